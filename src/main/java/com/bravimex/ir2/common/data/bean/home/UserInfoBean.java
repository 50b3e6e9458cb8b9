package com.bravimex.ir2.common.data.bean.home;

import java.io.Serializable;

/**
 * The signed-in user's profile as the server sends it.
 */
public class UserInfoBean implements Serializable {
    private String role;
    private String ada;
    private String openId;
    private String unionId;
    private String signupDate;
    private String headIcon;
    private String nickName;
    private String phone;
    private String realName;
    private String wxNickName;

    public String getRole() {
        return role;
    }

    public String getAda() {
        return ada;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getSignupDate() {
        return signupDate;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getWxNickName() {
        return wxNickName;
    }
}
