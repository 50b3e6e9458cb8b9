/*
 * Handles the what-1 message that CountDownTickRunnable sends once the count reaches zero, zeroing
 * the timer's count and removing its pending tick.
 */
package com.bravimex.ir2.common.utils;

import android.os.Handler;
import android.os.Message;

class CountDownStopHandler extends Handler {
    final CountDownTimer2 timer;

    CountDownStopHandler(CountDownTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            timer.mSecondInFuture = 0;
            timer.handler.removeCallbacks(timer.update_thread);
        }
        super.handleMessage(msg);
    }
}
