/*
 * Verifies a phone number by SMS. A watcher on each field keeps the entered phone and code current
 * and re-evaluates the next button. The send button checks the number, asks ForgetInfoPresenter
 * for a code and locks itself for a 60-second countdown. Next submits phone and code through
 * smsLogin. The view callbacks are empty, so responses change nothing on this screen.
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
import com.bravimex.ir2.common.utils.DeviceInfo;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.ForgetInfoContract;
import com.bravimex.ir2.login.contract.SmsContract;
import com.bravimex.ir2.login.presenter.ForgetInfoPresenter;
import com.bravimex.ir2.login.widget.LoginDialog;

@Route(path = "/login/ForgetInfoActivity")
public class ForgetInfoActivity extends BaseLoginActivity implements ForgetInfoContract.View {

    private TextView title;
    private EditText user, password;
    private ForgetInfoPresenter presenter;
    
    TextView send;

    /**
     * Rebuilt on each invalid-number tap.
     */
    private LoginDialog mLoginDialog;

    /**
     * Holds the most recent countdown so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void fail(String info) {

    }

    @Override
    public void onSmsSuccess(SmsResponse loginResponse) {

    }

    private void bindEvents() {

        back(R.id.btn_bar_left);
        user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phone = charSequence.toString().trim();
                isEnabledNext();
                // The send label is highlighted only at exactly 11 characters. This is only a
                // length check; real validation happens on click.
                if (phone.length() == 0 || phone.length() != 11) {
                    send.setTextColor(ForgetInfoActivity.this.getResources().getColor(R.color.text_normal));
                } else {
                    send.setTextColor(ForgetInfoActivity.this.getResources().getColor(R.color.login_check));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                smscode = charSequence.toString().trim();
                isEnabledNext();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        send.setOnClickListener((v) -> {
            // Only a number accepted by DeviceInfo.isMobileNumber triggers an SMS request;
            // anything else shows an error dialog.
            if (DeviceInfo.isMobileNumber(user.getText().toString().trim())) {
                presenter.sendsms(user.getText().toString().trim());
                // Counts down 60000 ms in 1000 ms steps, showing whole seconds such as "59s". The
                // button stays disabled while ticks run, and onFinish restores the label, enables
                // the button and resets the colour.
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long l) {
                        send.setText(l / 1000 + "s");
                        send.setEnabled(false);
                        send.setTextColor(ForgetInfoActivity.this.getResources().getColor(R.color.text_normal));
                    }

                    @Override
                    public void onFinish() {
                        send.setText("发送");
                        send.setEnabled(true);
                        send.setTextColor(ForgetInfoActivity.this.getResources().getColor(R.color.login_check));
                    }
                }.start();
            } else {
                mLoginDialog = new LoginDialog(this);
                mLoginDialog.setTitle("手机号格式错误");
                mLoginDialog.setBtnLeft("知道了");
                mLoginDialog.show();
            }

        });
        btnNext.setOnClickListener((v) -> {
            // Re-reads both fields on click rather than trusting the values last captured by the
            // watchers.
            phone = user.getText().toString().trim();
            smscode = password.getText().toString().trim();
            presenter.smsLogin(phone, smscode);
        });

    }


    /**
     * Takes an SMS contract presenter and is empty; the presenter is created in initDatas.
     */
    @Override
    public void setPresenter(SmsContract.Presenter presenter) {

    }


    private void initDatas() {
        title.setText("验证手机号");
        presenter = new ForgetInfoPresenter(this, this);
    }


    private void initViews() {
        title = (TextView) findViewById(R.id.bar_title);
        user = (EditText) findViewById(R.id.forget_info_phone);
        password = (EditText) findViewById(R.id.forget_info_password);
        btnNext = (Button) findViewById(R.id.btn_next);
        send = (TextView) findViewById(R.id.bnt_register_send);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_info);
        initViews();
        initDatas();
        bindEvents();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not update views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
