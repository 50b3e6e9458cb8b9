/*
 * Drives a screen that binds a phone number to the account passed in the intent, for the master or
 * the spouse user depending on the user type. Input moves through a fixed chain of presenter calls
 * and view callbacks. Requesting an SMS code starts a 60-second resend lock. The bind button first
 * verifies the SMS code, then asks whether the number may be bound, then binds it directly, after
 * a confirmation dialog, or after a second code typed into a verification dialog. Each callback
 * hides the loading indicator and sends any non-"200" code to the shared error center, while the
 * send button's state is kept by the phone watcher, its boolean tag and smsBtnEnabled.
 */
package com.welnodor.logincenter.module.securitycenter.phone;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.engine.SCErrorCenter;
import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.NetUtil;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;
import com.welnodor.logincenter.widget.VerificationCodeDialog;

/**
 * Serves as the view for BindPhonePresenter, which reports each request's outcome through the
 * IBindPhoneView callbacks below, and as the single click listener for the toolbar, page and form
 * widgets.
 */
public class BindPhoneNumActivity extends BaseActivity implements IBindPhoneView, View.OnClickListener {

    private static String TAG = "BindPhoneNumActivity";
    /**
     * Account value read from the intent; it is shown in the header and sent as the first argument
     * of every presenter request.
     */
    private String bingAda;
    /**
     * Existing number from the intent; whether it is null decides the "Y" or "N" flag passed to
     * bindPhone.
     */
    private String oldPhone;
    /**
     * A value of 1 selects the master slots of the presenter calls and the master flags of
     * BindPhoneInfo; any other value selects the spouse ones.
     */
    private int userType;
    /**
     * Stays false from a successful SMS send until the countdown finishes, so typing in the phone
     * field cannot re-enable the send button during that time.
     */
    private boolean smsBtnEnabled = true;

    private ImageView mBackImageView;
    private View mLineView;
    private TextView mTitleTextView;

    LinearLayout pageRl;
    TextView bindAdaTextView;
    EditText phoneEditText;
    EditText smsCodeEditText;
    TextView tvPhoneHint;
    ImageView ivPhoneClear;
    TextView tvSmsCodeHint;
    ImageView ivSmsCodeClear;
    private Button getSmsBtn;
    Button bindBtn;

    private BindPhonePresenter mPresenter;
    private VerificationCodeDialog verificationCodeDialog;
    /**
     * Kept so onDestroy can cancel a running countdown; it is replaced on each successful send.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_bind_phone;
    }

    /**
     * Must run before the views are filled, because bindAdaTextView shows bingAda; userType falls
     * back to 1 when the extra is absent.
     */
    private void initData() {
        oldPhone = getIntent().getStringExtra("tag_bind_phone");
        bingAda = getIntent().getStringExtra("tag_ada");
        userType = getIntent().getIntExtra("tag_user_type", 1);
    }

    /**
     * Final step of the direct and confirmed bind paths. Success needs both a "200" code and a
     * non-null payload; it opens the success screen and finishes this one, so back does not return
     * to the form.
     */
    @Override
    public void bindPhoneData(String code, String message, BindPhoneInfo data) {
        hideLoading();
        if ("200".equals(code) && data != null) {
            Intent intent = new Intent(this, BindSuccessActivty.class);
            startActivity(intent);
            finish();
        } else {
            new SCErrorCenter(mContext).showToastOrDialog(code);
        }
    }

    /**
     * Result of checkSmsCode. On success the spaces are stripped from the phone field again and
     * the number is checked for binding. Loading is hidden here even though a further request
     * follows.
     */
    @Override
    public void checkAuthCode(String code, String message) {
        if ("200".equals(code)) {
            hideLoading();
            String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
            // For userType 1 the number goes in the master slot and null in the spouse slot, and
            // the other way round otherwise; bindPhone and complainPhone follow the same pattern.
            if (userType == 1) mPresenter.checkPhoneBind(bingAda, bindPhone, null);
            else mPresenter.checkPhoneBind(bingAda, null, bindPhone);
        } else {
            hideLoading();
            new SCErrorCenter(mContext).showToastOrDialog(code);
        }
    }

    /**
     * Runs when the user answers the already-bound confirmation dialog. Only btnType 0 continues
     * the bind, and any other button just closes it. The last argument is "Y" when no old phone
     * came in the intent and "N" otherwise.
     */
    private SimpleDiloag.DialogSimpleCallBack foaBindCallBack = new SimpleDiloag.DialogSimpleCallBack() {
        public void callBack(int btnType, boolean isChecked) {
            if (btnType == 0) {
                String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
                if (userType == 1)
                    mPresenter.bindPhone(bingAda, bindPhone, null, oldPhone != null ? "N" : "Y");
                else mPresenter.bindPhone(bingAda, null, bindPhone, oldPhone != null ? "N" : "Y");
            }
        }
    };

