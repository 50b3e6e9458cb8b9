/*
 * Forwards an integer result from an asynchronous DAO operation to the callback, and does nothing
 * when the callback is null.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.functions.Consumer;

class IntegerResultConsumer implements Consumer<Integer> {

    final CookwareDao dao;
    final ResultCallback callback;

    IntegerResultConsumer(CookwareDao dao,ResultCallback callback){
        this.dao = dao;
        this.callback = callback;
    }


    @Override
    public void accept(Integer o) throws Exception {
        if(callback != null){
            callback.operationResult(o);
        }
    }
}
