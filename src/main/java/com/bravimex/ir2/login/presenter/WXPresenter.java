/*
 * Handles WX sign-in and account binding. It exchanges an authorization code for a login result,
 * binds WX to the current account, or fetches WX user info. WXLogin branches on whether a phone
 * number is already bound. If not, it stores the open id and nickname and routes to the bind-phone
 * screen. If so, it saves the login, sets the logged-in flag and tells the view. bindWechat calls
 * RequestApi directly instead of the repository, and its listener's failure method is onFailure
 * rather than onFail.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;
import android.util.Log;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.login.WXLoginResponse;
import com.bravimex.ir2.common.data.bean.login.WXUserInfoResponse;
import com.bravimex.ir2.common.data.bean.my.BindWechatResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.login.contract.WXContract;

/**
 * 微信登录
 */

public class WXPresenter implements WXContract.Presenter {
    private static final String TAG = "WXPresenter";
    private InformationRepository mRepository;

    private WXContract.View view;

    private Context mContext;

    public WXPresenter(WXContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(context);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }

    public void WXLogin(String code) {
        // A transport failure and a non-success code both end in this same fixed toast. The server
        // message passed to onFail is not shown, and the view is not told.
        mRepository.WXLogin(code, new OnLoadDataCallBack<WXLoginResponse>() {
            @Override
            public void onFail(String errMsg) {
                ToastUtils2.showShort("微信登录失败");
            }

            @Override
            public void onSuccess(WXLoginResponse response) {
                if (response.getCode().equals("1")) {//是 是否成功，1-成功，0-失败
                    // If getIsfristtLogin returns neither "0" nor "1", neither branch runs and the
                    // call ends silently.
                    if (response.getIsfristtLogin().equals("0")) {//是	是否已绑定手机号 0-未绑定，1-已绑定
                        // The open id and nickname are saved before navigating, so they are
                        // already stored when the bind-phone screen opens.
                        WriteLocalFileUtils.putOpenId(response.getOpenId());
                        WriteLocalFileUtils.putwWxNickName(response.getWxNickName());
                        RouteUtils.navigate("/login/BindPhoneActivity");
                    } else if (response.getIsfristtLogin().equals("1")) {
                        WriteLocalFileUtils.saveWXLogin(response);
                        WriteLocalFileUtils.putIsLogin(true);
                        view.onSuccess();
                    }

                } else {
                    onFail(response.getMessage());
                }
            }
        });
    }

    public void bindWechat(String code) {
        RequestApi.bindWechat(code, new OnResultListener<BindWechatResponse>() {
            @Override
            public void onSuccess(BindWechatResponse response) {
                // On success, the open id, union id and nickname are all stored before the toast
                // is shown and view.bind() is called.
                if (RequestHelper.isSuccess(response.getCode())) {
                    WriteLocalFileUtils.putOpenId(response.getOpenId());
                    WriteLocalFileUtils.putUnionId(response.getUnionId());
                    WriteLocalFileUtils.putwWxNickName(response.getWxNickName());
                    ToastUtils2.showShort("绑定成功");
                    view.bind();
                } else {
                    // A non-success reply reuses onFailure, so its message is shown as a toast and
                    // also passed to view.fail.
                    onFailure(response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils2.showShort(error);
                view.fail(error);
            }
        });
    }

    public void getWXUserInfo(String code) {
        mRepository.WXUserInfo(code, new OnLoadDataCallBack<WXUserInfoResponse>() {
            @Override
            public void onFail(String errMsg) {
                Log.i(TAG, "onSuccess: " + errMsg);
                view.fail(errMsg);
            }

            @Override
            public void onSuccess(WXUserInfoResponse response) {
                // Any successful reply routes to the bind-phone screen whatever its content; the
                // response itself is only logged.
                RouteUtils.navigate("/login/BindPhoneActivity");
                Log.i(TAG, "onSuccess: " + response.toString());
            }
        });
    }
}
