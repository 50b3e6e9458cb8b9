package com.bravimex.ir2.common.data.bean.login;

/**
 * Redeclares openId and wxNickName. The overrides read and write these fields, so values stored in
 * the LoginResponse fields of the same name are not returned here.
 */
public class WXLoginResponse extends LoginResponse {
    private String openId;
    private String wxNickName;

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
