package com.bravimex.ir2.common.utils;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class EventTracker {
    public static void sendEvent(String eventName){
        ARouter.getInstance().build(eventName).navigation();
    }

    /**
     * Each entry is added as a string extra on the route request. params must not be null.
     */
    public static void sendEventWithParams(String eventName, @NonNull Map<String, String> params){
        Postcard request = ARouter.getInstance().build(eventName);
        for (Map.Entry<String, String> entry:params.entrySet()){
            request.withString(entry.getKey(), entry.getValue());
        }
        request.navigation();
    }
}
