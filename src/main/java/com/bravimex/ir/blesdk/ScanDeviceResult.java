package com.bravimex.ir.blesdk;

import android.bluetooth.BluetoothDevice;

/**
 * One device found by a scan, with the RSSI and advertising data of its first sighting.
 */
public class ScanDeviceResult {

    private BluetoothDevice device;
    private int rssi;
    private String scanRecord;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(String scanRecord) {
        this.scanRecord = scanRecord;
    }
}
