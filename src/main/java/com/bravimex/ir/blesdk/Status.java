package com.bravimex.ir.blesdk;

/**
 * Outcome of a read, such as an RSSI reading.
 */
public enum Status {
    Success,
    Failed
}
