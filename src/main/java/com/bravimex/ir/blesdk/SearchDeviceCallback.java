/*
 * Listener handed the whole list of ScanDeviceResult entries in one call.
 */
package com.bravimex.ir.blesdk;

import java.util.ArrayList;

public interface SearchDeviceCallback {
    void searchDeviceWithResult(ArrayList<ScanDeviceResult> result);
}
