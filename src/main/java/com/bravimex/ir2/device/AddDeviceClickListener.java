/*
 * Click handler that forwards to the fragment's onClick_add, which opens the device search screen
 * for a result.
 */
package com.bravimex.ir2.device;

import android.view.View;

class AddDeviceClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    AddDeviceClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onClick_add(v);
    }
}
