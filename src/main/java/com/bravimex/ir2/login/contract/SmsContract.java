/*
 * Base view contract for screens that send SMS codes: callbacks for a sent code, a login response
 * and a failure message; the bind-phone and forget-info views extend it.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;

public interface SmsContract {
    interface View extends BaseView<Presenter> {
        void onSmsSuccess(SmsResponse rsp);

        void onSuccess(LoginResponse rsp);

        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
