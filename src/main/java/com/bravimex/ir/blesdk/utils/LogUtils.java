package com.bravimex.ir.blesdk.utils;

import android.util.Log;

/**
 * The SDK's log; silent unless isShowLog is set (IRBLEService.logEnable).
 */
public class LogUtils {

    public static boolean isShowLog = false;

    public static void e(String tag, String msg) {
        if (isShowLog) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isShowLog) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isShowLog) {
            Log.d(tag, msg);
        }
    }
}
