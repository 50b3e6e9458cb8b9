/*
 * Fingerprint login screen for a stored account. It greets the decrypted user name from the
 * DbLockInfo in the arguments, warns when the device has no secure lock screen or no enrolled
 * fingerprints, and starts the shared helper as soon as the view is built. Success posts an
 * onAuthenticationSucceeded event. Failures show a one-time dialog, and repeated failures or
 * lockout reasons offer normal login through callBack. The links below the image either open the
 * login-type chooser as a bottom modal or switch to LoginByNormalFragment, and both stop
 * authentication first.
 */
package com.welnodor.logincenter.module.biometric.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.model.ModalDirection;
import com.welnodor.logincenter.module.biometric.fingerprint.base.BaseFingerprintFragment;
import com.welnodor.logincenter.module.login.activity.LoginActivity;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.module.login.fragment.LoginTypeSelectFragment;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.widget.SimpleDiloag;

/**
 * 指纹免密登录界面
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintVerifyFragment extends BaseFingerprintFragment implements View.OnClickListener {
    private DbLockInfo userInfo;
    /**
     * Keeps failure dialogs from stacking; reset only when a tap passes the fingerprint
     * availability check.
     */
    private boolean isShowDialog = false;

    public static FingerprintVerifyFragment newInstance() {
        return new FingerprintVerifyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_fragment_fingerprint_login;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            userInfo = (DbLockInfo) getArguments().getSerializable(LoginActivity.USER_INFO);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView(Bundle savedInstanceState) {
        if (userInfo != null) {
            TextView userNameTv = (TextView) mView.findViewById(R.id.tv_username);
            userNameTv.setText(String.format(getText(R.string.lc_text_welcome_login).toString(), handleUserName(AESHelper.Decrypt(userInfo.getUserName()))));
        }

        mView.findViewById(R.id.fingerprint_imv).setOnClickListener(this);
        mView.findViewById(R.id.more_login_way_tv).setOnClickListener(this);
        mView.findViewById(R.id.change_account_login_tv).setOnClickListener(this);
        // The warning only informs the user; the helper is started on the next line whatever the
        // check returns.
        if (!isOpenFingerprint()) {
            SimpleDiloag.oKDialog(getContext(), "", getString(R.string.lc_text_unauthorized_biometrics)
                    , getString(R.string.text_dialog_btn_know), null);
        }
        helper.authenticate();
    }

    @Override
    public void initWidgetActions() {

    }

    /**
     * Uses the class-based getSystemService from API 23, matching the class's TargetApi. It
     * requires a secure keyguard first and then at least one enrolled fingerprint.
     */
    public boolean isOpenFingerprint() {
        KeyguardManager keyguardManager = activity.getSystemService(KeyguardManager.class);

        FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);

        if (!keyguardManager.isKeyguardSecure()) {
            return false;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return false;
        }

        return true;
    }

    @Override
    public void onAuthenticationError(int reason, CharSequence error) {
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        // Unlike the setup screen, this dialog passes callBack, which can lead to normal login.
        if (reason == 7 || reason == 9) {//指纹错误次数过多
            SimpleDiloag.oKCancelDialog(activity, R.mipmap.finger_red, getString(R.string.lc_text_auth_fail), getString(R.string.lc_text_morethan_count_hint)
                    , activity.getString(R.string.lc_text_otherway), null, callBack);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAuthenticationFail(int failCount) {
        if (isShowDialog) return;

        helper.stopAuthenticate();
        // A failCount of 4 or more goes to the error handler as reason 7 before isShowDialog is
        // set, so the lockout dialog with the other-way option appears.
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
        postEven(new LoginEven<>("onAuthenticationSucceeded", true));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.more_login_way_tv) {
            helper.stopAuthenticate();
            // The modal height is the full screen height when the status bar is visible, otherwise
            // the screen height minus the action bar height. This branch has no return, so the
            // later id checks still run but do not match this view.
            pushModalFragment(ModalDirection.BOTTOM, BarUtils.isStatusBarVisible(getActivity()) ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight(),
                    LoginTypeSelectFragment.newInstance());
        }


        if (v.getId() == R.id.change_account_login_tv) {
            // The running scan is stopped before the page is switched.
            helper.stopAuthenticate();
            switchPage(LoginByNormalFragment.class, null);
            return;
        }


        if (v.getId() == R.id.fingerprint_imv) {
            // A tap during an active scan is ignored; otherwise availability is checked again
            // before a new scan is started.
            if (helper.isAuthenticate()) return;
            if (!isOpenFingerprint()) {
                SimpleDiloag.oKDialog(getContext(), "", getString(R.string.lc_text_unauthorized_biometrics)
                        , getString(R.string.text_dialog_btn_know), null);
            } else {
                isShowDialog = false;
                helper.authenticate();
            }
        }
    }

    /**
     * Position 0 switches to LoginByNormalFragment; other positions do nothing here.
     */
    private SimpleDiloag.DialogSimpleCallBack callBack = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int position, boolean isCheck) {
            if (position == 0) {
                switchPage(LoginByNormalFragment.class, null);
            }
        }
    };
}
