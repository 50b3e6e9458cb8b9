/*
 * Pre-init callback for the X5 browser kernel SDK that only logs, at error level, when core init
 * finishes and whether the kernel view loaded successfully.
 */
package com.bravimex.ir2.main;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class X5PreInitCallback implements QbSdk.PreInitCallback {
    private final MainNavigationActivity mainActivity;

    X5PreInitCallback(MainNavigationActivity mainActivity){
        this.mainActivity=mainActivity;
    }
    @Override
    public void onCoreInitFinished() {
        Log.e("DemoApplicationX5", "onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean success) {
        // x5內核初始化完成的回调，记录内核是否加载成功
        Log.e("DemoApplicationX5", "加载内核是否成功:" + success);
    }
}
