/*
 * Receives the integer result of an asynchronous batch insert into the cooking-record data, logs
 * that the batch finished under the DAO's tag, and forwards the result to the caller's callback.
 */
package com.bravimex.ir2.common.cache.db;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

class BatchInsertConsumer implements Consumer<Integer> {

    final RecordCookingDao dao;
    final ResultCallback callback;

    BatchInsertConsumer(RecordCookingDao dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(Integer aBoolean) throws Exception {
        Logger.t(dao.tag2).d("异步批量入库结束");
        // A null callback is allowed; the result is then only logged.
        if(null != callback){
            callback.operationResult(aBoolean);
        }

    }
}
