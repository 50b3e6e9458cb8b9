package com.bravimex.ir2.my;

import android.support.annotation.Keep;

import com.bravimex.ir2.common.base.IApplicationDelegate;
import com.bravimex.ir2.common.base.ViewManager;

@Keep
public class MyDelegate implements IApplicationDelegate {
    @Override
    public void onCreate() {
        // Registers a new personal-center fragment at index 0 in ViewManager.
        ViewManager.getInstance().addFragment(0, MyFragment.newInstance());
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onTerminate() {

    }
}
