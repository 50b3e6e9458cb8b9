/*
 * Declares callbacks for a collected-menu view: a failure with a state code, or the fetched menu
 * list. The presenter role adds nothing.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.my.MenuBean;

import java.util.List;

public interface CollectionMenuContract {
    interface View extends BaseView<Presenter> {
        void onFail(int state,String message);
        void updataMyMenu(List<MenuBean> beanList);
    }

    interface Presenter extends BasePresenter {

    }
}
