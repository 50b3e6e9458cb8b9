/*
 * Runs the sign-up screen: the user enters a phone number and an SMS code, ticks an agreement box
 * and submits through RegisterPresenter. Text watchers copy each input into the inherited phone
 * and smscode fields and re-run isEnabledNext, as the checkbox listener does. The phone watcher
 * also controls the send button. A successful code request starts a countdown on that button, and
 * a successful registration stores the returned token.
 */
package com.bravimex.ir2.login.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.RegisterContract;
import com.bravimex.ir2.login.presenter.RegisterPresenter;
import com.bravimex.ir2.login.widget.LoginDialog;

@Route(path = "/login/RegisterActivity")
public class RegisterActivity extends BaseLoginActivity implements RegisterContract.View {

    private EditText user, password;
    private TextView send, title, btnAgreement;
    private CountDownTimer timer;
    private RegisterPresenter presenter;
    /**
     * True while the resend countdown runs, so typing cannot re-enable send.
     */
    private boolean isTimer = false;
    private LoginDialog mLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initViews();
        initDatas();
        bindEvents();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, so no tick touches the send button during teardown.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * 按钮点击事件
     */
    private void bindEvents() {
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // Only the typed phone is validated here; register receives the phone and smscode
            // values the watchers stored.
            if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) return;
            presenter.register(phone, smscode);
        });
        user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The update runs in onTextChanged, so the stored value follows each keystroke.
                phone = s.toString().trim();
                isEnabledNext();
                // Send is enabled only for exactly 11 characters with no countdown running; 11
                // digits while the timer shows 20s leave it off.
                if (phone.length() != 0 && phone.length() == 11 && !isTimer) {
                    send.setEnabled(true);
                    send.setTextColor(getResources().getColor(R.color.login_check));
                } else {
                    send.setEnabled(false);
                    send.setTextColor(getResources().getColor(R.color.text_normal));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The two watchers and the checkbox listener all call isEnabledNext, so the next
                // button is re-checked whichever of the three changes.
                smscode = s.toString().trim();
                isEnabledNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        send.setOnClickListener(v -> {
            // Send stays enabled after a tap until onSmsSuccess starts the countdown and its first
            // tick disables the button.
            if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) return;
            presenter.sendsms(user.getText().toString().trim());
        });
        back(R.id.btn_bar_left);
        btnAgreement.setOnClickListener(v -> {
            // The register path makes ProtocolActivity hide its title bar.
            ProtocolActivity.into(IrUrls.privacyPolicyUrl, "/login/RegisterActivity");
        });
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        title = findViewById(R.id.bar_title);
        user = findViewById(R.id.register_user);
        password = findViewById(R.id.register_password);
        send = findViewById(R.id.bnt_register_send);
        // btnNext and checkBox are fields inherited from BaseLoginActivity and are filled here.
        btnNext = findViewById(R.id.btn_next);
        btnAgreement = findViewById(R.id.btn_agreement);

        checkBox = findViewById(R.id.check_register);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        title.setText("注册");
        // Stays disabled until isEnabledNext allows it.
        btnNext.setEnabled(false);
        presenter = new RegisterPresenter(this, this);
        // Toggling the agreement box re-checks the next button, just as editing either field does.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isEnabledNext();
        });
    }

    /**
     * 异步倒计时，校验码发送成功
     *
     * @param response (message, smsCode, timeOut)
     */
    @Override
    public void onSmsSuccess(final SmsResponse response) {
        // getTimeOut is taken as seconds. A value of 60 gives 60000 ms with one tick per second,
        // and a tick with 15800 ms left shows 15s.
        timer = new CountDownTimer(response.getTimeOut() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText((millisUntilFinished / 1000) + "s");
                send.setEnabled(false);
                send.setTextColor(getResources().getColor(R.color.text_normal));
                isTimer = true;
            }

            @Override
            public void onFinish() {
                send.setText("发送");
                send.setEnabled(true);
                send.setTextColor(getResources().getColor(R.color.login_check));
                // Clearing isTimer lets the phone watcher enable send again on the next edit.
                isTimer = false;
            }
        }.start();
        // Stores the code from the response in the inherited code field.
        code = response.getSmsCode();
    }

    /**
     * 注册成功结果
     *
     * @param response LoginResponse {token}
     */
    @Override
    public void onSuccess(LoginResponse response) {
        // Saves the token under the key "token"; the screen stays open afterwards.
        configUtils.putString("token", response.getToken());
    }

    /**
     * 请求失败原因
     *
     * @param msg 失败原因
     */
    @Override
    public void fail(String msg) {
        // Only shows a toast; the send button and the countdown are left as they are.
        ToastUtils2.showShort(msg);
    }
    /**
     * presenter 注入
     *
     * @param presenter presenter
     */
    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {

    }
}
