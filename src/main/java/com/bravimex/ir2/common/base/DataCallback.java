package com.bravimex.ir2.common.base;

import android.support.annotation.Keep;

/**
 * 公用回调
 */
@Keep
public interface DataCallback<T> {
    /**
     * 请求成功时调用
     *
     * @param data 成功收到的数据，可以是任何类型的数据
     */
    void onSuccess(T data);

    /**
     * 请求失败时调用
     *
     * @param code    请求失败时的返回码
     * @param message 请求失败时的返回消息
     */
    void onError(int code, String message);
}
