/*
 * Item click handler for the recommended recipe list that opens the detail screen for the tapped
 * item; it reads the fragment's recipes at click time, so it follows in-place refills.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.RouteNavigator;

class SmartRecipeItemClickListener implements BaseAdapter.OnItemClickListener {
    final DeviceFragment fragment;

    SmartRecipeItemClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(int pos) {
        RecipeBean item = (RecipeBean) this.fragment.recipes.get(pos);
        RouteNavigator.navigateToRecipeDetail(item);
    }

    @Override
    public void onLongClick(int pos) {
    }
}
