package com.bravimex.ir2.common.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Facts about this phone sent with requests, and the phone-number check.
 */
public class DeviceInfo {

    public static String getSystemNumber() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * An id made once per install and kept in the "device_info" store.
     */
    public static String getUuid() {
        SpHelper sp = SpHelper.getInstance("device_info");
        String uuid = sp.getString("uuid");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            sp.put("uuid", uuid);
        }
        return uuid;
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileNumber(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
