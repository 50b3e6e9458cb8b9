/*
 * Listener receiving an rssi int together with a Status.
 */
package com.bravimex.ir.blesdk;

public interface ReadRssiCallback {
    void onReadRssi(int rssi, Status status);
}
