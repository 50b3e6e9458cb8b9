/*
 * Declares the view and presenter for picking an image or video. The presenter is told when an
 * image is picked or cropped and when a video or its image is chosen by path. The view receives a
 * cookware list, a failure message or a validity verdict.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;

import java.util.List;

/**
 * 选择图片或者视频的组件
 */

public interface SelectImageAndVideoContract {

    interface View extends BaseView<Presenter> {
        void onSuccess(List<CookwaresResponse.CookwaresResponseBody> body);

        void fail(String msg);

        void selectFinish(boolean validty);
    }

    interface Presenter extends BasePresenter {
        void selectImageResultOk(String selectImageUrl);
        void cropImageOk();

        void selectVideoImageOk(String path);
        void selectVideoResultOk(String path);
    }
}
