/*
 * Declares a view that reports either an upload failure message or success; its presenter declares
 * no methods.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

/**
 * 上传食谱返回失败返值
 */

public interface CreateFaileContract {

    interface View extends BaseView<Presenter> {
        void createFail(String message);
        void onSuccess();
    }

    interface Presenter extends BasePresenter {
    }

}
