/*
 * Declares callbacks for a cooking-history view: failures with a state code, the history list, and
 * removal of the row at a given position after deletion.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface SmartCookingHistoryContract {
    interface View extends BaseView<Presenter> {
        void onFail(int state, String message);

        void updataSmartCookingHistory(List<RecipeBean> recipeBeanList);

        void updataDelete(int position);
    }

    interface Presenter extends BasePresenter {

    }
}
