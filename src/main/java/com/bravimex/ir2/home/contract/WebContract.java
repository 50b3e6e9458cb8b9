package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

/**
 * Declares an empty web view and presenter pair that adds nothing beyond the base interfaces.
 */
public interface WebContract {
    interface View extends BaseView<WebContract.Presenter> {

    }

    interface Presenter extends BasePresenter {
    }
}
