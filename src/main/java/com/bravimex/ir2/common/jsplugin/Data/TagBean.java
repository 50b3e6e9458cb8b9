/*
 * Holds one tag as labelName and lableID, both spelled as they stand. GetUserTag keeps a list of
 * these.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class TagBean {

    private String labelName;
    private String lableID;

    public String getLabelName() {
        return labelName;
    }

    public String getLableID() {
        return lableID;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLableID(String lableID) {
        this.lableID = lableID;
    }


}
