/*
 * Handles the collected-recipe reply, shows at most three recipes and caches exactly the list
 * shown, so that getLocalCollection matches the screen. The fail codes follow
 * SmartRecipesCallback: 3 for no data, 1 for a non-success code and 0 for a failed request.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.google.gson.Gson;

import java.util.List;

class SmartRecipesCollectionCallback extends OnResultListener<RecipeListResponse> {

    final SmartRecipeModel model;

    SmartRecipesCollectionCallback(SmartRecipeModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RecipeListResponse result) {
        if (result.getCode().equals("1")) {
            if (result.recipeList == null || result.recipeList.size() == 0) {
                // An empty result also clears the cache with an empty string, which
                // getLocalCollection reads back as an empty list.
                WriteLocalFileUtils.putDeviceSmartRecipesCollection("");
                model.callback.onFail(3, "没有相关数据");
            } else {
                boolean expandVisible = true;
                List<RecipeBean> recipeBeanList;
                // expandVisible is true only when more than three recipes came back. Five recipes
                // show the first three with the expand control, and exactly three show all of them
                // without it.
                if (result.recipeList.size() > 3) {
                    // subList is a view backed by result.recipeList, and it is serialised right
                    // after it is shown.
                    recipeBeanList = result.recipeList.subList(0, 3);
                } else {
                    expandVisible = false;
                    recipeBeanList = result.recipeList;
                }
                model.callback.showCollectionRecipes(recipeBeanList, expandVisible);
                WriteLocalFileUtils.putDeviceSmartRecipesCollection(new Gson().toJson(recipeBeanList));
            }
        } else {
            model.callback.onFail(1, result.getMessage());
        }
    }

    @Override
    public void onFailure(String msg) {
        model.callback.onFail(0, msg);
    }
}
