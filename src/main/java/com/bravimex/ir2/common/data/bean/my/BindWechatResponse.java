/*
 * Holds the reply to binding a WeChat account to the user. It carries the local profile (userId,
 * nickName, headIcon) and the WeChat ids and nickname, each a String with a plain getter and
 * setter.
 */
package com.bravimex.ir2.common.data.bean.my;

import com.bravimex.ir2.common.data.bean.Response;

public class BindWechatResponse extends Response {
    private String headIcon;
    private String nickName;
    /**
     * openId, unionId and wxNickName share their names with LoginResponse fields and with the
     * "ir_login" keys read by ReadLocalFileUtils.
     */
    private String openId;
    private String unionId;
    private String userId;
    private String wxNickName;

    public String getHeadIcon() {
        return headIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
