package com.welnodor.logincenter.module.securitycenter;

import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.FoaPwsInfo;
import com.welnodor.logincenter.model.VerifyIdCardResult;

/**
 * Results of SecurityCenterPresenter.
 */
public interface ISecurityCenterView {

    void queryBindByAda(String code, String message, BindPhoneInfo result);

    void checkFoaPwsData(String code, String message, FoaPwsInfo result);

    void verifySuccess(VerifyIdCardResult result);

    void verifyFail(String status, Object msg);
}
