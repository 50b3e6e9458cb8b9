/*
 * Carries a cancel flag, false by default, and a login failure message, null until set, with plain
 * accessors.
 */
package com.bravimex.ir2.common.data.bean;

public class WxUpdata {
    private boolean isCancel;
    private String loginFailedMsg;

    public String getLoginFailedMsg() {
        return loginFailedMsg;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setLoginFailedMsg(String loginFailedMsg1) {
        loginFailedMsg = loginFailedMsg1;
    }
}
