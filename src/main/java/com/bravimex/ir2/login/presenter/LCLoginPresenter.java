/*
 * Completes a login either from a username (jwtLogin) or from a ticket (userTicket), and runs the
 * same follow-up for both. On response code "1" it stores the login and closes the database
 * helper's instance, then sets the logged-in flag. It records signup and login analytics, saves a
 * login-mode label derived from loginType and marks the application as logged in. It then routes
 * by the first-login flag and only then informs the view. Any other code, or a transport failure,
 * is recorded as a login failure and its message is passed to view.fail.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.login.contract.LCLoginContract;

public class LCLoginPresenter implements LCLoginContract.Presenter {

    // View
    private LCLoginContract.View view;
    // 网络数据
    private InformationRepository mRepository;

    private Context mContext;

    public LCLoginPresenter(LCLoginContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(mContext);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }


    /**
     * 调用登录接口
     *
     * @param username  用户名
     * @param loginType 2为安利账号，4为微信登录，其余为手机
     */
    public void jwtLogin(String username, String loginType) {
        mRepository.jwtLogin(username, loginType, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse rsp) {
                // A null code falls through to the failure branch rather than throwing.
                if (rsp.getCode() != null && rsp.getCode().equals("1")) {
                    WriteLocalFileUtils.saveLogin(rsp);
                    Ir2DatabaseHelper.closeInstance();
                    WriteLocalFileUtils.putIsLogin(true);

                    // 数据统计
                    AnalyticsHelper.trackUserSignup(mContext,
                            rsp.getMasterBravimexId(),
                            rsp.getRole(),
                            rsp.getAda(),
                            rsp.getOpenId(),
                            rsp.getUnionId(),
                            rsp.getSignupDate());

                    // loginType "2" selects the second label and "4" the third; any other value,
                    // including null, keeps the phone-number default. The constant-first equals
                    // call keeps a null loginType from throwing.
                    String userType = "手机号";
                    if ("2".equals(loginType)) {
                        userType = "安利号码";
                    } else if ("4".equals(loginType)) {
                        userType = "微信号";
                    }
                    AnalyticsHelper.trackLogin(mContext, userType, rsp.getMasterBravimexId());
                    // 保存用户登录方式
                    WriteLocalFileUtils.putLoginMode(userType);
                    // 记录登录成功
                    BaseApplication.getInstance().setCallLogin(true);

                    // A first-login flag of "0" opens the user-info screen and any other value
                    // opens the main screen. Navigation is requested before view.onSuccess in both
                    // cases.
                    if (rsp.getIsfristtLogin().equals("0")) {
                        RouteUtils.navigate("/login/UserInfoActivity");
                    } else {
                        RouteUtils.navigate("/main/MainNavigationActivity");

                    }
                    view.onSuccess(rsp);
                } else {
                    // 数据统计
                    AnalyticsHelper.trackLoginFailure(mContext, rsp.getCode() + "_" + rsp.getMessage());

                    view.fail(rsp.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                // 数据统计
                AnalyticsHelper.trackLoginFailure(mContext, error);

                view.fail(error);
            }
        });
    }

    /**
     * 登录票据获取登录用户信息
     *
     * @param ticket    登录票据
     * @param loginType 2为安利账号，4为微信登录，其余为手机
     */
    public void userTicket(String ticket, String loginType) {
        // Resolves the user from a ticket instead of a username; success and failure handling
        // match jwtLogin step for step.
        mRepository.userTicket(ticket, loginType, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse rsp) {
                // As in jwtLogin, the code is null-checked here.
                if (rsp.getCode() != null && rsp.getCode().equals("1")) {
                    // 保存用户信息
                    WriteLocalFileUtils.saveLogin(rsp);
                    Ir2DatabaseHelper.closeInstance();
                    WriteLocalFileUtils.putIsLogin(true);

                    // 数据统计
                    AnalyticsHelper.trackUserSignup(mContext,
                            rsp.getMasterBravimexId(),
                            rsp.getRole(),
                            rsp.getAda(),
                            rsp.getOpenId(),
                            rsp.getUnionId(),
                            rsp.getSignupDate());

                    // Same mapping as jwtLogin: "2" and "4" pick their own labels, and every other
                    // value keeps the phone-number default.
                    String mode = "手机号";
                    if ("2".equals(loginType)) {
                        mode = "安利号码";
                    } else if ("4".equals(loginType)) {
                        mode = "微信号";
                    }
                    AnalyticsHelper.trackLogin(mContext, mode, rsp.getMasterBravimexId());
                    // 保存用户登录方式
                    WriteLocalFileUtils.putLoginMode(mode);
                    // 记录登录成功
                    BaseApplication.getInstance().setCallLogin(true);

                    if (rsp.getIsfristtLogin().equals("0")) {
                        RouteUtils.navigate("/login/UserInfoActivity");
                    } else {
                        RouteUtils.navigate("/main/MainNavigationActivity");
                    }

                    view.onSuccess(rsp);
                } else {

                    // 数据统计
                    AnalyticsHelper.trackLoginFailure(mContext, rsp.getCode() + "_" + rsp.getMessage());

                    view.fail(rsp.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                // 数据统计
                AnalyticsHelper.trackLoginFailure(mContext, error);

                view.fail(error);
            }
        });
    }
}
