/*
 * Receives the foodmanage rows read for a recipe and passes the list, which may be empty, to the
 * caller's callback on the main thread. A null callback simply drops the result.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.FoodManageBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class FoodManageListConsumer implements Consumer<List<FoodManageBean>> {

    final FoodManageDaoImpl dao;
    final ResultCallback callback;

    FoodManageListConsumer(FoodManageDaoImpl dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(List<FoodManageBean> aBoolean) throws Exception {
        if (null != callback) {
            callback.operationResult(aBoolean);
        }
    }
}
