/*
 * Posted by ToastUtils2.postShort so that a short toast is shown from the main thread's queue.
 */
package com.bravimex.ir2.common.utils;

import android.widget.Toast;

final class ToastPostRunnable implements Runnable {
    final CharSequence text;

    ToastPostRunnable(CharSequence text) {
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils2.show(text, Toast.LENGTH_SHORT);
    }
}
