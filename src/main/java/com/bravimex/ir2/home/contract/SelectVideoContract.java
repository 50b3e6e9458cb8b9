package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.home.data.bean.VideoInfoBean;

import java.util.List;

/**
 * 获取创建食谱视频列表的接口
 */

public interface SelectVideoContract {
    /**
     * Declares the video-list screen: the presenter loads videos and the view gets the resulting
     * VideoInfoBean list or a bare failure callback.
     */
    interface View extends BaseView<com.bravimex.ir2.home.contract.SelectVideoContract.Presenter> {
        void onFail();

        void onSuccess(List<VideoInfoBean> videoInfoBeans);
    }

    interface Presenter extends BasePresenter {
        void loadVidoe();
    }

}
