/*
 * Holds a user-info reply: the user's profile as a UserInfoBean and a list of Label entries, each
 * with a plain getter and setter.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;

import java.util.List;

public class UserInfoResponse extends Response {
    private List<Label> labels;
    private UserInfoBean userInfo;

    public List<Label> getLabels() {
        return labels;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
