/*
 * Declares the two outcomes of a feedback submission for a view: a failure message, or a bare
 * success notification.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface FeedbackSettingContract {
    interface View extends BaseView<Presenter> {

        void submitFail(String message);

        void updata();
    }

    interface Presenter extends BasePresenter {

    }
}
