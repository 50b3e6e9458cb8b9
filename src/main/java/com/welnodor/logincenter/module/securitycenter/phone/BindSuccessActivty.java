/*
 * Shows the screen that follows phone binding in one of two modes, chosen by whether the
 * "tag_bind_phone" extra is empty. With no number it shows a bind-success message, and its button
 * opens SecurityCenterMainActivity. With a number it shows that number, already bound to the
 * account, and its button opens VerifyPhoneActivity, forwarding the phone, ada and user type it
 * received. Both button paths finish this screen after starting the next one.
 */
package com.welnodor.logincenter.module.securitycenter.phone;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.module.securitycenter.SecurityCenterMainActivity;

/**
 * 绑定手机号 成功
 */

public class BindSuccessActivty extends BaseActivity implements View.OnClickListener {

    // 标题栏
    private TextView mTitleTextView;
    private ImageView mBackImageView;
    private View mLineView;
    private TextView bingSuccessTv;
    private TextView phoneNumTv;
    private Button successBindBtn;
    /**
     * Set from "tag_bind_phone"; whether it is empty decides the mode for the title, texts and
     * button target.
     */
    private String bingPhone;
    private String bingAda;
    private int userType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_success_bind_phone;
    }

    @Override
    protected void initViews() {
        bingPhone = getIntent().getStringExtra("tag_bind_phone");
        bingAda = getIntent().getStringExtra("tag_ada");
        // Defaults to 1 when the extra is absent; this screen only forwards it.
        userType = getIntent().getIntExtra("tag_user_type", 1);
        // Must run after the extras are read, because the toolbar title depends on bingPhone.
        initToolBarView();
        successBindBtn = (Button) findViewById(R.id.btn_enter_sc);
        successBindBtn.setOnClickListener(this);
        bingSuccessTv = (TextView) findViewById(R.id.has_bind_num_tv);
        phoneNumTv = (TextView) findViewById(R.id.phone_num_tv);
        // Empty phone shows the success texts and hides the number view; otherwise the number view
        // is shown with the already-bound texts.
        if (StringUtils.isEmpty(bingPhone)) {
            successBindBtn.setText(getText(R.string.sc_text_enter_sc));
            bingSuccessTv.setText(getText(R.string.sc_text_bind_phone_success));
            phoneNumTv.setVisibility(View.GONE);
        } else {
            successBindBtn.setText(getText(R.string.sc_text_change_bind));
            bingSuccessTv.setText(getText(R.string.sc_text_ada_has_bind));
            phoneNumTv.setVisibility(View.VISIBLE);
            // Spaces are removed for display only, e.g. "12 34 56" shows as "123456"; the
            // forwarded extra keeps the original spacing.
            String phoneNum = bingPhone.replaceAll(" ", "");
            phoneNumTv.setText(phoneNum);
        }
        // The enabled blue background is applied in both modes.
        successBindBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_enabled_blue));
    }

    private void initToolBarView() {
        mBackImageView = (ImageView) findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        // Title follows the same mode test as initViews.
        if (StringUtils.isEmpty(bingPhone)) {
            mTitleTextView.setText(getText(R.string.sc_bing_phone_success));// 成功
        } else {
            mTitleTextView.setText(getText(R.string.sc_text_phone));
        }
    }


    @Override
    public void onClick(View v) {
        // Back only closes this screen and starts nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_enter_sc) {
            // Both branches call finish, so this screen is not left behind the next one.
            if (StringUtils.isEmpty(bingPhone)) {
                Intent intent = new Intent(this, SecurityCenterMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, VerifyPhoneActivity.class);
                intent.putExtra("tag_bind_phone", bingPhone);
                intent.putExtra("tag_ada", bingAda);
                // The user type is forwarded as received, or 1 if none was passed in.
                intent.putExtra("tag_user_type", userType);
                startActivity(intent);
                finish();
            }

        }
    }
}
