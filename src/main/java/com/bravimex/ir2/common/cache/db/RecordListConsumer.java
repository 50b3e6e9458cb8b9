/*
 * Passes the list of recorded cooking rows from an asynchronous query to the callback, and drops
 * it when the callback is null.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class RecordListConsumer implements Consumer<List<RecordCookingBean>> {

    final RecordCookingDao dao;
    final ResultCallback callback;

    RecordListConsumer(RecordCookingDao dao,ResultCallback callback){
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(List<RecordCookingBean> records) throws Exception {
        if(callback != null){
            callback.operationResult(records);
        }
    }
}
