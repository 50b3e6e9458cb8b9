/*
 * Declares the view and presenter pair for editing cooking steps. The presenter takes completion
 * clicks with the step list, requests to add rows and a cache key to load from. The view receives
 * a completion verdict and any cached steps to show.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.home.ui.cookmenu.CookingStepAdapter;

import java.util.List;

public interface CookingStepContract {
    interface View extends BaseView<Presenter> {
        /**
         * 通知activity判断是否继续跳转到下一页
         */
        void completeFinish(boolean validity, String description, int position);

        void initCacheEditShow(List<CookingStepBean> cacheDataList);
    }

    interface Presenter extends BasePresenter {
        void clickComplete(String cookingId, List<CookingStepBean> listData);

        /**
         * Gets the adapter itself rather than a list, together with the index of the currently
         * selected row.
         */
        void addNewItem(CookingStepAdapter adapter, int currentSelectPosition);

        void initCacheEdit(String cacheKey);
    }

}
