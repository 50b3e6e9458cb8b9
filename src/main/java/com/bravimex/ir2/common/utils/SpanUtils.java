package com.bravimex.ir2.common.utils;

import android.text.SpannableStringBuilder;

/**
 * Holds one SpannableStringBuilder; callers append text and set spans on it.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpannableStringBuilder getBuilder() {
        return builder;
    }
}
