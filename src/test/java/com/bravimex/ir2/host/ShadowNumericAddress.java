package com.bravimex.ir2.host;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * (Test host, for every test.) On a device only a literal address is numeric; this host's libcore resolves names, so
 * "localhost" counted as an IP and the OSS SDK then asked for a Host header.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddress {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
