package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;

/**
 * Declares the recipe detail view: it receives the recipe, failures with a code and message, a
 * close request, favorite results for a position and a request to open cooking by id.
 */
public interface RecipeDetailContract {

    interface View extends BaseView<Presenter> {
        void initRecipeDetail(RecipeResponse data);
        void fail(int code, String message);

        void close();

        void updata(int position, FavoriteResponse body);

        void intoCookRecipe(String _id);
    }

    interface Presenter extends BasePresenter {
    }
}
