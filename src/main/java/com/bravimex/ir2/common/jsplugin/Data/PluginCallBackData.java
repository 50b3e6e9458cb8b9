/*
 * Holds a reply with a callBackID, a msg, an int status and obj as a plain string. It has the same
 * shape as GetUserTag except that obj is a String rather than a list of TagBean. status reads 0
 * until it is set.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class PluginCallBackData {

    private String callBackID;
    private String msg;
    private String obj;
    private int status;

    public String getCallBackID() {
        return callBackID;
    }

    public String getMsg() {
        return msg;
    }

    public String getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public void setCallBackID(String callBackID) {
        this.callBackID = callBackID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
