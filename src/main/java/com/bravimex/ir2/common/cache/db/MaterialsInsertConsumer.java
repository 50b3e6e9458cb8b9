/*
 * Receives the 1 or 0 from an async materials save on the main thread. It logs completion under
 * the DAO's tag and passes the value to the callback when one is set.
 */
package com.bravimex.ir2.common.cache.db;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

class MaterialsInsertConsumer implements Consumer<Integer> {

    final MaterialsDaoImpl dao;
    final ResultCallback callback;

    MaterialsInsertConsumer(MaterialsDaoImpl dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(Integer aBoolean) throws Exception {
        Logger.t(dao.logTag).d("异步批量入库结束");
        if (null != callback) {
            callback.operationResult(aBoolean);
        }
    }
}
