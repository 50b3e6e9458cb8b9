/*
 * Declares the view and presenter that fetch a cook menu's detail by id and deliver it to the view
 * as a RecipeResponse or a failure message.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;

public interface CreateSuccessContract {

    interface View extends BaseView<Presenter> {
        void onSuccess(RecipeResponse data);
        void fail(String message);
    }

    interface Presenter extends BasePresenter {
        void getCookMenuDetail(String cookMenuId);
    }

}
