/*
 * Compares the stored device type with "1" and the stored status with "0"; equals is called on the
 * stored values, so each must be non-null.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;

public class DeviceStateHelper {

    public static boolean isTypeOne() {
        return ReadLocalFileUtils.getType().equals("1");
    }

    public static boolean isStatusOff() {
        return ReadLocalFileUtils.getStatus().equals("0");
    }
}
