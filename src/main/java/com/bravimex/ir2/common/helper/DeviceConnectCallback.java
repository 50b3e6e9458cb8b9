/*
 * Turns a connect result into a CBConnectState posted on the event bus. On success it watches the
 * heartbeat, marks BaseApplication connected and sets state 1, then posts to the main thread,
 * queries working state and logs the connection; on failure it posts state 3 only.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.ConnectDeviceCallback;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.utils.EventBusUtils;

final class DeviceConnectCallback implements ConnectDeviceCallback {
    @Override
    public void success(boolean isSuccess) {
        CBConnectState connectState = new CBConnectState();
        if (isSuccess) {
            BleHelper.watchHeartbeat();
            BaseApplication.getInstance().setConnectionDeviceState(true);
            connectState.setCurrentState(1);
            BleHelper.postOnMainThread();
            BleHelper.queryWorkingState();
            DeviceRequestHelper.connectEvent();
        } else {
            connectState.setCurrentState(3);
        }
        EventBusUtils.post(connectState);
    }
}
