package com.bravimex.ir2.common.data;

/**
 * Result callback for one request. On failure only a message string is passed, with no code or
 * exception.
 */
public interface OnLoadDataCallBack<T> {

    /**
     * @param data 请求回来的数据
     */
    void onSuccess(T data);

    /**
     * @param errorMsg 请求失败之后的 msg
     */
    void onFail(String errorMsg);

}
