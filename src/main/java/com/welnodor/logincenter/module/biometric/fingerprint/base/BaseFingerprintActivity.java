/*
 * Base activity that sets the layout and runs the subclass setup hooks, then creates a
 * FingerprintHelper with itself as the result callback. The three authenticate methods pass to
 * that helper for a plain check, for decrypting the stored value, or for encrypting a new one.
 */
package com.welnodor.logincenter.module.biometric.fingerprint.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseFingerprintActivity extends AppCompatActivity implements FingerprintHelper.AuthenticationCallback {

    protected FingerprintHelper helper;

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

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the three init hooks run before helper is assigned, so initData, initView
        // and initWidgetActions must not call the authenticate methods.
        setContentView(this.getLayoutId());
        initData();
        initView(savedInstanceState);
        initWidgetActions();
        helper = new FingerprintHelper(this);
        helper.setCallback(this);
    }

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initWidgetActions();

    public abstract int getLayoutId();
}
