/*
 * Drives the account-number and SMS login screens: it stores the entered identifier locally, calls
 * the matching repository endpoint, and turns the response into navigation and view callbacks.
 * Password and SMS logins share one pattern. Code "1" saves the login and sets the logged-in flag.
 * A first-login flag of "0" then opens the user-info screen, while any other value opens the main
 * screen and calls view.onSuccess. sendsms only reports the sent code through onSmsSuccess, and
 * each non-success code goes through the callback's own onFail to view.fail.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.login.contract.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {

    // View
    private LoginContract.View view;

    private InformationRepository mRepository;

    private Context mContext;

    public LoginPresenter(LoginContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(mContext);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {
    }

    /**
     * 登录
     */
    public void login(String ADANum, String password) {
        // 保存ADA
        WriteLocalFileUtils.putAda(ADANum);

        // The ADA number is already saved at this point, so it stays stored even when the login
        // fails.
        mRepository.adaLogin(ADANum, password, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse rsp) {
                if (rsp.getCode().equals("1")) {
                    // 保存用户信息
                    WriteLocalFileUtils.saveLogin(rsp);

                    Ir2DatabaseHelper.closeInstance();

                    WriteLocalFileUtils.putIsLogin(true);
                    // On a first login only navigation happens; view.onSuccess is called only on
                    // the main-screen path.
                    if (rsp.getIsfristtLogin().equals("0")) {
                        RouteUtils.navigate("/login/UserInfoActivity");
                    } else {
                        RouteUtils.navigate("/main/MainNavigationActivity");
                        view.onSuccess(rsp);
                    }

                } else {
                    // Reuses this callback's onFail so a non-"1" code reaches the view exactly
                    // like a transport error.
                    onFail(rsp.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                view.fail(error);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public void sendsms(String phone) {
        // The phone is stored before sending, so it is kept even if the SMS request fails.
        WriteLocalFileUtils.putPhone(phone);
        mRepository.sendsms(phone, new OnLoadDataCallBack<SmsResponse>() {
            @Override
            public void onSuccess(SmsResponse rsp) {
                if (RequestHelper.isSuccess(rsp.getCode())) {
                    view.onSmsSuccess(rsp);
                } else {
                    onFail(rsp.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                view.fail(error);
            }
        });
    }

    /**
     * 手机号快捷登录
     */
    public void smsLogin(String phone, String smsCode) {

        // Same outcome handling as login, except that Ir2DatabaseHelper.closeInstance is not
        // called on this path.
        mRepository.smsLogin(phone, smsCode, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse rsp) {
                if (rsp.getCode().equals("1")) {

                    // 保存用户信息
                    WriteLocalFileUtils.saveLogin(rsp);
                    WriteLocalFileUtils.putIsLogin(true);

                    if (rsp.getIsfristtLogin().equals("0")) {
                        RouteUtils.navigate("/login/UserInfoActivity");
                    } else {
                        RouteUtils.navigate("/main/MainNavigationActivity");
                        view.onSuccess(rsp);

                    }
                } else {
                    onFail(rsp.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                view.fail(error);
            }
        });
    }

}
