/*
 * Application delegate whose only work is to register a new DeviceFragment at index 0 with the
 * shared ViewManager when the application is created; the memory and terminate callbacks do
 * nothing.
 */
package com.bravimex.ir2.device;

import android.support.annotation.Keep;

import com.bravimex.ir2.common.base.IApplicationDelegate;
import com.bravimex.ir2.common.base.ViewManager;

@Keep
public class DeviceDelegate implements IApplicationDelegate {
    @Override
    public void onCreate() {
        ViewManager.getInstance().addFragment(0,DeviceFragment.newInstance());
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int i) {

    }

    @Override
    public void onTerminate() {

    }
}
