package com.welnodor.logincenter.module.securitycenter.password;

import com.welnodor.logincenter.model.VerifyIdCardResult;

/**
 * Results of IdentityVerifyPresenter.
 */
public interface IdentityVerifyView {

    void verifyFail(String code, Object msg);

    void verifySuccess(VerifyIdCardResult verifyIdCardResult);
}
