package com.bravimex.ir2.common.data.bean.login;

/**
 * WeChat's sns/oauth2/access_token reply.
 */
public class WXAccessTokenResponse {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
