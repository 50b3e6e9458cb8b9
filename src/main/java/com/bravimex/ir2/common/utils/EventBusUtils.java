/*
 * Thin static wrappers over the default EventBus instance. The register and unregister helpers
 * check isRegistered first, so repeating them has no further effect, whereas EventBus itself
 * throws on a duplicate register.
 */
package com.bravimex.ir2.common.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void registerIfAbsent(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static void unregisterIfPresent(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
}
