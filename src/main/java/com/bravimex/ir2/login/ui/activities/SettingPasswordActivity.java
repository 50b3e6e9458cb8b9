/*
 * Collects a six-character password. It enables the completion button only when the trimmed input
 * is exactly six characters long. Completing routes to "/login/UserInfoActivity", which is the
 * route declared on UserInfoActivity. In onCreate, views are looked up first because initDatas and
 * bindEvents both use the fields that initViews fills.
 */
package com.bravimex.ir2.login.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.widget.PasswordInputView;

/**
 * 设置密码
 */

public class SettingPasswordActivity extends BaseLoginActivity {

    private CheckBox isshow;
    private PasswordInputView passwordInputView;
    private String phone;
    private TextView title;
    private Button btncomplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        initViews();
        initDatas();
        bindEvents();
    }

    private void initViews() {
        passwordInputView = findViewById(R.id.setting_password);
        isshow = findViewById(R.id.is_pw_show);
        title = findViewById(R.id.bar_title);
        btncomplete = findViewById(R.id.btn_complete);
    }

    private void bindEvents() {
        btncomplete.setOnClickListener(v -> intoActivity("/login/UserInfoActivity"));
        // The checkbox state is read on each click and passed to the input view's setShow, so
        // showing and hiding follow the box.
        isshow.setOnClickListener(v -> passwordInputView.setShow(isshow.isChecked()));
        back(R.id.btn_bar_left);
        passwordInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The input is trimmed before it is counted: "12345" and " 123456 " give 5 and 6,
                // so only the second one enables the button. Any other length switches the button
                // back to its normal colors and disables it.
                if (s != null && s.toString().trim().length() == 6) {
                    btncomplete.setBackgroundColor(getResources().getColor(R.color.login_check));
                    btncomplete.setTextColor(getResources().getColor(R.color.login_bg));
                    btncomplete.setEnabled(true);
                } else {
                    btncomplete.setBackgroundColor(getResources().getColor(R.color.button_normal));
                    btncomplete.setTextColor(getResources().getColor(R.color.button_text_normal));
                    btncomplete.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initDatas() {
        Intent intent = getIntent();
        // The phone number comes from the launching intent's "phone" extra and is null if the
        // caller did not pass one.
        phone = intent.getStringExtra("phone");
        title.setText("设置密码");
        // The button starts disabled until the text watcher sees six characters.
        btncomplete.setEnabled(false);
    }


}
