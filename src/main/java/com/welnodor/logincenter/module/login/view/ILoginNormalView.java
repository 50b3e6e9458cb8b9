package com.welnodor.logincenter.module.login.view;

import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;

/**
 * Results of LoginNormalPresenter for LoginByNormalFragment.
 */
public interface ILoginNormalView {

    void doWechatLoginByCodeInfo(String errcode, String unionId, LoginInfo wechatLogin);

    void showTopErr(int errType);

    void getLoginToken(String errcode, AccessTokenInfo tokenInfo);

    void getJWTBack(String errcode, String errMsg, UserInfo userInfo);

    void getJWTPublicKeyBack(String publicKey);

    void regAcount(String errcode, String account, UserInfo userInfo);

    void loginData(String errcode, String msg, UserInfo userInfo);

    void loginData(String errcode, String msg, UserInfo userInfo, boolean bindWeChat);
}
