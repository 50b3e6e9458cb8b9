package com.welnodor.logincenter.module.login.view;

import com.welnodor.logincenter.model.JWTInfo;
import com.welnodor.logincenter.model.LoginByJwtResult;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.UserInfo;

/**
 * Results of LoginPresenter for the host LoginActivity.
 */
public interface ILoginView {

    void loginByJwtSuccess(LoginHttpResult<LoginByJwtResult> result);

    void loginByJwtFail(String code, String info);

    void getJwtByUserTicketSuccess(JWTInfo jwtInfo);

    void getJwtByUserTicketFail(String code, String message);

    void loginBindSucess(boolean result);

    void loginBindFail(String code, String msg);

    void getBindInfoSucess(LoginHttpResult result);

    void getBindInfoFail(String code, String message);

    void getJWTBack(String code, String key, UserInfo userInfo);

    void getJWTPublicKeyBack(String jwksKeys);
}
