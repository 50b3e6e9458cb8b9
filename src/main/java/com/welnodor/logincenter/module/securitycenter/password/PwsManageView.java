package com.welnodor.logincenter.module.securitycenter.password;

/**
 * Results of PwsManagePresenter.
 */
public interface PwsManageView {

    void changePwsData(String code, String msg);

    void changePassWordFail(String errCode, Object msgObj);

    void changePassWordSuccess();

    void changeSecurityQuesData(String code, String msg);
}
