/*
 * Registers an account with a phone number and password, and requests SMS codes, reporting each
 * outcome to the RegisterContract view. Both calls go through an InformationRepository that the
 * constructor builds from a remote data source, and both report back through OnLoadDataCallBack. A
 * reply whose code does not count as success is sent into the same onFail path as a transport
 * error, so the view has one failure channel. A successful registration saves the login state
 * locally before the view is told and the user-info screen opens.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.login.contract.RegisterContract;

public class RegisterPresenter implements RegisterContract.Presenter {
    private InformationRepository mRepository;

    private RegisterContract.View view;

    private Context mContext;

    public RegisterPresenter(RegisterContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(context);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }


    public void register(String user, String password) {

        // The phone number is written locally before the request is sent, so it is stored even
        // when registration later fails.
        WriteLocalFileUtils.putPhone(user);
        mRepository.register(user, password, new OnLoadDataCallBack<LoginResponse>() {

            @Override
            public void onFail(String errMsg) {
                view.fail(errMsg);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // Success here means the code equals the literal "1", while sendsms below decides
                // success with RequestHelper.isSuccess instead.
                if (response.getCode().equals("1")) {
                    // The login data and the logged-in flag are saved before the view callback and
                    // the navigation, so both are stored by the time the user-info screen opens.
                    WriteLocalFileUtils.saveLogin(response);
                    WriteLocalFileUtils.putIsLogin(true);
                    view.onSuccess(response);
                    RouteUtils.navigate("/login/UserInfoActivity");
                } else {
                    // A non-success reply is passed to onFail with the server message, so
                    // view.fail handles both network and business errors.
                    onFail(response.getMessage());
                }
            }
        });
    }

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


}
