/*
 * Lets the user confirm a phone number by SMS code before moving on to the phone-binding screen.
 * initViews reads the bound phone, the ada value and the user type from the launching intent,
 * fills the phone field and wires the listeners. Taps on the get-code link and on the next-step
 * button pass local checks for number pattern and network, then show loading and call the
 * presenter. The presenter answers through getAuthCode and checkAuthCode, which hide loading. A
 * sent code starts a 60-second countdown on the link, and a passed check forwards the three intent
 * values to BindPhoneNumActivity and closes this screen.
 */
package com.welnodor.logincenter.module.securitycenter.phone;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.engine.SCErrorCenter;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.module.securitycenter.password.IdentityVerifyActivity;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.NetUtil;
import com.welnodor.logincenter.utils.ToastUtils;

public class VerifyPhoneActivity extends BaseActivity implements View.OnClickListener, VerifyPhoneView {
    private static String TAG = VerifyPhoneActivity.class.getSimpleName();
    private ImageView mBackImageView;
    private TextView mTitleTextView;
    private View mLineView;
    private EditText phoneEditText;
    private EditText smsCodeEditText;
    private VerifyPhonePresenter mPresenter;
    private TextView getSmsCodeTv, nextStepBtn;
    /**
     * These three values come from the launching intent and are passed on unchanged to
     * BindPhoneNumActivity after a successful check; bingPhone also seeds the phone field.
     */
    private String bingPhone;
    private String bingAda;
    private int userType;
    private TextView checkIdCardTextView;
    private ImageView ivSmsCodeClear;
    /**
     * Null until the first code is sent; onDestroy cancels it so its ticks stop updating the link
     * once the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_verify_phone;
    }

    protected void initToolBarView() {
        mBackImageView = findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_verify_phone));
    }

    @Override
    protected void initViews() {
        // The launching intent must carry tag_bind_phone, because replaceAll below dereferences
        // it; userType falls back to 1 when absent.
        bingPhone = getIntent().getStringExtra("tag_bind_phone");
        bingAda = getIntent().getStringExtra("tag_ada");
        userType = getIntent().getIntExtra("tag_user_type", 1);
        mPresenter = new VerifyPhonePresenter(this);
        initToolBarView();
        phoneEditText = findViewById(R.id.has_bind_phone_tv);
        // Spaces are stripped, so "138 1234 5678" is shown as "13812345678", which the 11-digit
        // pattern in getSms can match.
        String phoneNumber = bingPhone.replaceAll(" ", "");
        phoneEditText.setText(phoneNumber);

        smsCodeEditText = findViewById(R.id.sms_code_edt);
        ivSmsCodeClear = findViewById(R.id.iv_sms_code_clear);
        ivSmsCodeClear.setOnClickListener(this);
        getSmsCodeTv = findViewById(R.id.tv_get_sms_code);
        getSmsCodeTv.setText(getText(R.string.text_auth_code_get));
        getSmsCodeTv.setEnabled(true);
        nextStepBtn = findViewById(R.id.btn_login);
        nextStepBtn.setOnClickListener(this);
        checkIdCardTextView = findViewById(R.id.phone_not_inside_tv);
        checkIdCardTextView.setOnClickListener(this);
        getSmsCodeTv.setOnClickListener(this);
        nextStepBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_enabled_blue));

        // Keeps the next-step button and the clear icon in step with the code field: both are off
        // while it is empty and on as soon as it holds any text.
        smsCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ObjectUtils.isEmpty(s.toString())) {
                    nextStepBtn.setEnabled(false);
                    ivSmsCodeClear.setVisibility(View.GONE);
                } else {
                    ivSmsCodeClear.setVisibility(View.VISIBLE);
                    nextStepBtn.setEnabled(true);
                }
            }
        });

        // The clear icon shows only while the code field is focused and non-empty; on losing focus
        // the keyboard is hidden unless focus moved to the phone field.
        smsCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (ObjectUtils.isNotEmpty(smsCodeEditText.getText().toString())) {
                        ivSmsCodeClear.setVisibility(View.VISIBLE);
                    } else {
                        ivSmsCodeClear.setVisibility(View.GONE);
                    }
                } else {
                    if (ivSmsCodeClear != null) {
                        ivSmsCodeClear.setVisibility(View.GONE);
                    }
                    if (!phoneEditText.hasFocus() && smsCodeEditText != null) {//当没有焦点时，隐藏键盘
                        KeyboardUtils.hideSoftInput(smsCodeEditText);
                    }
                }
            }
        });

    }

    /**
     * Checks the number, then the network, before any request. The link is disabled before the
     * call so repeated taps cannot send twice; it is enabled again by getAuthCode on failure or by
     * the countdown's end.
     */
    private void getSms() {
        String phoneNumber = phoneEditText.getText().toString().replaceAll(" ", "");
        // The pattern needs exactly 11 digits: a 1, then one of 3 to 9, then nine more.
        // "13812345678" passes; "12812345678" fails on its second digit.
        if (!RegexUtils.isMatch("^1[3456789]\\d{9}$", phoneNumber)) {
            ToastUtils.showToast(R.string.text_phone_number_err);
            return;
        }
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
            ToastUtils.showToast(R.string.text_network_err_get_sms_code);
            return;
        }
        showLoading();
        getSmsCodeTv.setEnabled(false);
        mPresenter.getSmsCode(phoneNumber);
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast. An empty
     * phone is tested before the pattern so it gets the empty-number message rather than the
     * format one.
     */
    public void checkSmsCode() {
        String phoneNumber = phoneEditText.getText().toString().replaceAll(" ", "");
        if (ObjectUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(R.string.text_phone_empoty);
            return;
        }
        if (!RegexUtils.isMatch("^1[3456789]\\d{9}$", phoneNumber)) {
            ToastUtils.showToast(R.string.text_phone_number_err);
            return;
        }
        if (ObjectUtils.isEmpty(smsCodeEditText.getText().toString())) {
            ToastUtils.showToast(R.string.text_auth_code_empoty);
            return;
        }
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
            ToastUtils.showToast(R.string.text_network_err);
            return;
        }
        showLoading();
        mPresenter.checkSmsCode(smsCodeEditText.getText().toString(), phoneNumber);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();

        } else if (viewId == R.id.phone_not_inside_tv) {
            // This screen stays open, so going back from identity verification returns here.
            startActivity(new Intent(this, IdentityVerifyActivity.class));
        } else if (viewId == R.id.iv_sms_code_clear) {
            // Clearing the text fires afterTextChanged, which hides this icon and disables the
            // next-step button.
            smsCodeEditText.setText("");
        } else if (viewId == R.id.tv_get_sms_code) {//获取验证码
            getSms();
        } else if (viewId == R.id.btn_login) {//下一步
            checkSmsCode();
        }
    }


    @Override
    public void checkAuthCode(String errCode, String msg) {
        // The presenter reports "200" only when the server's errcode was "0"; every other code
        // goes to SCErrorCenter.
        if ("200".equals(errCode)) {
            hideLoading();
            Intent intent = new Intent(this, BindPhoneNumActivity.class);
            intent.putExtra("tag_bind_phone", bingPhone);
            intent.putExtra("tag_ada", bingAda);
            intent.putExtra("tag_user_type", userType);
            startActivity(intent);
            // Finishing here means going back from the bind screen does not return to this step.
            finish();

        } else {
            hideLoading();
            new SCErrorCenter(mContext).showToastOrDialog(errCode);
        }
    }

    @Override
    public void getAuthCode(String errCode, String msg, SmsInfo smsInfo) {
        // Success needs both code "200" and a non-null SmsInfo; the presenter passes null on every
        // failure path.
        if ("200".equals(errCode) && smsInfo != null) {
            hideLoading();
            ToastUtils.showToast(R.string.text_auth_code_sent);
            LogUtils.w(TAG, "验证码已发送");
            // In debug builds the code returned by the server is filled in, and the text watcher
            // then enables the next-step button.
            if (isDebug) {
                smsCodeEditText.setText(smsInfo.getSmsCode());
            }
            // The link's colours are saved before the ticks grey them, so onFinish can restore
            // them.
            final ColorStateList enabledColors = getSmsCodeTv.getTextColors();
            // Runs for 60,000 ms with a tick every 1,000 ms. For example, 59,400 ms left shows
            // "59s", because integer division drops the fraction.
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getSmsCodeTv.setText((millisUntilFinished / 1000) + "s");
                    getSmsCodeTv.setTextColor(getResources().getColor(R.color.c_login_button_no_enable));
                    // Disabled again on each tick so the link cannot be tapped during the
                    // countdown.
                    getSmsCodeTv.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    getSmsCodeTv.setEnabled(true);
                    getSmsCodeTv.setTextColor(enabledColors);
                    getSmsCodeTv.setText(R.string.text_auth_code_again);
                }
            }.start();
        } else {
            hideLoading();
            getSmsCodeTv.setEnabled(true);
            getSmsCodeTv.setTag(true);
            // No-network and timeout codes get the network toast. Every other code, including a
            // server errcode or "401", gets the generic failure toast.
            if (MyErrcodeEnum.CODE_NO_NET.getVal().toString().equals(errCode) || MyErrcodeEnum.CODE_TIMEOUT.getVal().toString().equals(errCode)) {
                ToastUtils.showToast(R.string.text_network_err_get_sms_code);
            } else {
                ToastUtils.showToast(R.string.text_get_sms_code_other_err);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no further tick or finish callback reaches the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
