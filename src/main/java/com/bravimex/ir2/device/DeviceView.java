/*
 * Callbacks through which collected and recommended recipe results, and request failures, reach
 * DeviceFragment.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface DeviceView extends BaseView<DevicePresenter> {

    void showCollectionRecipes(List<RecipeBean> recipes, boolean needMore);

    void showRecipes(List<RecipeBean> recipes);

    void onFail(int code, String msg);

}
