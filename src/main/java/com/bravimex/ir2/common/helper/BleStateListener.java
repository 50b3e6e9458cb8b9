/*
 * Reacts to Bluetooth state changes: when the state reads 5, BaseApplication reports no connected
 * device and the saved reconnect setting is on, it starts a device search through BleHelper;
 * otherwise it does nothing.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.BLEStateChangeCallback;
import com.bravimex.ir.blesdk.CBManagerState;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;

final class BleStateListener implements BLEStateChangeCallback {
    @Override
    public void onBLEStateChange(CBManagerState state) {
        if (state.getCurrentState() == 5) {
            if (!BaseApplication.getInstance().getDeviceIsConnection()) {
                if (ReadLocalFileUtils.getDeviceIsReconnect()) {
                    BleHelper.toggleDeviceSearch(true);
                }
            }
        }
    }
}
