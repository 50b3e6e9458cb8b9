/*
 * Submits feedback text and reports the outcome to the feedback view. A null or unsuccessful
 * response ends in submitFail with a fixed message, a transport failure ends in submitFail with
 * the error text, and success shows a toast and then calls updata.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.contract.FeedbackSettingContract;

public class FeedbackSettingPresenter implements FeedbackSettingContract.Presenter{
    private Context mContext;
    private FeedbackSettingContract.View mView;

    public FeedbackSettingPresenter(Context context, FeedbackSettingContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {
    }

    /**
     * content is passed to the request as given; no length or emptiness check happens here.
     */
    public void feedback(String content) {
        RequestApi.submitFeedback( content, new OnResultListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The base listener's handling runs before the response is examined, and the same
                // order holds in onFailure.
                super.onSuccess(response);
                if (response ==null ||!response.isSuccess()) {
                    mView.submitFail("提交失败");
                } else {
                    ToastUtils2.showShort( "提交成功");
                    mView.updata();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.submitFail(errorMessage);
            }
        });
    }
}
