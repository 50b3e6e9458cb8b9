package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.home.ui.cookmenu.FoodManageAdapter;

import java.util.List;

/**
 * Declares the view and presenter for editing a recipe's food entries. The presenter takes
 * completion clicks with the list, row additions on the adapter and a cache key. The view receives
 * a validity flag and any cached entries.
 */
public interface FoodManageContract {
    interface View extends BaseView<Presenter> {
        /**
         * 通知activity判断是否继续跳转到下一页
         */
        void completeFinish(boolean validity);

        void initCacheEditShow(List<FoodManageBean> foodManageBeans);
    }

    interface Presenter extends BasePresenter {
        void clickComplete(String cookingId, List<FoodManageBean> listData);

        /**
         * Receives the adapter directly, along with the index of the currently selected row.
         */
        void addNewItem(FoodManageAdapter foodManageAdapter, int currentSelectPosition);

        void initCacheEdit(String cacheKey);
    }

}
