/*
 * Counts down whole seconds on a Handler bound to the thread that built the timer: start posts the
 * first CountDownTickRunnable, each tick reposts itself, and at zero onFinish runs and
 * CountDownStopHandler is messaged. Subclasses supply onTick and onFinish; cancel drops the
 * pending tick, so onFinish does not run.
 */
package com.bravimex.ir2.common.utils;

import android.os.Handler;
import android.widget.TextView;

public abstract class CountDownTimer2 {

    // 总时长
    long mSecondInFuture = 0;
    Handler handler;
    Runnable update_thread;
    TextView mTextView;
    // handler用于停止计时器事件
    final Handler handlerStop = new CountDownStopHandler(this);

    /**
     * @param second        倒计时总时长
     * @param text          倒计时展示的textView
     */
    public CountDownTimer2(long second, TextView text) {
        handler = new Handler();
        update_thread = new CountDownTickRunnable(this);
        mSecondInFuture = second;
        mTextView = text;
    }

    public CountDownTimer2(long second) {
        handler = new Handler();
        update_thread = new CountDownTickRunnable(this);
        mSecondInFuture = second;
    }

    public void start() {
        // The first decrement comes after one second, so with 3 seconds the view shows 2, then 1,
        // and onFinish runs at the third second.
        handler.postDelayed(update_thread, 1000);
    }

    public abstract void onTick(long time);

    public abstract void onFinish();

    public void cancel() {
        mSecondInFuture = 0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * long转时间
     */
    public String formatLongToTimeStr(Long totalSecond) {
        int second = 0;
        int minute = 0;
        int hour = 0;

        second = totalSecond.intValue();
        // Example: 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so 1h 2m 5s.
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }

        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour + "小时" + minute + "分" + second + "秒");
    }

    /**
     * long 转 天数
     */
    public String formatLongToDayTimeStr(Long totalSecond) {
        long day,hour,minute,second;

        // Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second, each unit having the larger
        // ones subtracted.
        day=totalSecond/60/60/24;
        hour=totalSecond/60/60-day*24;
        minute=totalSecond/60-day*24*60-hour*60;
        second=totalSecond-day*24*60*60-hour*60*60-minute*60;


        return (day + "天" + hour + "小时" + minute + "分" + second + "秒");
    }
}
