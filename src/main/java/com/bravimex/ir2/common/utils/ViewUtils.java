package com.bravimex.ir2.common.utils;

import android.view.View;

public class ViewUtils {

    private static final long CLICK_INTERVAL = 500;

    /**
     * Disables the clicked view for a short moment, so a quick second tap does not repeat the action.
     */
    public static void preventDoubleClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, CLICK_INTERVAL);
    }
}
