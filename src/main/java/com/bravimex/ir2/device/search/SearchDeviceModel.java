/*
 * Passes each call straight to the IRBLEService singleton. init must run before any other method,
 * because until then mIRBLEService is null.
 */
package com.bravimex.ir2.device.search;

import com.bravimex.ir.blesdk.BLEStateChangeCallback;
import com.bravimex.ir.blesdk.ConnectDeviceCallback;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.SearchDeviceCallback;

public class SearchDeviceModel implements SearchDeviceContract.Model {
    IRBLEService mIRBLEService;

    @Override
    public void init() {
        mIRBLEService = IRBLEService.getInstance();
    }

    @Override
    public void searchDevice(boolean state, SearchDeviceCallback callback) {
        // Stopping ignores the callback; only a scan start registers it.
        if (state) {
            mIRBLEService.searchDevice(callback);
        } else {
            mIRBLEService.stopSearchDevice();
        }
    }

    @Override
    public void connectDevice(String deviceAddress, ConnectDeviceCallback callback) {
        mIRBLEService.connectWithDeviceAddress(deviceAddress, callback);
    }

    @Override
    public void disConnect() {
        mIRBLEService.disConnect();
    }

    @Override
    public void getBLEStateChange(BLEStateChangeCallback callback) {
        mIRBLEService.getBLEStateChange(callback);
    }
}
