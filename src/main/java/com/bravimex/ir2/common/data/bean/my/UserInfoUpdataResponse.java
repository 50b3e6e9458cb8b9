/*
 * Holds the reply after a profile update: the userId and the resulting nickName and headIcon, as
 * plain Strings with getters and setters, extending Response.
 */
package com.bravimex.ir2.common.data.bean.my;

import com.bravimex.ir2.common.data.bean.Response;

public class UserInfoUpdataResponse extends Response {
    private String headIcon;
    private String nickName;
    private String userId;

    public String getHeadIcon() {
        return headIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
