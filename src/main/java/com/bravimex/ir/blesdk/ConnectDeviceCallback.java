/*
 * Declares a one-method listener whose success call carries a single boolean.
 */
package com.bravimex.ir.blesdk;

public interface ConnectDeviceCallback {
    void success(boolean enable);
}
