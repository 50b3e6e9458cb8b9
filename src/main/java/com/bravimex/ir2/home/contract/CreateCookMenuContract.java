/*
 * Declares the view and presenter for naming a new cook menu: the presenter checks a name and the
 * view hears success or a failure message.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface CreateCookMenuContract {
    interface View extends BaseView<Presenter> {
        void onSuccess(String cookMenuName);

        void fail(String message);
    }

    interface Presenter extends BasePresenter {
        void checkCookMenuName(String cookMenuName);
    }
}
