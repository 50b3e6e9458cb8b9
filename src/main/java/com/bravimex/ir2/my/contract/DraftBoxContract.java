/*
 * Declares draft-box view callbacks: failures, the draft total and the draft list delivered as
 * separate calls, and removal of a deleted row by position.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public interface DraftBoxContract {
    interface View extends BaseView<Presenter> {
        void onFail(int state, String message);

        /**
         * On a successful load this overload is called before the list overload.
         */
        void updataRecipeDraft(int total);

        void updataRecipeDraft(List<RecipeBean> recipeBeans);

        void updataDelete(int position);
    }

    interface Presenter extends BasePresenter {

    }
}
