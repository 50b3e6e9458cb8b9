/*
 * Receives the bean from CacheMenuQueryTask on the main thread and passes it to the caller's
 * ResultCallback. When the callback is null, the result is silently dropped.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;

import io.reactivex.functions.Consumer;

class CacheMenuResultConsumer implements Consumer<CacheMenuBean> {

    final CacheMenuDao dao;
    final ResultCallback callback;

    CacheMenuResultConsumer(CacheMenuDao dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(CacheMenuBean cacheMenuBean) throws Exception {
        if (callback != null) {
            callback.operationResult(cacheMenuBean);
        }
    }
}
