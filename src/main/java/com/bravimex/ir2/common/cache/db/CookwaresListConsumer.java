/*
 * Passes the cookware list produced by an asynchronous query to the caller's callback. When the
 * callback is null, the list is dropped without error.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

class CookwaresListConsumer implements Consumer<List<CookwaresResponse.CookwaresResponseBody>> {

    final CookwareDao dao;
    final ResultCallback callback;

    CookwaresListConsumer(CookwareDao dao,ResultCallback callback){
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(List<CookwaresResponse.CookwaresResponseBody> records) throws Exception {
        if(callback != null){
            callback.operationResult(records);
        }
    }
}
