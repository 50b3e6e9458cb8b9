/*
 * Links a login screen to its presenter: the view gets the login response on success or a message
 * string on failure.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;

public interface LCLoginContract {
    interface View extends BaseView<Presenter> {
        void onSuccess(LoginResponse rsp);

        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
