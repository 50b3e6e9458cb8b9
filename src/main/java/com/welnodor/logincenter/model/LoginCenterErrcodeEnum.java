package com.welnodor.logincenter.model;

/**
 * Error codes of the login centre the SDK itself reports or checks.
 */
public enum LoginCenterErrcodeEnum {
    COMMON("0899000"),
    EXPIRY_MEMBER_TEMPORARY("0899007"),
    WECHAT_LOGIN_NOT_EXIST("0899013");

    private final String errcode;

    LoginCenterErrcodeEnum(String errcode) {
        this.errcode = errcode;
    }

    public String getErrcode() {
        return errcode;
    }
}
