package com.bravimex.ir2.common.utils;

import android.support.annotation.NonNull;

import lib.router.core.api.request.RouteRequest;
import lib.router.core.api.launcher.RouterManager;

import java.util.Map;

public class EventTracker {
    public static void sendEvent(String eventName){
        RouterManager.getInstance().build(eventName).navigation();
    }

    /**
     * Each entry is added as a string extra on the route request. params must not be null.
     */
    public static void sendEventWithParams(String eventName, @NonNull Map<String, String> params){
        RouteRequest request = RouterManager.getInstance().build(eventName);
        for (Map.Entry<String, String> entry:params.entrySet()){
            request.withString(entry.getKey(), entry.getValue());
        }
        request.navigation();
    }
}
