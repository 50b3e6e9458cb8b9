/*
 * Drives the login screen, which switches between password login and SMS-code login on two radio
 * tabs and can also start a WeChat authorization request. Text watchers copy the trimmed inputs
 * into the inherited phone and smscode fields and refresh the login and send buttons. The login
 * button passes those values to LoginPresenter, whose callbacks onSmsSuccess, onSuccess and fail
 * come back into this activity. The isSms, isTimer, isSend and isWx flags are the state shared by
 * these paths, and each mode switch clears the inputs and resets any running countdown.
 */
package com.bravimex.ir2.login.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.data.bean.WxUpdata;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.LoadingDialog;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.LoginContract;
import com.bravimex.ir2.login.presenter.LoginPresenter;
import com.bravimex.ir2.login.widget.LoginDialog;
import com.bravimex.ir2.login.widget.LoginForgetDialog;
import com.bravimex.ir2.login.widget.PrivacyDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseLoginActivity implements LoginContract.View {

    private EditText user, password;
    private RadioButton tabPs, tabAuth;
    private TextView send;
    private Button btnLogin;
    private RelativeLayout auth;
    private CountDownTimer timer;
    private LoginPresenter presenter;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long mExitTime = 0;
    private LoadingDialog loadingDialog;
    /**
     * isSms picks the login mode; isTimer is true while the resend countdown runs; isSend marks a
     * code request awaiting a reply, so fail can re-enable send; isWx marks an open WeChat request
     * whose loading dialog onResume must close.
     */
    private boolean isSms = false, isWx = false, isTimer = false, isSend = false;
    private IWXAPI iwxapi;
    private CheckBox show;
    private ImageView btnwx;
    private ImageView loginpasswordicon;
    /**
     * 登录提示 底部dialog
     */
    private LoginDialog mLoginDialog;
    /**
     * 忘记密码 底部dialog
     */
    private LoginForgetDialog mLoginForgetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The privacy dialog appears only when getAppFirst returns true and getAgreement returns
        // false, and it is shown before the views are set up.
        if (ReadLocalFileUtils.getAppFirst() && !ReadLocalFileUtils.getAgreement()) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.show();
        }

        initViews();
        initDatas();
        bindEvents();


        // Registered here and unregistered in onDestroy, so the WxUpdata subscriber below only
        // receives events while this screen exists.
        EventBusUtils.registerIfAbsent(this);//注册事件总线
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recommendUpdate(WxUpdata status) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onTick from writing to the send button after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        EventBusUtils.unregisterIfPresent(this);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        tabPs = findViewById(R.id.login_password_tab);
        tabAuth = findViewById(R.id.login_auth_tab);
        // The tab is checked before bindEvents adds the tab listeners, so password() does not run
        // at startup; the starting password-mode look comes from the layout and the calls below.
        tabPs.setChecked(true);
        user = findViewById(R.id.login_user);
        password = findViewById(R.id.login_password);
        loginpasswordicon = findViewById(R.id.login_password_icon);
        show = findViewById(R.id.login_password_show);
        show.setVisibility(View.VISIBLE);
        auth = findViewById(R.id.login_auth);
        btnLogin = findViewById(R.id.btn_login);
        send = findViewById(R.id.bnt_send);
        btnwx = findViewById(R.id.btn_wx);
        btnLogin.setEnabled(false);
        // Stores the login button in the btnNext field inherited from BaseLoginActivity.
        btnNext = btnLogin;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        presenter = new LoginPresenter(this, this);
        loadingDialog = new LoadingDialog(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 按钮点击事件
     */
    private void bindEvents() {
        btnLogin.setOnClickListener(v -> {
            // SMS mode validates the phone number before showing the dialog. Password mode sends
            // what was typed, since btnLoginStatus only enables the button when both fields are
            // non-empty.
            if (isSms) {
                if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) return;
                loadingDialog.show();
                presenter.smsLogin(user.getText().toString().trim(), password.getText().toString().trim());
            } else {
                loadingDialog.show();
                presenter.login(user.getText().toString().trim(), password.getText().toString().trim());
            }


        });
        btnwx.setOnClickListener(v -> loginWx());
        tabAuth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) auth();
        });
        tabPs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) password();
        });
        user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the inherited phone field, which btnLoginStatus reads in password mode
                // and which holds the phone number in SMS mode.
                phone = s.toString().trim();
                if (isSms) {
                    isEnabledNext();
                    // Send turns on only for exactly 11 characters with no countdown running; 10
                    // digits, or 11 digits while the timer shows 30s, leave it disabled.
                    if (phone.length() != 0 && phone.length() == 11 && !isTimer) {
                        send.setEnabled(true);
                        send.setTextColor(getResources().getColor(R.color.login_check));
                    } else {
                        send.setEnabled(false);
                        send.setTextColor(getResources().getColor(R.color.text_normal));
                    }
                } else {
                    btnLoginStatus();
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This field holds the code in SMS mode and the password in password mode; both go
                // into smscode.
                smscode = editable.toString().trim();
                if (isSms) {
                    isEnabledNext();
                } else {
                    btnLoginStatus();
                }
            }
        });
        show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changing the transformation method can move the caret, so its position is saved here
            // and restored after the switch.
            final int pos = password.getSelectionStart();
            if (isChecked) {
                password.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());//显示密码
            } else {
                password.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());//隐藏密码
            }
            password.setSelection(pos);
        });


        /*************************************************************************
         *登录底部弹框逻辑
         **************************************************************************/
        //忘记密码 dialog
        mLoginForgetDialog = new LoginForgetDialog(this);

        //进入注册
        findViewById(R.id.btn_register).setOnClickListener(v -> RouteUtils.navigate("/login/RegisterActivity"));
        //点击忘记信息 展示底部 dialog
        findViewById(R.id.btn_forget_info).setOnClickListener(v -> mLoginForgetDialog.show());
        //忘记密码选择弹框
        mLoginForgetDialog.setForgetPasswordCallBack(type -> {
            // Types 1 and 2 open the forgot-info screen and an external browser page. Type 3 opens
            // the page inside ProtocolActivity with this activity's path, which gives it the
            // forgot-password title. Any other type does nothing.
            switch (type) {
                case 1:
                    //忘记信息
                    RouteUtils.navigate("/login/ForgetInfoActivity");
                    break;
                case 2:
                    //忘记密码
                    Uri uri = Uri.parse("https://www.member-portal.example/NEWEBIZ/member/password.do?method=toForgetPw");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    break;
                case 3:
                    //账户密码忘记
                    ProtocolActivity.into("https://www.member-portal.example/NEWEBIZ/member/password.do?method=toForgetAda", "/login/LoginActivity");
                    break;
            }
        });
    }

    /**
     * 微信登录
     */
    private void loginWx() {
        // Shows error 106 and stops when the WeChat app is not installed; it also stops when
        // checkNetwork returns false.
        if (!iwxapi.isWXAppInstalled()) {
            ErrorShowHelper.showError(LoginActivity.this, ErrorShowHelper.ErrorCode.ERROR_106, "微信", null);
            return;
        }
        if (!ErrorShowHelper.checkNetwork()) return;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ir_wx_login";
        // After sendReq the user leaves for the WeChat app. isWx lets onResume close the loading
        // dialog on return, whatever the outcome of the authorization.
        iwxapi.sendReq(req);
        loadingDialog.show();
        isWx = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is dismissed only when a WeChat request set the flag, so an ordinary resume
        // leaves a password or SMS login dialog open.
        if (isWx) {
            loadingDialog.dismiss();
            isWx = false;
        }
    }

    /**
     * 异步倒计时，校验码发送成功
     *
     * @param response (message, smsCode, timeOut)
     */
    @Override
    public void onSmsSuccess(final SmsResponse response) {
        // getTimeOut is taken as seconds and a tick comes every second. With 60 the timer runs
        // 60000 ms, and a tick with 42300 ms left shows 42s.
        timer = new CountDownTimer(response.getTimeOut() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText((millisUntilFinished / 1000) + "s");
                send.setEnabled(false);
                send.setTextColor(getResources().getColor(R.color.text_normal));
                // Keeps the phone watcher from re-enabling send while the countdown runs.
                isTimer = true;
            }

            @Override
            public void onFinish() {
                send.setText("发送");
                send.setEnabled(true);
                send.setTextColor(getResources().getColor(R.color.login_check));
                isTimer = false;
                // Restores the send button and clears both flags, so a new code can be requested.
                isSend = false;
            }
        }.start();
        // Keeps the code returned with the response in the inherited code field.
        code = response.getSmsCode();
    }

    @Override
    public void onSuccess(LoginResponse response) {
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void fail(String msg) {
        // Re-enables send only when the failed request was a code request, so the user can retry.
        if (isSend) {
            send.setEnabled(true);
            isSend = false;
        }
        loadingDialog.dismiss();
        ToastUtils2.showShort(msg);
    }

    /**
     * presenter 注入
     *
     * @param presenter presenter
     */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit the app. A press at t=0 shows the hint and
            // stores the time; a second press at t=1500 exits; a press at t=2500 instead shows the
            // hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils2.showShort(getString(R.string.app_exit_hint));
                mExitTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(LoginActivity.this);
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 验证码登录
     */
    private void auth() {
        // isSms is set before the fields are cleared, so the text watchers fired by setText("")
        // already take the SMS branch.
        isSms = true;
        user.setHint(R.string.login_hint_auth_user);
        password.setHint(R.string.longin_hint_auth_pw);
        loginpasswordicon.setImageResource(R.mipmap.auth);
        // The length filters cap the phone at 11 and the code at 6 characters, replacing any
        // filters set earlier.
        user.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        auth.setVisibility(View.VISIBLE);
        show.setVisibility(View.GONE);
        user.setText("");
        password.setText("");
        send.setTextColor(getResources().getColor(R.color.text_normal));
        // Cancelling and then calling onFinish directly resets the send label and the isTimer and
        // isSend flags at once, so no countdown from an earlier visit carries over.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        // The code is shown in plain text because the show-password toggle is hidden in this mode.
        password.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());//显示密码
        // A new listener is assigned each time SMS mode is entered and replaces the old one.
        // Setting isSend and disabling the button blocks a second tap until onSmsSuccess or fail.
        send.setOnClickListener(v -> {
            if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) return;
            isSend = true;
            send.setEnabled(false);
            presenter.sendsms(user.getText().toString().trim());
        });
    }

    /**
     * 密码登录
     */
    private void password() {
        // isSms is cleared before setText(""), so the watchers call btnLoginStatus, which disables
        // login because both fields are now empty.
        isSms = false;
        user.setHint(R.string.login_hint_pw_user);
        password.setHint(R.string.longin_hint_pw_pw);
        auth.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
        user.setText("");
        password.setText("");
        loginpasswordicon.setImageResource(R.mipmap.loginpassword);
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Password mode allows 20 characters for the account and 15 for the password.
        user.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }


    /**
     * 判断btn是否可用
     */
    private void btnLoginStatus() {
        // Login is enabled only when both trimmed inputs are non-empty; for example, an account of
        // two spaces trims to empty and keeps the button grey.
        if (phone == null || phone.length() == 0 || smscode == null || smscode.length() == 0) {
            btnLogin.setEnabled(false);
            btnLogin.setBackgroundColor(getResources().getColor(R.color.button_normal));
            btnLogin.setTextColor(getResources().getColor(R.color.button_text_normal));
        } else {
            btnLogin.setEnabled(true);
            btnLogin.setBackgroundColor(getResources().getColor(R.color.login_check));
            btnLogin.setTextColor(getResources().getColor(R.color.login_bg));
        }
    }
}
