/*
 * Receives the recipe request result and hands it to the main activity's openRecipe when the
 * response is non-null and either reports success or carries code -1; failures go only to the base
 * listener.
 */
package com.bravimex.ir2.main;

import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.http.OnResultListener;

class RecipeListener extends OnResultListener<RecipeResponse> {
    private final MainNavigationActivity mainActivity;

    RecipeListener(MainNavigationActivity activity){
        this.mainActivity=activity;
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
    }

    @Override
    public void onSuccess(RecipeResponse recipeResponse) {
        if(recipeResponse!=null
                &&(recipeResponse.code==-1
                ||recipeResponse.isSuccess())
                ){
            mainActivity.openRecipe(recipeResponse);
        }
    }
}
