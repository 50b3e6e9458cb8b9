package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

/**
 * Declares a view that receives a list of RecipeBean or a failure code and message; the presenter
 * adds no methods.
 */
public interface RecommendContentContract {
    interface View extends BaseView<com.bravimex.ir2.home.contract.RecommendContentContract.Presenter> {
        void onFail(int code, String msg);

        void updata( List<RecipeBean> body);
    }

    interface Presenter extends BasePresenter {
    }

}
