/*
 * Holds the two values a page sends so that a reply can find it: the JS function to call and the
 * callback ID. The plugins read both and pass them to PluginHelper.callback along with the result.
 */
package com.bravimex.ir2.common.jsplugin.Data;

/**
 * 回调对象
 */
public class PluginCallBack {

    //h5回调h5函数名称
    private String callBackFunc;
    //h5回调标识
    private String callBackID;

    public String getCallBackFunc() {
        return callBackFunc;
    }

    public String getCallBackID() {
        return callBackID;
    }

    public void setCallBackFunc(String callBackFunc) {
        this.callBackFunc = callBackFunc;
    }

    public void setCallBackID(String callBackID) {
        this.callBackID = callBackID;
    }


}
