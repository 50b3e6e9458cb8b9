package com.bravimex.ir2.common.data;

/**
 * Text checks.
 */
public class TextHelper {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