    /**
     * Chooses how to bind from the flags in BindPhoneInfo, reading the master or spouse set
     * according to userType. A bind-FOA flag of "Y" asks for confirmation first. Otherwise a
     * mobile flag or expiry flag of "Y" binds at once. Otherwise the user must enter a code in a
     * verification dialog, and the bind goes through complainPhone.
     */
    @Override
    public void checkBind(String code, String message, BindPhoneInfo data) {
        if ("200".equals(code) && data != null) {
            hideLoading();
            String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
            if (userType == 1) {
                if ("Y".equals(data.getMasterBindFoa())) {
                    SimpleDiloag.oKCancelDialog(mContext, getString(R.string.sc_text_phone_bind),
                        getString(R.string.sc_text_bind_foa), getString(R.string.sc_text_no_bind),
                        getString(R.string.sc_text_continue_bind), foaBindCallBack);
                } else if ("Y".equals(data.getMasterMobileFlag()) || "Y".equals(data.getMasterMobileExpireFlag())) {
                    mPresenter.bindPhone(bingAda, bindPhone, null, oldPhone == null ? "Y" : "N");
                } else {
                    // The dialog message fills the format string with the account from the
                    // response, not the one from the intent.
                    verificationCodeDialog = new VerificationCodeDialog(this, getString(R.string.sc_text_verific_last_code),
                        String.format(getText(R.string.sc_text_verific_last_code).toString(), data.getAda()));
                    verificationCodeDialog.setOnSubmitClickListener(new VerificationCodeDialog.OnClickListener() {
                        @Override
                        public void click(String authCode) {
                            // The network is checked on each submit, so an offline tap shows a
                            // toast and starts no request.
                            if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
                                ToastUtils.showToast(R.string.text_network_err);
                                return;
                            }
                            showLoading();
                            // Master case: the phone and auth code take the master positions, the
                            // spouse positions are null, and the mode is "unOnly".
                            mPresenter.complainPhone(bingAda, bindPhone, null, authCode, null, "unOnly");
                        }
                    }).show();
                }
            } else {
                if ("Y".equals(data.getSpouseBindFoa())) {
                    SimpleDiloag.oKCancelDialog(mContext, getString(R.string.sc_text_phone_bind),
                        getString(R.string.sc_text_bind_foa), getString(R.string.sc_text_no_bind),
                        getString(R.string.sc_text_continue_bind), foaBindCallBack);
                } else if ("Y".equals(data.getSpouseMobileFlag()) || "Y".equals(data.getSpouseMobileExpireFlag())) {
                    mPresenter.bindPhone(bingAda, null, bindPhone, oldPhone == null ? "Y" : "N");
                } else {
                    verificationCodeDialog = new VerificationCodeDialog(this, getString(R.string.sc_text_verific_last_code),
                        String.format(getText(R.string.sc_text_verific_last_code).toString(), data.getAda()));
                    verificationCodeDialog.setOnSubmitClickListener(new VerificationCodeDialog.OnClickListener() {
                        @Override
                        public void click(String authCode) {
                            if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
                                ToastUtils.showToast(R.string.text_network_err);
                                return;
                            }
                            showLoading();
                            // Spouse case: the phone and auth code move to the spouse positions,
                            // mirroring the master call.
                            mPresenter.complainPhone(bingAda, null, bindPhone, null, authCode, "unOnly");
                        }
                    }).show();
                }
            }
        } else {
            hideLoading();
            new SCErrorCenter(mContext).showToastOrDialog(code);
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty phone, bad format,
     * empty code, no network. Only when all pass is loading shown and the code sent for checking;
     * the result comes back in checkAuthCode.
     */
    public void checkSmsCode() {
        String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
        if (ObjectUtils.isEmpty(bindPhone)) {
            ToastUtils.showToast(R.string.text_phone_empoty);
            return;
        }
        // Accepts exactly 11 digits that start with 1 and have a second digit from 3 to 9. For
        // example, 13812345678 passes, while 12812345678 and a 10-digit number fail. Spaces were
        // removed first, so "138 1234 5678" also passes.
        if (!RegexUtils.isMatch("^1[3456789]\\d{9}$", bindPhone)) {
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
        mPresenter.checkSmsCode(smsCodeEditText.getText().toString(), bindPhone);
    }

    /**
     * Result of the verification-dialog path; it is handled like bindPhoneData.
     */
    @Override
    public void complainPhoneData(String code, String message, BindPhoneInfo data) {
        hideLoading();
        if ("200".equals(code) && data != null) {
            Intent intent = new Intent(this, BindSuccessActivty.class);
            startActivity(intent);
            finish();
        } else {
            new SCErrorCenter(mContext).showToastOrDialog(code);
        }
    }

    /**
     * Result of getSmsCode. On success it locks resending and starts a countdown. On failure it
     * re-enables the button that getSmsCode disabled and picks the toast by whether the code is a
     * no-network or timeout code.
     */
    @Override
    public void getAuthCode(String code, String message, SmsInfo data) {
        if ("200".equals(code) && data != null) {
            hideLoading();
            ToastUtils.showToast(R.string.text_auth_code_sent);
            // In debug builds the returned code is also filled into the code field.
            if (this.isDebug) {
                LogUtils.w(TAG, "验证码：" + data.getSmsCode());
                smsCodeEditText.setText(data.getSmsCode());
            }
            //发送验证码成功后进行倒计时且禁止发送验证码
            smsBtnEnabled = false;
            // Runs for 60 seconds with one tick per second, and the label shows whole seconds
            // left; for example, 59990 ms left gives "59s".
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getSmsBtn.setText((millisUntilFinished / 1000) + "s");
                    // A false tag makes the phone watcher keep the button disabled during the
                    // countdown, even if the number is edited.
                    getSmsBtn.setTag(false);
                }

                @Override
                public void onFinish() {
                    // Restores both the tag and smsBtnEnabled, which lets the phone watcher enable
                    // the button again.
                    getSmsBtn.setEnabled(true);
                    getSmsBtn.setText(R.string.text_auth_code_again);
                    getSmsBtn.setTag(true);
                    smsBtnEnabled = true;
                }
            }.start();
        } else {
            hideLoading();
            // Undoes the lock set in getSmsCode. smsBtnEnabled was not cleared on this path, so a
            // new request is possible at once.
            getSmsBtn.setEnabled(true);
            getSmsBtn.setTag(true);
            if (
                MyErrcodeEnum.CODE_NO_NET.getVal().toString().equals(code)
                    || MyErrcodeEnum.CODE_TIMEOUT.getVal().toString().equals(code)
            ) {
                ToastUtils.showToast(R.string.text_network_err_get_sms_code);
            } else ToastUtils.showToast(R.string.text_get_sms_code_other_err);
        }
    }

    /**
     * Has no separate empty check, unlike checkSmsCode, because an empty string fails the pattern
     * and gets the format toast.
     */
    private void getSmsCode() {
        String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
        if (!RegexUtils.isMatch("^1[3456789]\\d{9}$", bindPhone)) {
            ToastUtils.showToast(R.string.text_phone_number_err);
            return;
        }
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
            ToastUtils.showToast(R.string.text_network_err_get_sms_code);
            return;
        }
        showLoading();
        // Disables and tags the button false before the request, so a second tap cannot send
        // another while one is pending. getAuthCode then keeps the lock through the countdown or
        // releases it on failure.
        getSmsBtn.setEnabled(false);
        getSmsBtn.setTag(false);
        mPresenter.getSmsCode(bindPhone);
    }

    /**
     * Hides the keyboard from whichever field has focus, falling back to the page layout, then
     * moves focus to the page so neither field keeps it.
     */
    public void hiddenCountRl() {
        if (null != phoneEditText && phoneEditText.hasFocus()) KeyboardUtils.hideSoftInput(phoneEditText);
        else if (null != smsCodeEditText && smsCodeEditText.hasFocus()) KeyboardUtils.hideSoftInput(smsCodeEditText);
        else if (null != pageRl) KeyboardUtils.hideSoftInput(pageRl);

        if (null != pageRl) pageRl.requestFocus();
    }

    protected void initToolBarView() {
        mBackImageView = findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_bing_phone_num));
    }

    @Override
    protected void initViews() {
        initData();
        initToolBarView();
        mPresenter = new BindPhonePresenter(this);
        pageRl = findViewById(R.id.page_ll);
        pageRl.setOnClickListener(this);
        bindAdaTextView = findViewById(R.id.bind_ada_tv);
        bindAdaTextView.setText(bingAda);
        phoneEditText = findViewById(R.id.user_phone_num_edt);
        smsCodeEditText = findViewById(R.id.sms_code_edt);
        tvPhoneHint = findViewById(R.id.tv_user_phone_hint);
        tvSmsCodeHint = findViewById(R.id.tv_sms_code_hint);
        ivPhoneClear = findViewById(R.id.iv_phone_clear);
        ivPhoneClear.setOnClickListener(this);
        ivSmsCodeClear = findViewById(R.id.iv_sms_code_clear);
        ivSmsCodeClear.setOnClickListener(this);
        getSmsBtn = findViewById(R.id.btn_get_sms_code);
        getSmsBtn.setOnClickListener(this);
        bindBtn = findViewById(R.id.btn_login);
        bindBtn.setOnClickListener(this);
        bindBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_enabled_blue));

        // Returning false keeps the editor action's default handling after the keyboard is hidden.
        phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                hiddenCountRl();
                return false;
            }
        });

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the phone disables both buttons but tags the send button true, so it
                // can be re-enabled once a full number is typed again.
                if (ObjectUtils.isEmpty(s.toString())) {
                    ivPhoneClear.setVisibility(View.GONE);
                    tvPhoneHint.setVisibility(View.GONE);
                    bindBtn.setEnabled(false);
                    getSmsBtn.setEnabled(false);
                    getSmsBtn.setTag(true);
                } else {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                    tvPhoneHint.setVisibility(View.VISIBLE);
                    String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
                    // Enables the send button only when no lock is running (smsBtnEnabled) and
                    // either the tag was never set, which enables it on the first character, or
                    // the tag is true and the spaceless number has 11 characters. For example,
                    // after a finished countdown, "1381234567" keeps it disabled and one more
                    // digit enables it. Every branch leaves the tag true.
                    if ((getSmsBtn.getTag() == null
                        || (((boolean) getSmsBtn.getTag()) && bindPhone.length() == 11)) && smsBtnEnabled) {
                        getSmsBtn.setEnabled(true);
                        getSmsBtn.setTag(true);
                    } else {
                        getSmsBtn.setEnabled(false);
                        getSmsBtn.setTag(true);
                    }
                }
            }
        });

        smsCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bind button needs a non-empty code and a non-empty phone; the phone's format
                // is checked only when the button is pressed.
                if (ObjectUtils.isEmpty(s.toString())) {
                    bindBtn.setEnabled(false);
                    ivSmsCodeClear.setVisibility(View.GONE);
                    tvSmsCodeHint.setVisibility(View.GONE);
                } else {
                    ivSmsCodeClear.setVisibility(View.VISIBLE);
                    tvSmsCodeHint.setVisibility(View.VISIBLE);
                    String bindPhone = phoneEditText.getText().toString().replaceAll(" ", "");
                    if (ObjectUtils.isNotEmpty(bindPhone))
                        bindBtn.setEnabled(true);
                    else bindBtn.setEnabled(false);
                }
            }
        });

        // Shows the clear icon only while the field has focus and holds text; losing focus always
        // hides it.
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (ObjectUtils.isNotEmpty(phoneEditText.getText().toString()))
                        ivPhoneClear.setVisibility(View.VISIBLE);
                    else ivPhoneClear.setVisibility(View.GONE);
                } else {
                    if (null != ivPhoneClear) ivPhoneClear.setVisibility(View.GONE);
                    if (!smsCodeEditText.hasFocus() && null != phoneEditText)
                        KeyboardUtils.hideSoftInput(smsCodeEditText);
                }
            }
        });

        // Applies the same clear-icon rule to the code field.
        smsCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (ObjectUtils.isNotEmpty(smsCodeEditText.getText().toString()))
                        ivSmsCodeClear.setVisibility(View.VISIBLE);
                    else ivSmsCodeClear.setVisibility(View.GONE);
                } else {
                    if (null != ivSmsCodeClear) ivSmsCodeClear.setVisibility(View.GONE);
                    if (!phoneEditText.hasFocus() && null != smsCodeEditText)
                        KeyboardUtils.hideSoftInput(smsCodeEditText);
                }
            }
        });
    }

    /**
     * Dispatches by view id; the bind button's id is btn_login and leads to checkSmsCode.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) finish();
        else if (view.getId() == R.id.page_ll) hiddenCountRl();
        else if (view.getId() == R.id.iv_phone_clear) phoneEditText.setText("");
        else if (view.getId() == R.id.iv_sms_code_clear) smsCodeEditText.setText("");
        else if (view.getId() == R.id.btn_get_sms_code) getSmsCode();
        else if (view.getId() == R.id.btn_login) checkSmsCode();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onTick and onFinish from touching the button
        // after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
