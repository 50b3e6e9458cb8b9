/*
 * Links its screen to its presenter; the view is told of success, a bind step, or a failure
 * message.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface WXContract {
    interface View extends BaseView<Presenter> {
        void onSuccess();
        void bind();
        void fail(String error);
    }

    interface Presenter extends BasePresenter {

    }
}
