package com.welnodor.logincenter.module.securitycenter.login;

import android.view.View;
import android.widget.TextView;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.module.securitycenter.SecurityCenterMainActivity;

/**
 * Login management of the security centre: the account (extra tag_ada) it manages.
 */
public class LoginManageActivity extends BaseActivity {

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_login_manage;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.sc_text_login_manage);
        ((TextView) findViewById(R.id.user_ada_tv)).setText(getIntent().getStringExtra(SecurityCenterMainActivity.TAG_ADA));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
