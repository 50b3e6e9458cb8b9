/*
 * Handles the smart-recipe search reply. Code "1" with recipes shows them and caches them as JSON.
 * Code "1" with no recipes reports fail code 3. Any other code reports code 1 with the server
 * message, and a failed request reports code 0.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.google.gson.Gson;

class SmartRecipesCallback extends OnResultListener<RecipeListResponse> {

    final SmartRecipeModel model;

    SmartRecipesCallback(SmartRecipeModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RecipeListResponse result) {
        if (result.getCode().equals("1")) {
            if (result.recipeList == null || result.recipeList.size() == 0) {
                model.callback.onFail(3, "没有相关数据");
            } else {
                // An empty result never reaches this branch, so the previously cached recipes stay
                // in place.
                model.callback.showRecipes(result.recipeList);
                WriteLocalFileUtils.putDeviceSmartRecipes(new Gson().toJson(result.recipeList));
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
