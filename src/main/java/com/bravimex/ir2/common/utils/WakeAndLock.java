/*
 * Wraps a screen-dim wake lock that also turns the screen on when acquired, built from the
 * AppUtils context.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

public class WakeAndLock {

    Context context;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    @SuppressWarnings("all")
    public WakeAndLock() {
        context = AppUtils.getContext();
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, WakeAndLock.class.getName());
        //不使用引用计数，一次 release 即可释放
        wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        // Times out after 4 * 60 * 60 * 1000 ms, four hours, if release is never called.
        wakeLock.acquire(4 * 60 * 60 * 1000);
        Log.i("cxq", "screenOn");
    }

    public void release() {
        wakeLock.release();
    }
}
