package com.bravimex.ir2.common.data.bean.login;

/**
 * The overrides read and write LoginResponse's openId and wxNickName fields.
 */
public class WXLoginResponse extends LoginResponse {

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public String getWxNickName() {
        return wxNickName;
    }

    @Override
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
