package com.welnodor.logincenter.module.twlogin;

import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;

/**
 * Results of TWLoginPresenter for TWLoginActivity.
 */
public interface TWILoginView {

    void getJWTBack(String code, String msg, UserInfo userInfo);

    void getJWTPublicKeyBack(String publicKey);

    void getLoginToken(String code, AccessTokenInfo accessTokenInfo);

    void getSSOTokenBack(String code, String ticket, String msg);

    void loginData(String code, String msg, UserInfo userInfo);

    void loginData(String code, String msg, UserInfo userInfo, boolean is);

    void regAcount(String code, String msg, UserInfo userInfo);

    void doWechatLoginByCodeInfo(String msg, String code, LoginInfo loginInfo);
}
