package com.welnodor.logincenter.module.twlogin;

import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.fragment.LoginByPhoneFragment;

/**
 * The phone page of TWLoginActivity: LoginByPhoneFragment answering to the activity.
 */
public class TWLoginByPhoneFragment extends LoginByPhoneFragment {

    public static TWLoginByPhoneFragment newInstance() {
        return new TWLoginByPhoneFragment();
    }

    @Override
    public void loginData(String errcode, String msg, UserInfo userInfo) {
        ((TWILoginView) activity).loginData(errcode, msg, userInfo);
    }

    /** The page shows no error line of its own; errors come as toasts and dialogs. */
    public void hiddenTopErr() {
    }
}
