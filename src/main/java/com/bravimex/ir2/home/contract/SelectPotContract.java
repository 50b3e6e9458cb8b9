package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;

import java.util.List;

/**
 * Declares the view and presenter for choosing cookware. The view receives the cookware list, a
 * failure message and a validity flag once the presenter's selectComplete runs.
 */
public interface SelectPotContract {

    interface View extends BaseView<Presenter> {
        void onSuccess(List<CookwaresResponse.CookwaresResponseBody> body);

        void fail(String msg);

        void selectFinish(boolean validty);
    }

    interface Presenter extends BasePresenter {
        void selectComplete();
    }
}
