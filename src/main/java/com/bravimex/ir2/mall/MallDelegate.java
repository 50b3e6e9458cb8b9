package com.bravimex.ir2.mall;

import android.support.annotation.Keep;

import com.bravimex.ir2.common.base.IApplicationDelegate;
import com.bravimex.ir2.common.base.ViewManager;

@Keep
public class MallDelegate implements IApplicationDelegate {
    @Override
    public void onCreate() {
        // Registers a new mall fragment at index 0 in ViewManager.
        ViewManager.getInstance().addFragment(0, MallFragment.newInstance());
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
