/*
 * Receives the integer result of an asynchronous cookware batch insert. It logs that the batch
 * finished under the DAO's tag3 logger tag, then passes the integer to the callback when one was
 * given.
 */
package com.bravimex.ir2.common.cache.db;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

class CookwaresInsertConsumer implements Consumer<Integer> {

    final CookwareDao dao;
    final ResultCallback callback;

    CookwaresInsertConsumer(CookwareDao dao, ResultCallback callback){
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(Integer o) throws Exception {
        Logger.t(dao.tag3).d("异步批量入库结束");
        if(callback != null){
            callback.operationResult(o);
        }
    }
}
