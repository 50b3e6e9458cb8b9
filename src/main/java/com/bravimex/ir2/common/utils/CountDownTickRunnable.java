/*
 * Runs once per second on the timer's handler, decrementing the remaining seconds first and then
 * either updating the optional TextView, calling onTick and rescheduling itself, or calling
 * onFinish and sending the stop message.
 */
package com.bravimex.ir2.common.utils;

import android.os.Message;

import com.orhanobut.logger.Logger;

class CountDownTickRunnable implements Runnable {
    final CountDownTimer2 timer;

    CountDownTickRunnable(CountDownTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.mSecondInFuture--;
        Logger.i("second=" + timer.mSecondInFuture);
        if (timer.mSecondInFuture > 0) {
            String time = timer.formatLongToTimeStr(timer.mSecondInFuture);
            if (timer.mTextView != null) {
                timer.mTextView.setText(time);
            }

            timer.onTick(timer.mSecondInFuture);
            // Rescheduling here keeps the countdown going; start only posts the first tick.
            timer.handler.postDelayed(this, 1000);
        } else {
            timer.onFinish();
            Message msg = new Message();
            msg.what = 1;
            timer.handlerStop.sendMessage(msg);
        }
    }
}
