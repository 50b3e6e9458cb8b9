package com.welnodor.logincenter.net;

/**
 * Result of a HttpService call: onSucess with the parsed reply, or onError with a code and a
 * message; onFinish after each completed attempt.
 */
public abstract class NetWorkLisenter<T> {

    public abstract void onError(String errorCode, Object object);

    public abstract void onSucess(T t);

    public void onFinish() {
    }
}
