/*
 * Links a user-info screen to its presenter; the view is told of bare success or a failure
 * message.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface UserInfoContract {
    interface View extends BaseView<Presenter> {

        void onSuccess();

        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
