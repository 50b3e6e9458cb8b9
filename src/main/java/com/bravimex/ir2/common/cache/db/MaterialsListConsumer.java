/*
 * Receives the ingredient rows read for a recipe and passes the list, possibly empty, to the
 * caller's callback on the main thread. A null callback drops the list.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.MaterialsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class MaterialsListConsumer implements Consumer<List<MaterialsBean>> {

    final MaterialsDaoImpl dao;
    final ResultCallback callback;

    MaterialsListConsumer(MaterialsDaoImpl dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(List<MaterialsBean> aBoolean) throws Exception {
        if (null != callback) {
            callback.operationResult(aBoolean);
        }
    }
}
