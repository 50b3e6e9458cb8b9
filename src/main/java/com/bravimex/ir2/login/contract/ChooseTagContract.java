/*
 * Links a tag-choosing screen to its presenter; the view gets label lists or error text, each
 * tagged with an int saying which request or failure kind it is.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.Label;

import java.util.List;

public interface ChooseTagContract {
    interface View extends BaseView<Presenter> {
        void onSuccess(int type, List<Label> rsp);

        void fail(int type, String error);
    }

    interface Presenter extends BasePresenter {

    }
}
