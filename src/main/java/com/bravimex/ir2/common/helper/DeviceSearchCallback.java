/*
 * Scan callback bound to one saved Device: for each scan result whose address equals the saved
 * address, it asks BleHelper to connect the saved device.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.ScanDeviceResult;
import com.bravimex.ir.blesdk.SearchDeviceCallback;
import com.bravimex.ir2.common.data.bean.device.Device;

import java.util.ArrayList;

final class DeviceSearchCallback implements SearchDeviceCallback {
    final Device device;

    DeviceSearchCallback(Device device) {
        this.device = device;
    }

    @Override
    public void searchDeviceWithResult(ArrayList<ScanDeviceResult> results) {
        // The loop does not stop at a match, so an address reported twice in one batch leads to
        // two connect calls.
        for (ScanDeviceResult r : results) {
            if (r.getDevice().getAddress().equals(device.getAddress())) {
                BleHelper.connectSavedDevice();
            }
        }
    }
}
