package com.bravimex.ir2.video.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread under a token, so all work of one token can be dropped at once.
 */
public final class ThreadHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(String token, Runnable runnable, long delayMillis) {
        handler.postAtTime(runnable, token, android.os.SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancel(String token) {
        handler.removeCallbacksAndMessages(token);
    }
}
