/*
 * View delegate that hands out a new DeviceFragment for any parameter and offers no standalone
 * view, returning null from getView.
 */
package com.bravimex.ir2.device;

import android.support.annotation.Keep;
import android.view.View;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.base.IViewDelegate;

@Keep
public class DeviceViewDelegate implements IViewDelegate {

    @Override
    public BaseFragment getFragment(String param) {
        return DeviceFragment.newInstance();
    }

    @Override
    public View getView(String param) {
        return null;
    }
}
