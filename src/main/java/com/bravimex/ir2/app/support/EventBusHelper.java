package com.bravimex.ir2.app.support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a video and the cover picked for it to the registered pickers.
 */
public class EventBusHelper {
    private static final EventBusHelper instance = new EventBusHelper();
    private final List<SelectVideoImageListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBusHelper getInstance() {
        return instance;
    }

    public void register(SelectVideoImageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(SelectVideoImageListener listener) {
        listeners.remove(listener);
    }

    public void post(String video, String image) {
        for (SelectVideoImageListener listener : listeners) {
            listener.selectVideoImageCallBack(video, image);
        }
    }
}
