/*
 * Declares the home screen view: it receives banners, labels, a general refresh, a search history
 * value and failures carrying a code and message. The presenter adds no methods of its own.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.home.BannerBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView<HomeContract.Presenter> {
        void onFail(int code, String msg);

        void updataBanner(List<BannerBean> body);

        void updataLabel(List<Label> body);

        void updata();

        void updataSearch(String historyValue);
    }

    interface Presenter extends BasePresenter {
    }

}
