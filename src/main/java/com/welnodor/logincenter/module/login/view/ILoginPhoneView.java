package com.welnodor.logincenter.module.login.view;

import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.model.UserInfo;

/**
 * Results of LoginByPhonePresenter.
 */
public interface ILoginPhoneView {

    void loginData(String errcode, String msg, UserInfo userInfo);

    void getAuthCode(String errcode, String msg, SmsInfo smsInfo);
}
