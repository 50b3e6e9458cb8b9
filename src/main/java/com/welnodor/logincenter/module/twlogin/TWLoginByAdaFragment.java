package com.welnodor.logincenter.module.twlogin;

import com.welnodor.logincenter.module.login.fragment.LoginByAdaFragment;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;

/**
 * The account page of TWLoginActivity: LoginByAdaFragment answering to the activity.
 */
public class TWLoginByAdaFragment extends LoginByAdaFragment {

    public static TWLoginByAdaFragment newInstance() {
        return new TWLoginByAdaFragment();
    }

    @Override
    protected ILoginNormalView loginView() {
        return new TWLoginPresenter.NormalView((TWILoginView) activity);
    }

    /** The page shows no error line of its own; errors come as toasts and dialogs. */
    public void hiddenTopErr() {
    }
}
