/*
 * Screen for binding a phone number after WX login. The user enters a phone number, requests an
 * SMS code, and submits both to BindPhonePresenter. Text watchers keep the inherited phone and
 * smscode fields current and re-run isEnabledNext on every change. After a successful SMS request,
 * a CountDownTimer locks the send button for the timeout the server gives. isTimer and isSend
 * track the countdown and any pending send, so that an error can re-enable the button. onDestroy
 * cancels the timer.
 */
package com.bravimex.ir2.login.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.BindPhoneContract;
import com.bravimex.ir2.login.contract.SmsContract;
import com.bravimex.ir2.login.presenter.BindPhonePresenter;
import com.bravimex.ir2.login.widget.LoginDialog;

/**
 * 微信登录，设置手机号
 */
@Route(path = "/login/BindPhoneActivity")
public class BindPhoneActivity extends BaseLoginActivity implements BindPhoneContract.View {

    private LoginDialog mLoginDialog;
    private String opneId;
    private EditText user;
    private EditText password;
    private TextView send;
    private BindPhonePresenter presenter;
    private TextView title;
    /**
     * isTimer is true while the countdown runs, which stops the phone watcher from re-enabling
     * send. isSend marks a send request that is still waiting for its result.
     */
    private boolean isTimer = false;
    private boolean isSend = false;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_phone);

        // Views must be looked up first, because initDatas and bindEvents use title, btnNext, user
        // and send.
        initViews();
        initDatas();
        bindEvents();
    }

    private void bindEvents() {

        back(R.id.btn_bar_left);

        user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString().trim();
                isEnabledNext();
                // Send is enabled only when the phone has exactly 11 characters and no countdown
                // is running. For example, typing the 11th digit enables it and typing a 12th
                // disables it.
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
                smscode = s.toString().trim();

                isEnabledNext();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        send.setOnClickListener(v -> {
            // ErrorShowHelper.checkPhoneNumber gates the request; when it returns false, nothing
            // else happens here.
            if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) {
                return;
            }
            // Send is disabled and isSend is set before the request, so a second tap cannot fire a
            // duplicate while the first is pending. fail() undoes both.
            isSend = true;
            send.setEnabled(false);
            presenter.sendsms(user.getText().toString().trim());
        });

        btnNext.setOnClickListener(v -> {
            if (!ErrorShowHelper.checkPhoneNumber(user.getText().toString().trim())) {
                return;
            }
            // This uses the fields the watchers keep, phone and smscode, rather than re-reading
            // the text boxes.
            presenter.bindPhone(phone, smscode);
        });
    }

    private void initDatas() {
        title.setText("绑定手机号");
        btnNext.setEnabled(false);
        // The activity is passed as both the view and the context.
        presenter = new BindPhonePresenter(this, this);
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.bar_title);
        user = (EditText) findViewById(R.id.binding_phone);
        password = (EditText) findViewById(R.id.binding_password);
        btnNext = (Button) findViewById(R.id.btn_next);
        send = (TextView) findViewById(R.id.bnt_binding_send);
    }

    @Override
    public void setPresenter(SmsContract.Presenter presenter) {

    }

    @Override
    public void onSmsSuccess(SmsResponse response) {

        // getTimeOut is read as seconds and converted to milliseconds. For example, 60 gives a
        // 60000 ms countdown that ticks every 1000 ms and shows the remaining whole seconds.
        timer = new CountDownTimer(response.getTimeOut() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText(millisUntilFinished / 1000 + "s");
                send.setEnabled(false);
                send.setTextColor(getResources().getColor(R.color.text_normal));
                // isTimer becomes true on the first tick, not when start() is called.
                isTimer = true;
            }

            @Override
            public void onFinish() {
                send.setText("发送");
                send.setEnabled(true);
                send.setTextColor(getResources().getColor(R.color.login_check));
                isTimer = false;
                // onFinish enables send without checking the phone length; the next edit
                // re-applies the watcher's 11-character rule.
                isSend = false;
            }
        };
        timer.start();
        // The SMS code returned in the response is stored in the inherited code field.
        code = response.getSmsCode();
    }

    @Override
    public void fail(String error) {
        // The send button is only unlocked if this failure followed a send tap. A failed bind
        // leaves the send state as it is.
        if (isSend) {
            send.setEnabled(true);
            isSend = false;
        }
        ToastUtils2.showShort(error);
    }

    @Override
    public void onSuccess(LoginResponse response) {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops further ticks from touching the views after the activity is
            // destroyed.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
