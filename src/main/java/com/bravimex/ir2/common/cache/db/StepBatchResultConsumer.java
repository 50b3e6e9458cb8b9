/*
 * Logs the end of an async step batch under CookingStepDao's tag4. It then passes StepSaveTask's
 * result to the callback if one was given: 1 for a committed batch, 0 otherwise.
 */
package com.bravimex.ir2.common.cache.db;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

class StepBatchResultConsumer implements Consumer<Integer> {
    final CookingStepDao dao;
    final ResultCallback callback;

    StepBatchResultConsumer(CookingStepDao dao, ResultCallback callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    public void accept(Integer aLong) throws Exception {
        Logger.t(dao.tag4).d("异步批量入库结束");
        if (callback != null) {
            callback.operationResult(aLong);
        }
    }
}
