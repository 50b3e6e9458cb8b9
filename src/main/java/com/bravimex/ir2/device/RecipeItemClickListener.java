/*
 * Opens the recipe detail screen for the tapped item in the fragment's collected-recipe list, and
 * ignores long presses.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.RouteNavigator;

class RecipeItemClickListener implements BaseAdapter.OnItemClickListener {

    final DeviceFragment fragment;

    RecipeItemClickListener(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // The position indexes fragment.collectionRecipes directly, so that list must stay in the
        // same order as the adapter's items.
        RecipeBean recipeBean = (RecipeBean) fragment.collectionRecipes.get(position);
        RouteNavigator.navigateToRecipeDetail(recipeBean);
    }

    @Override
    public void onLongClick(int position) {

    }

}
