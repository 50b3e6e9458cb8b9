/*
 * Declares the callbacks a collected-recipe view receives and an empty presenter role; the view is
 * typed to the collection screen's presenter, not this contract's.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface CollectionCookbookContract {
    interface View extends BaseView<MyCollectionContract.Presenter> {
        void onFail(int state,String message);

        void updataMyRecipe(List<RecipeBean> beanList, int total);

        /**
         * Type 1 follows a successful top-flag change and type 2 a removed favourite, each for the
         * row at position.
         */
        void updata(int type, int position);
    }

    interface Presenter extends BasePresenter {

    }
}
