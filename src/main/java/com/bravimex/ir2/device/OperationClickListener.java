/*
 * Click handler for the operation button; forwards to onClick_operation, which opens control when
 * connected or starts the Bluetooth check.
 */
package com.bravimex.ir2.device;

import android.view.View;

class OperationClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    OperationClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onClick_operation(v);
    }
}
