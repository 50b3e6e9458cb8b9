package com.welnodor.logincenter.module.securitycenter.phone;

import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.SmsInfo;

/**
 * Results of BindPhonePresenter.
 */
public interface IBindPhoneView {

    void bindPhoneData(String code, String message, BindPhoneInfo data);

    void checkAuthCode(String code, String message);

    void checkBind(String code, String message, BindPhoneInfo data);

    void complainPhoneData(String code, String message, BindPhoneInfo data);

    void getAuthCode(String code, String message, SmsInfo data);
}
