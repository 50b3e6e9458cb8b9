package com.bravimex.ir.blesdk.utils;

import java.util.Locale;

/**
 * Hex text and byte conversions for the cooker's frames. Hex text is upper case, two characters a
 * byte, with no separators.
 */
public class DataUtils {

    /**
     * Upper-case hex of a number, padded with a leading 0 to an even length ("00", "0B", "0100").
     */
    public static String algorismToHexString(int algorism) {
        String hex = Integer.toHexString(algorism).toUpperCase(Locale.US);
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    /**
     * A number as 2 bytes, low byte first (10001 gives "1127").
     */
    public static String algorismToHexStringRev(int algorism) {
        return String.format(Locale.US, "%02X%02X", algorism & 0xFF, (algorism >> 8) & 0xFF);
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static int hexStringToAlgorism(String hex) {
        return (int) Long.parseLong(hex, 16);
    }

    /**
     * 4 bytes, big-endian.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The byte sum of hex text, mod 256, as 2 characters.
     */
    public static String makeCheckSum(String hex) {
        int sum = 0;
        for (byte b : hexStringToBytes(hex)) {
            sum += b & 0xFF;
        }
        return String.format(Locale.US, "%02X", sum % 256);
    }

    /**
     * Reverses the byte order of hex text ("1127" gives "2711").
     */
    public static String revHexString(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    public static byte[] getMergeBytes(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
