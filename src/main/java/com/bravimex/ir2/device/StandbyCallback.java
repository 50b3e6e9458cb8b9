/*
 * Callback passed with the standby command from onClick_exit; both success and failure are
 * ignored, so the screen is not updated from here.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

class StandbyCallback implements ReplyPackageCallback {
    final DeviceFragment fragment;

    StandbyCallback(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void success(ReplyPackage replyPackage) {
    }

    @Override
    public void fail(String errorMessage) {
    }
}
