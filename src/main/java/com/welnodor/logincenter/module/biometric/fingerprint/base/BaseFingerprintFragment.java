/*
 * Base login fragment that inflates its layout, builds a FingerprintHelper on the host activity
 * and then runs the subclass setup hooks, so those hooks can already use helper. It forwards the
 * same three authenticate calls as the activity base, cancels a running scan on pause, and masks
 * user names for display.
 */
package com.welnodor.logincenter.module.biometric.fingerprint.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnodor.logincenter.module.login.base.BaseLoginFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseFingerprintFragment extends BaseLoginFragment implements FingerprintHelper.AuthenticationCallback {


    public View mView;
    public FingerprintHelper helper;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void authenticate() {
        helper.authenticate();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void authenticateGetCipher() {
        helper.authenticate(null, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void authenticateSetCipher(String data) {
        helper.authenticate(data, false);
    }

    /**
     * An 11-character all-digit name keeps its first three and last four digits, so "12345678901"
     * becomes "123****8901". Other names keep the first character and are masked by length, and
     * from five characters on they also keep the last character, so "abcdef" becomes "a**...f".
     * Null or empty input gives "".
     */
    protected String handleUserName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        Pattern p = Pattern.compile("[0-9]*"); // 验证手机号
        Matcher m = p.matcher(userName);
        // The length test is exact, so a 12-digit string falls to the generic branch:
        // "123456789012" becomes "1**...2".
        if (m.matches() && userName.length() == 11) {
            return userName.substring(0, 3) + "****" + userName.substring(7, 11);
        } else {
            if (userName.length() == 1) {
                return userName;
            } else if (userName.length() == 2) {
                return userName.substring(0, 1) + "*";
            } else if (userName.length() == 3) {
                return userName.substring(0, 1) + "*" + userName.substring(2, 3);
            } else if (userName.length() == 4) {
                return userName.substring(0, 1) + "**" + userName.substring(3, 4);
            } else {
                return userName.substring(0, 1) + "**..." + userName.substring(userName.length() - 1);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // helper is assigned before the init hooks, unlike in the activity base, so subclasses may
        // use it while setting up.
        mView = inflater.inflate(this.getLayoutId(), container, false);
        helper = new FingerprintHelper(getActivity());
        helper.setCallback(this);
        initData();
        initView(savedInstanceState);
        initWidgetActions();
        return mView;

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPause() {
        super.onPause();
        // Cancels an in-progress scan when the fragment leaves the foreground. The null check
        // covers a pause that comes before onCreateView has assigned helper.
        if (helper != null) {
            helper.stopAuthenticate();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initWidgetActions();

    public abstract int getLayoutId();

}
