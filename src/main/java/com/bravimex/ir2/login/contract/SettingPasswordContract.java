/*
 * Links a password-setting screen to its presenter; the view learns only of bare success or a
 * failure message.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface SettingPasswordContract {
    interface View extends BaseView<Presenter> {

        void onSuccess();

        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
