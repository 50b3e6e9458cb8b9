/*
 * Carries the server's login reply on top of Response: account ids, display profile, session token
 * and WeChat-linked ids. Every field is a String, including status, type, role and the first-login
 * flag. The fields are protected, so subclasses such as WXLoginResponse read and set them
 * directly. ReadLocalFileUtils reads values stored under keys with these same names from the
 * "ir_login" store.
 */
package com.bravimex.ir2.common.data.bean.login;

import com.bravimex.ir2.common.data.bean.Response;

public class LoginResponse extends Response {
    /**
     * ReadLocalFileUtils reads this value back through getBravimexId; the method name differs, but
     * the stored key is "masterBravimexId".
     */
    protected String masterBravimexId;
    protected String ada;
    protected String nickName;
    protected String headIcon;
    protected String type;
    protected String status;
    protected String userId;
    protected String token;
    protected String openId;
    protected String unionId;
    protected String wxNickName;
    protected String signupDate;
    protected String role;
    /**
     * Kept as a String rather than a boolean, so any check on it must compare text.
     */
    protected String isfristtLogin;

    public String getIsfristtLogin() {
        return isfristtLogin;
    }

    public void setIsfristtLogin(String isfristtLogin) {
        this.isfristtLogin = isfristtLogin;
    }

    public String getSignupDate() {
        return signupDate;
    }

    public void setSignupDate(String signupDate) {
        this.signupDate = signupDate;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }


    public String getMasterBravimexId() {
        return masterBravimexId;
    }

    public void setMasterBravimexId(String masterBravimexId) {
        this.masterBravimexId = masterBravimexId;
    }

    public String getAda() {
        return ada;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
