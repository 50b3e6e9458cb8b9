package com.bravimex.ir2.common.http;

/**
 * Result of one request. Every method does nothing unless a caller overrides it, so a listener
 * overrides only the outcomes it cares about.
 */
public class OnResultListener<T> {

    public void onSuccess(T result) {
    }

    public void onFailure(String message) {
    }

    public void onError(int code, String message) {
    }
}
