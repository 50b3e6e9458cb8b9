/*
 * Passes the row id emitted by CacheMenuSaveTask, or -1 on failure, to the caller's ResultCallback
 * on the main thread; nothing happens when the callback is null.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.functions.Consumer;

class InsertResultConsumer implements Consumer<Long> {

    final CacheMenuDao dao;
    final ResultCallback callback;

    InsertResultConsumer(CacheMenuDao dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (callback != null) {
            callback.operationResult(aLong);
        }
    }
}
