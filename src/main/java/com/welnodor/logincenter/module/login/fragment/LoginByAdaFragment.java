package com.welnodor.logincenter.module.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.module.login.presenter.LoginNormalPresenter;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.base.BaseFragment;

/**
 * Account page of LoginByNormalFragment: ADA number and password. The login result goes to the
 * parent page's ILoginNormalView.loginData.
 */
public class LoginByAdaFragment extends BaseFragment implements View.OnClickListener {

    private EditText adaEdt;
    private EditText passwordEdt;
    private CheckBox policyCb;

    public static LoginByAdaFragment newInstance() {
        return new LoginByAdaFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_login_ada;
    }

    @Override
    protected void initViews() {
        adaEdt = findViewById(R.id.user_ada_edt);
        passwordEdt = findViewById(R.id.user_password_edt);
        policyCb = findViewById(R.id.xieyi_cb);
        findViewById(R.id.btn_login_ada).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!getVolicyCheckBoxStatus()) {
            ToastUtils.showToast(getString(R.string.text__policy_hint));
            return;
        }
        String ada = adaEdt.getText().toString().trim();
        String password = passwordEdt.getText().toString();
        if (StringUtils.isEmpty(ada) || StringUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.lc_text_ada_empty);
            return;
        }
        hiddenCount();
        showLoading();
        new LoginNormalPresenter(loginView()).loginByAda(ada, password);
    }

    /** Where the login result goes: the parent LoginByNormalFragment. */
    protected ILoginNormalView loginView() {
        return ((LoginByNormalFragment) getParentFragment()).getILoginNormalView();
    }

    public void clearFocus() {
        adaEdt.clearFocus();
        passwordEdt.clearFocus();
    }

    public void hiddenCount() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public boolean getVolicyCheckBoxStatus() {
        return policyCb.isChecked();
    }

    public void cleanPassword() {
        passwordEdt.setText("");
    }

    public void setAdaCount(String ada) {
        adaEdt.setText(ada);
    }
}
