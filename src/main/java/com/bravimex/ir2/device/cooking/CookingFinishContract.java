/*
 * Pairs the cooking-finish page with its presenter: the view receives reply objects through
 * updata, keyed by the TYPE_ constants of CookingFinishActivity, and failures through fail.
 */
package com.bravimex.ir2.device.cooking;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;

public interface CookingFinishContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {

        // 更新页面
        void updata(int type, FavoriteResponse networks);

        // 异常
        void fail(int type, String info);
    }
}
