package com.welnodor.logincenter.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * Toasts of the login SDK; init is called by LCAPIFactory.registerLoginSDK.
 */
public class ToastUtils {

    private static Application mApplication;

    public static void init(Application application) {
        mApplication = application;
    }

    public static void showToast(String msg) {
        Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(mApplication.getString(resId));
    }
}
