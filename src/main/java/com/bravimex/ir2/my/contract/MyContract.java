/*
 * Declares callbacks for the personal page view: failures with a state code, the recipe total, the
 * cooking-history list, and removal of one history row by position.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface MyContract {
    interface View extends BaseView<Presenter> {
        void onFail(int state, String message);

        void updataMyRecipe(int total);

        void updataSmartCookingHistory(List<RecipeBean> recipeBeanList);

        void updataDeleteSmartCookingHistory(int position);
    }

    interface Presenter extends BasePresenter {

    }
}
