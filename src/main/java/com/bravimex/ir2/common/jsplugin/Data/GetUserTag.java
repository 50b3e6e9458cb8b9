/*
 * Holds a reply about user tags: a callBackID, a msg, an int status and obj, a list of TagBean
 * entries that each have a label name and ID. The getters and setters do no checks, so obj stays
 * null until it is set.
 */
package com.bravimex.ir2.common.jsplugin.Data;

import java.util.List;

public class GetUserTag {


    private String callBackID;
    private String msg;
    private List<TagBean> obj;
    private int status;

    public String getCallBackID() {
        return callBackID;
    }

    public String getMsg() {
        return msg;
    }

    public List<TagBean> getObj() {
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

    public void setObj(List<TagBean> obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
