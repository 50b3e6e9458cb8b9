/*
 * Screen where the user sets up fingerprint login. It reads the DbLockInfo passed under
 * LoginActivity.USER_INFO, greets the decrypted user name, and starts the shared fingerprint
 * helper only when the fingerprint image is tapped. Success posts a setupAuthenticationComplete
 * event. Failures and errors show one warning dialog, guarded by isShowDialog until the next tap
 * resets it. Tapping skip asks for confirmation, and position 0 of that dialog finishes login
 * through loginSuccess(false).
 */
package com.welnodor.logincenter.module.biometric.fingerprint;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.module.biometric.fingerprint.base.BaseFingerprintFragment;
import com.welnodor.logincenter.module.login.activity.LoginActivity;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.widget.SimpleDiloag;

/**
 * 指纹设置界面
 */
public class FingerprintSetupFragment extends BaseFingerprintFragment implements View.OnClickListener {
    private DbLockInfo userInfo;
    /**
     * Set when a failure or error dialog is shown, so repeated helper callbacks do not stack
     * dialogs; cleared only when a new scan is started from the image tap.
     */
    private boolean isShowDialog = false;
    /**
     * Skip confirmation: position 0 calls loginSuccess(false); other positions do nothing here.
     */
    private SimpleDiloag.DialogSimpleCallBack callBack1 = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int position, boolean isCheck) {
            if (position == 0) {
                loginSuccess(false);
            }
        }
    };

    public static FingerprintSetupFragment newInstance() {
        return new FingerprintSetupFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_fragment_fingerprint_setup;
    }

    @Override
    public void initData() {
        // Without arguments userInfo stays null, and initView then leaves the greeting text as
        // laid out.
        if (getArguments() != null) {
            userInfo = (DbLockInfo) getArguments().getSerializable(LoginActivity.USER_INFO);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView(Bundle savedInstanceState) {
        if (userInfo != null) {
            TextView userNameTv = (TextView) mView.findViewById(R.id.tv_username);
            userNameTv.setText(String.format(getText(R.string.lc_text_welcome_setting).toString(), handleUserName(AESHelper.Decrypt(userInfo.getUserName()))));
        }
        mView.findViewById(R.id.fingerprint_imv).setOnClickListener(this);
        mView.findViewById(R.id.skip_setting_fingerprint_tv).setOnClickListener(this);
    }

    @Override
    public void initWidgetActions() {
    }

    @Override
    public void onAuthenticationError(int reason, CharSequence error) {
        // The flag is set for any reason, but only reasons 7 and 9 show a dialog, so any other
        // error still suppresses later dialogs until the next tap.
        if (isShowDialog) return;
        isShowDialog = true;
        if (reason == 7 || reason == 9) {//指纹错误次数过多
            SimpleDiloag.oKCancelDialog(activity, R.mipmap.finger_red, "", getString(R.string.lc_text_auth_error_morethan_count_hint)
                    , activity.getString(R.string.text_dialog_btn_know), null, null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAuthenticationFail(int failCount) {
        if (isShowDialog) return;

        // Authentication is stopped on every failure, so the user must tap the image again to
        // retry.
        helper.stopAuthenticate();
        // From the fourth failure on, the error path is reused with reason 7 while isShowDialog is
        // still false, so the lockout message replaces the retry hint; for example, failCount 3
        // shows the hint and 4 shows the lockout dialog.
        if (failCount >= 4) {
            onAuthenticationError(7, null);
            return;
        }

        isShowDialog = true;
        SimpleDiloag.oKCancelDialog(activity, R.mipmap.finger_red, "", getString(R.string.lc_text_auth_error_hint)
                , activity.getString(R.string.text_dialog_btn_know), null, null);
    }

    @Override
    public void onAuthenticationSucceeded(String cipherText) {
        // The cipher text is not used; only the completion event is posted.
        postEven(new LoginEven<>("setupAuthenticationComplete", true));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.skip_setting_fingerprint_tv) {
            //跳过指纹设置
            SimpleDiloag.oKCancelDialog(activity, "", "", activity.getString(R.string.lc_text_if_skip_set_free_password), callBack1);
            return;
        }

        if (v.getId() == R.id.fingerprint_imv) {
            // Taps during an active scan are ignored, so a second session is not started.
            if (helper.isAuthenticate()) return;
            isShowDialog = false;
            helper.authenticate();
        }
    }

}
