/*
 * Keeps one process-wide list of TextCallback listeners and hands each dispatched message only to
 * the most recently registered one, or to nobody when the list is empty.
 */
package com.bravimex.ir2.callback;

import java.util.Vector;

public class CallbackDispatcher implements Marker {

    /**
     * volatile lets the double-checked null test in getInstance see a fully built object.
     */
    private static volatile CallbackDispatcher instance;
    private Vector callbacks;


    private CallbackDispatcher() {
        callbacks = new Vector();

    }

    public static CallbackDispatcher getInstance() {

        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    public void register(TextCallback callback) {
        callbacks.add(callback);
    }

    public void unregister(TextCallback callback) {
        callbacks.remove(callback);
    }

    public void dispatch(String message) {

        // 没有注册回调时不分发
        Object object;
        synchronized (callbacks) {
            // Locking the vector keeps the empty check and lastElement together, so a concurrent
            // unregister cannot empty it between the two.
            object = callbacks.isEmpty() ? null : callbacks.lastElement();
        }
        TextCallback callback = (TextCallback) object;

        if (callback != null) {
            callback.onMessage(message);
        }

    }
}
