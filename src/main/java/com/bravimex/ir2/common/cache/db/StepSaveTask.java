/*
 * Replaces the cached steps of a menu on the io thread: it removes every cookingstep row for
 * cookMenuId and then batch-inserts the new list.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class StepSaveTask implements ObservableOnSubscribe<Integer> {
    final CookingStepDao dao;
    final String cookMenuId;
    final List steps;

    StepSaveTask(CookingStepDao dao, String cookMenuId, List steps) {
        this.dao = dao;
        this.cookMenuId = cookMenuId;
        this.steps = steps;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        //执行耗时操作
        dao.delete(cookMenuId);
        // The delete has already taken effect on its own, so an empty list or a failed batch emits
        // 0 and leaves the menu with no cached steps.
        int result = dao.insert(cookMenuId, steps);

        //操作结果回调
        emitter.onNext(result);
    }
}
