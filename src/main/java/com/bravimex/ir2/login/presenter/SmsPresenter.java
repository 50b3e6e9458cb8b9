/*
 * Sends SMS verification codes and logs in with a code, serving as the presenter for the register,
 * bind-phone and forget-info contracts at once. Its fields are protected, so subclasses share the
 * repository, the context and the SmsContract view. Each call hands a callback to the repository.
 * A non-success code is redirected into onFail, so the view sees only onSmsSuccess, onSuccess or
 * fail.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.login.contract.BindPhoneContract;
import com.bravimex.ir2.login.contract.ForgetInfoContract;
import com.bravimex.ir2.login.contract.RegisterContract;
import com.bravimex.ir2.login.contract.SmsContract;

/**
 * 发送短信验证码
 */
public class SmsPresenter
        implements RegisterContract.Presenter, BindPhoneContract.Presenter,
        ForgetInfoContract.Presenter {
    protected InformationRepository mRepository;
    protected Context mContext;
    protected SmsContract.View view;

    public SmsPresenter(SmsContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(context);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }

    /**
     * Success is judged by RequestHelper.isSuccess on the response code. On failure, the server's
     * message becomes the error text passed to the view.
     */
    public void sendsms(String phone) {
        mRepository.sendsms(phone, new OnLoadDataCallBack<SmsResponse>() {
            @Override
            public void onFail(String errMsg) {
                view.fail(errMsg);
            }

            @Override
            public void onSuccess(SmsResponse response) {
                if (RequestHelper.isSuccess(response.getCode())) {
                    view.onSmsSuccess(response);
                } else {
                    onFail(response.getMessage());
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    public void smsLogin(String phone, String code) {
        // Unlike registration, this path writes nothing locally; the response is only handed to
        // view.onSuccess.
        mRepository.smsLogin(phone, code, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onFail(String errMsg) {
                view.fail(errMsg);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // Calling "1".equals on the code means a null code is treated as failure instead
                // of throwing.
                if ("1".equals(response.getCode())) {
                    view.onSuccess(response);
                } else {
                    onFail(response.getMessage());
                }
            }
        });
    }
}
