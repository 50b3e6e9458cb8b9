/*
 * Receives the Boolean from CookMenuCacheWriter on the main thread and passes it to the caller's
 * callback, if one was supplied.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.functions.Consumer;

class CookMenuSaveConsumer implements Consumer<Boolean> {

    final CookMenuCacheApi api;
    final ResultCallback callback;

    CookMenuSaveConsumer(CookMenuCacheApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (callback != null) {
            callback.operationResult(aBoolean);
        }
    }
}
