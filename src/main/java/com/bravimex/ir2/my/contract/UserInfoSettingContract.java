/*
 * Declares a user-info view, typed to the settings presenter, whose only callback tells it to
 * refresh the user information.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface UserInfoSettingContract {
    interface View extends BaseView<SettingContract.Presenter> {
        void updataUserInfo();
    }

    interface Presenter extends BasePresenter {

    }
}
