/*
 * Copies SDK connection-state changes into BaseApplication and republishes them on the event bus.
 * State 1 sets the connection flag true and every other state sets it false, and the flag is set
 * before the post.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.utils.EventBusUtils;

final class ConnectStateListener implements IRBLEService.BLEConnectStateChangeWithState {
    @Override
    public void connectStateChange(CBConnectState connectState) {
        if (connectState.getCurrentState() == 1) {
            BaseApplication.getInstance().setConnectionDeviceState(true);
        } else {
            BaseApplication.getInstance().setConnectionDeviceState(false);
        }
        EventBusUtils.post(connectState);
    }
}
