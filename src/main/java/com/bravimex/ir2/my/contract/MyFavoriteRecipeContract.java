/*
 * Declares view callbacks for a recipe tab: the draft total, failures with a state code, and the
 * recipe list, which may arrive empty.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface MyFavoriteRecipeContract {
    interface View extends BaseView<Presenter> {
        void updataMyRecipeDraft(int total);

        void onFail(int state, String message);

        void updataMyFavoriteRecipe(List<RecipeBean> recipeBeanList);
    }

    interface Presenter extends BasePresenter {

    }
}
