/*
 * Binds a phone number to the account identified by the stored open id, using the repository and
 * view held by the SMS presenter. On code "1" it stores the login and sets the logged-in flag,
 * informs the view, then opens the user-info screen. On code "2" the message goes to the view as a
 * failure.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.login.contract.BindPhoneContract;

public class BindPhonePresenter extends SmsPresenter {

    public BindPhonePresenter(BindPhoneContract.View view, Context context) {
        super(view, context);
    }

    public void bindPhone(String phone, String code) {
        // The phone is stored before the request, so it stays saved even if binding fails.
        WriteLocalFileUtils.putPhone(phone);
        mRepository.bindPhone(ReadLocalFileUtils.getOpenId(), phone, code, new OnLoadDataCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse rsp) {
                if (rsp.getCode().equals("1")) {
                    // 保存用户信息
                    WriteLocalFileUtils.saveLogin(rsp);
                    WriteLocalFileUtils.putIsLogin(true);
                    view.onSuccess(rsp);
                    RouteUtils.navigate("/login/UserInfoActivity");
                } else if (rsp.getCode().equals("2")) {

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
