/*
 * Static wrappers around Android SystemClock: read milliseconds elapsed since boot, and block the
 * calling thread for a given number of milliseconds.
 */
package app.danmaku.util;

import android.os.SystemClock;

public class ClockUtils {

    //** SystemClock.elapsedRealtime 其单位是毫秒(ms)，返回的是以设备启动时间为原点计时的系统当前时间  *//
    public static final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static final void sleepMillis(long ms) {
        SystemClock.sleep(ms);
    }
}
