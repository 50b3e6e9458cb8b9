/*
 * Links the login screen to its presenter; the view hears of a sent SMS code, a finished login, or
 * a failure given as message text.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;

public interface LoginContract {
    interface View extends BaseView<Presenter> {

        void onSmsSuccess(SmsResponse rsp);

        void onSuccess(LoginResponse rsp);

        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
