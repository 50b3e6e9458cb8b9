/*
 * Small string helpers for joining, blank and empty checks, and turning a path into a URL.
 */
package com.bravimex.ir2.common.utils;

public class StringUtils2 {

    public static String join(String... strings) {
        StringBuffer sb = new StringBuffer();
        for (String str : strings) {
            sb.append(str);
        }
        return sb.toString();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String toValidUrl(String url) {
        if (isBlank(url)) {
            return "";
        }
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "file://" + url;
        }
        return url;
    }
}
