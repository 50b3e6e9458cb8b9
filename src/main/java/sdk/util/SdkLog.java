package sdk.util;

import android.util.Log;

/**
 * The analytics SDK's log.
 */
public class SdkLog {

    private static final String TAG = "ZhugeSDK";

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
