package com.bravimex.ir2.common.cache.db;

//用于异步数据库操作的结果回调
public interface ResultCallback<T> {
    //结果回调方法
    void operationResult(T result);
}
