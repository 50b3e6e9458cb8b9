package com.bravimex.ir2.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main thread after a delay.
 */
public class DelayUtils {

    public interface DelayCallback {
        void onDelayed(Void v);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runDelayed(long delayMillis, DelayCallback callback) {
        mainHandler.postDelayed(() -> callback.onDelayed(null), delayMillis);
    }
}
