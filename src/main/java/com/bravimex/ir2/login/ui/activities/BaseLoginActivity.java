/*
 * Base activity for the login screens. It holds shared form state (phone, SMS code, the next
 * button and an optional agreement checkbox) plus navigation and token helpers. Subclasses must
 * assign btnNext before isEnabledNext runs. onCreate must run first, because it creates the
 * "ir_login" ConfigUtils that the token helpers read and write. Navigation goes through ARouter
 * paths and can carry string extras.
 */
package com.bravimex.ir2.login.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.utils.ConfigUtils;
import com.bravimex.ir2.login.R;

import java.util.Map;

public class BaseLoginActivity extends BaseActivity {

    protected Button btnNext;
    protected CheckBox checkBox;
    protected ConfigUtils configUtils;
    protected String phone;
    protected String smscode;
    protected String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configUtils = new ConfigUtils(this, "ir_login");
    }

    /**
     * 手机号11位、验证码6位且复选框（如有）已勾选时才能点击下一步按钮
     */
    protected void isEnabledNext() {
        // These null and length checks come first, so the button stays disabled whatever the
        // checkbox shows. For example, a 10-character phone or a 5-character code disables it.
        if (phone == null || smscode == null || phone.length() != 11 || smscode.length() != 6) {
            btnNext.setEnabled(false);
            btnNext.setBackgroundColor(getResources().getColor(R.color.button_normal));
            btnNext.setTextColor(getResources().getColor(R.color.button_text_normal));
        } else if (checkBox != null) {
            if (!checkBox.isChecked()) {
                btnNext.setEnabled(false);
                btnNext.setBackgroundColor(getResources().getColor(R.color.button_normal));
                btnNext.setTextColor(getResources().getColor(R.color.button_text_normal));
            } else {
                btnNext.setEnabled(true);
                btnNext.setBackgroundColor(getResources().getColor(R.color.login_check));
                btnNext.setTextColor(getResources().getColor(R.color.login_bg));
            }
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundColor(getResources().getColor(R.color.login_check));
            btnNext.setTextColor(getResources().getColor(R.color.login_bg));
        }
    }

    protected String getToken() {
        // The package name is returned as the default when no token has been stored.
        return configUtils.getString("token", getPackageName());
    }

    protected void putToken(String token) {
        configUtils.putString("token", token);
    }

    protected void intoActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    protected void intoActivity(String path, @NonNull Map<String, String> map) {
        Postcard routeRequest = ARouter.getInstance().build(path);
        // Each map entry becomes a string extra on the route. An empty map gives the same plain
        // navigation as the one-argument overload.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            routeRequest.withString(entry.getKey(), entry.getValue());
        }
        routeRequest.navigation();
    }

    protected void back(int id) {
        // Clicking the view with this id only finishes the activity.
        findViewById(id).setOnClickListener(v -> finish());
    }
}
