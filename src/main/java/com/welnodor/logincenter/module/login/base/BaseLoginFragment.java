/*
 * Base for login fragments that reach their host only through EventBus, posting LoginEven events
 * whose method strings ("lcLoginSuccess", "showFragment") BaseLoginActivity.loginEven routes to
 * its hooks.
 */
package com.welnodor.logincenter.module.login.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welnodor.logincenter.base.BaseFragment;
import com.welnodor.logincenter.model.LoginEven;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoginFragment extends BaseFragment {

    protected void loginSuccess(boolean isNewVersion) {
        postEven(new LoginEven<>("lcLoginSuccess", Boolean.valueOf(isNewVersion)));
    }

    protected void postEven(LoginEven event) {
        EventBus.getDefault().post(event);
    }

    protected void switchPage(Class<? extends Fragment> clazz, Bundle args) {
        postEven(new LoginEven<>("showFragment", clazz, args));
    }

}
