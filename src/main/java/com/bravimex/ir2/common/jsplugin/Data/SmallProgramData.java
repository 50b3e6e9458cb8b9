/*
 * Holds the target of a mini program jump: nameID, path, url and an int ProgramType.
 * IRCommonPlugin.jumpSmallProgram passes all four to MiniProgramLauncher.launchMiniProgram.
 */
package com.bravimex.ir2.common.jsplugin.Data;

/**
 * 跳转小程序
 */
public class SmallProgramData {

    private String nameID;
    private String path;
    private String url;
    /**
     * The field name is capitalised as ProgramType, while its accessors are getProgramType and
     * setProgramType. It reads 0 when unset.
     */
    private int ProgramType;

    public String getNameID() {
        return nameID;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setNameID(String nameID) {
        this.nameID = nameID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgramType() {
        return ProgramType;
    }

    public void setProgramType(int programType) {
        ProgramType = programType;
    }


}
