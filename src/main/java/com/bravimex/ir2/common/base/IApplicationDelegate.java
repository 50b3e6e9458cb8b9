/*
 * Declares callbacks named after the Android Application lifecycle methods, with onTrimMemory
 * receiving the memory level.
 */
package com.bravimex.ir2.common.base;

import android.support.annotation.Keep;

@Keep
public interface IApplicationDelegate {
    void onCreate();

    void onTrimMemory(int level);

    void onLowMemory();

    void onTerminate();
}
