/*
 * Hands the step list from StepListQueryTask to the caller's ResultCallback on the main thread.
 * The list is sorted ascending by step and is empty when nothing is cached. A null callback
 * discards it.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookingStepBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class StepListResultConsumer implements Consumer<List<CookingStepBean>> {

    final CookingStepDao dao;
    final ResultCallback callback;

    StepListResultConsumer(CookingStepDao dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(List<CookingStepBean> cacheMenuBeans) throws Exception {
        if (callback != null) {
            callback.operationResult(cacheMenuBeans);
        }
    }
}
