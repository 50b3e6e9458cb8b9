/*
 * Shows toasts through one reused Toast: the first show builds it with 18sp text centered on
 * screen, later shows only swap its text and duration, and cancel discards it so the next show
 * builds a new one. postShort hands the work to the main looper for callers on other threads; the
 * other methods act on the calling thread.
 */
package com.bravimex.ir2.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast工具类
 */

public class ToastUtils2 {
    private static Toast toast;
    private static boolean pendingCancel;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void postShort(CharSequence text) {
        mainHandler.post(new ToastPostRunnable(text));
    }

    public static void showShortFormat(String text, Object... args) {
        showFormat(text, Toast.LENGTH_SHORT, args);
    }

    public static void showShortResource(@StringRes int stringId) {
        showResource(stringId, Toast.LENGTH_SHORT);
    }

    public static void showLongResource(@StringRes int stringId) {
        showResource(stringId, Toast.LENGTH_LONG);
    }

    static void show(CharSequence text, int duration) {
        if (pendingCancel) {
            cancel();
        }
        if (toast == null) {

            TextView textView;
            // makeText takes the context from AppUtils, so init must have run.
            toast = Toast.makeText(AppUtils.getContext(), text, duration);
            textView = toast.getView().findViewById(android.R.id.message);
            textView.setTextSize(18);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(text);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

    private static void showResource(@StringRes int stringId, int duration) {
        show(AppUtils.getContext().getResources().getText(stringId).toString(), duration);
    }

    private static void showFormat(String text, int duration, Object... args) {
        // String.format uses the default locale; a format that does not match its arguments throws
        // before any toast is touched.
        String format = String.format(text, args);
        show(format, duration);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
