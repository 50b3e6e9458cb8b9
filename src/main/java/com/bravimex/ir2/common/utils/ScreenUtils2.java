package com.bravimex.ir2.common.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils2 {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
