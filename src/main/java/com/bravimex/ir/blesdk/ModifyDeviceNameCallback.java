/*
 * Listener reporting a boolean result, with a separate no-argument call, lengthBeyond.
 */
package com.bravimex.ir.blesdk;

public interface ModifyDeviceNameCallback {
    void result(boolean result);

    void lengthBeyond();
}
