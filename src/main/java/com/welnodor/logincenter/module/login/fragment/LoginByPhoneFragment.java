package com.welnodor.logincenter.module.login.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseFragment;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.presenter.LoginByPhonePresenter;
import com.welnodor.logincenter.module.login.view.ILoginPhoneView;
import com.welnodor.logincenter.utils.ToastUtils;

/**
 * Phone page of LoginByNormalFragment: phone number and SMS code (LoginByPhonePresenter). The
 * login result goes to the parent page's ILoginNormalView.loginData.
 */
public class LoginByPhoneFragment extends BaseFragment implements ILoginPhoneView, View.OnClickListener {

    private EditText phoneEdt;
    private EditText codeEdt;
    private TextView getCodeTv;
    private CheckBox policyCb;
    private LoginByPhonePresenter mPresenter;
    private CountDownTimer countDownTimer;

    public static LoginByPhoneFragment newInstance() {
        return new LoginByPhoneFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_login_phone;
    }

    @Override
    protected void initViews() {
        mPresenter = new LoginByPhonePresenter(this);
        phoneEdt = findViewById(R.id.user_phone_num_edt);
        codeEdt = findViewById(R.id.sms_code_edt);
        getCodeTv = findViewById(R.id.tv_get_sms_code);
        policyCb = findViewById(R.id.xieyi_cb);
        getCodeTv.setOnClickListener(this);
        findViewById(R.id.btn_login_phone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String phone = phoneEdt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.text_phone_empoty);
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToast(R.string.text_phone_number_err);
            return;
        }
        if (view.getId() == R.id.tv_get_sms_code) {
            getCodeTv.setEnabled(false);
            mPresenter.getSmsCode(phone);
            return;
        }
        if (!getVolicyCheckBoxStatus()) {
            ToastUtils.showToast(getString(R.string.text__policy_hint));
            return;
        }
        String code = codeEdt.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast(R.string.text_auth_code_empoty);
            return;
        }
        hiddenCountRl();
        showLoading();
        mPresenter.doLoginBySmsCode(phone, code);
    }

    @Override
    public void loginData(String errcode, String msg, UserInfo userInfo) {
        ((LoginByNormalFragment) getParentFragment()).getILoginNormalView().loginData(errcode, msg, userInfo);
    }

    @Override
    public void getAuthCode(String errcode, String msg, SmsInfo smsInfo) {
        if (!"200".equals(errcode)) {
            getCodeTv.setEnabled(true);
            ToastUtils.showToast(StringUtils.isEmpty(msg) ? getString(R.string.text_get_sms_code_other_err) : msg);
            return;
        }
        ToastUtils.showToast(R.string.text_auth_code_sent);
        // 60 s before another code can be asked for
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeTv.setEnabled(true);
                getCodeTv.setText(R.string.text_auth_code_again);
            }
        }.start();
    }

    public void clearFocus() {
        phoneEdt.clearFocus();
        codeEdt.clearFocus();
    }

    public void hiddenCountRl() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public boolean getVolicyCheckBoxStatus() {
        return policyCb.isChecked();
    }

    public void setPhoneNumber(String phone) {
        phoneEdt.setText(phone);
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
