package com.welnodor.logincenter.module.securitycenter.phone;

import com.welnodor.logincenter.model.SmsInfo;

/**
 * Results of VerifyPhonePresenter.
 */
public interface VerifyPhoneView {

    void checkAuthCode(String errCode, String msg);

    void getAuthCode(String errCode, String msg, SmsInfo smsInfo);
}
