/*
 * Click handler for the exit-cooking area; forwards to onClick_exit, which puts the device in
 * standby and leaves smart cooking.
 */
package com.bravimex.ir2.device;

import android.view.View;

class ExitCookingClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    ExitCookingClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onClick_exit(v);
    }
}
