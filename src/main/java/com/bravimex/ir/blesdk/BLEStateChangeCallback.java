/*
 * Callback interface with one method receiving a CBManagerState value.
 */
package com.bravimex.ir.blesdk;

public interface BLEStateChangeCallback {
    void onBLEStateChange(CBManagerState state);
}
