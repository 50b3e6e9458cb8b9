/*
 * Login screen built on the login-center LoginActivity, adding WeChat sign-in and a JWT exchange.
 * When the base flow reports success, loginSuccess extracts jwtToken and loginType from its JSON
 * and hands them to LCLoginPresenter. The presenter's onSuccess then closes the screen. WeChat
 * login starts from a click event or callback. isWx and isCloseDialog let onResume decide whether
 * to drop the loading indicator after returning from WeChat. A second back press within 2 seconds
 * exits the app.
 */
package com.bravimex.ir2.login.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.LCLoginContract;
import com.bravimex.ir2.login.presenter.LCLoginPresenter;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnodor.logincenter.model.WeChatBackEvent;
import com.welnodor.logincenter.model.WeChatClickEvent;
import com.welnodor.logincenter.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/login/LoginActivity")
public class LCLoginActivity extends com.welnodor.logincenter.module.login.activity.LoginActivity
        implements LCLoginContract.View {

    private LCLoginPresenter presenter;
    private IWXAPI iwxapi;
    private boolean isWx = false;
    private boolean isCloseDialog;

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewManager.getInstance().addActivity(this);
        initDatas();
        checkAndShowDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With a first press at time T, a second press at T+1500 exits the app. A press at
            // T+2500 only shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils2.showShort(this.getString(R.string.app_exit_hint));
                mExitTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(this);
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void initDatas() {
        presenter = new LCLoginPresenter(this, this);
        // Must run in onCreate before loginWx, which uses iwxapi without a null check.
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    @Override
    public void fail(String s) {
        hideLoading();
        ToastUtils2.showShort(s);
    }

    @Override
    public void loginFail(String response) {
        hideLoading();
        // Only the errmsg field of a JSON response is tracked. Non-JSON text is dropped without
        // tracking. An empty or null response is tracked as it is.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                String errmsg = object.optString("errmsg");
                AnalyticsHelper.trackLoginFailure(mContext, errmsg);
            } catch (JSONException e) {

            }
        } else {
            AnalyticsHelper.trackLoginFailure(mContext, response);
        }
    }

    @Override
    public void loginSuccess(String jwt) {
        LogUtils.d("loginSuccess = ", jwt);
        // The login-center result must be a JSON object with a string jwtToken and an integer
        // loginType. The presenter receives loginType as a decimal string, e.g. 2 becomes "2". An
        // empty result does nothing.
        if (!TextUtils.isEmpty(jwt)) {
            showLoading();
            try {
                JsonElement jsonElement = new JsonParser().parse(jwt);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                String jwtToken = jsonObject.get("jwtToken").getAsString();
                int loginType = jsonObject.get("loginType").getAsInt();
                presenter.jwtLogin(jwtToken, loginType + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * As a sticky main-thread subscriber, this also receives a click event posted before it
     * subscribed, and starts WeChat login.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataSynEvent(WeChatClickEvent event) {
        loginWx();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDialogCloseEvent(WeChatBackEvent event) {
        // Only a non-empty code marks the WeChat dialog as closed. The empty-code event posted by
        // loginWx when offline leaves the flag unchanged.
        if (ObjectUtils.isNotEmpty(event.getCode())) {
            isCloseDialog = true;
        }
    }


    @Override
    public void onWechatClick(WeChatClickEvent event) {
        loginWx();
    }


    private void loginWx() {
        // A missing WeChat app shows error 106. An offline device gets an empty WeChatBackEvent
        // instead of an auth request.
        if (!iwxapi.isWXAppInstalled()) {
            ErrorShowHelper.showError(this, ErrorShowHelper.ErrorCode.ERROR_106, "微信", null);
        } else {
            if (ErrorShowHelper.checkNetwork()) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "ir_wx_login";
                iwxapi.sendReq(req);
                // Set only after the auth request is sent, so the next onResume knows the user is
                // coming back from WeChat.
                isWx = true;
            } else {
                EventBusUtils.postSticky(new WeChatBackEvent(""));
            }
        }
    }

    @Override
    public void setPresenter(LCLoginContract.Presenter presenter) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after a WeChat request, loading is hidden unless a WeChatBackEvent
        // with a code arrived. isWx is then cleared so later resumes leave the indicator alone.
        if (isWx) {
            if (!isCloseDialog) {
                hideLoading();
            }
            isWx = false;
        }
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        hideLoading();
        finish();
    }

    private void checkAndShowDialog() {
        // The callback is empty; nothing further happens here once the policy check completes.
        PrivatePolicyManager.getInstance().checkPolicy(this, () -> {

        });
    }
}
