/*
 * Runs CookingStepDao.query for one menu on the io thread it is subscribed on and emits the list.
 * query never returns null, so a menu with no steps emits an empty list, which RxJava 2 accepts.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookingStepBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class StepListQueryTask implements ObservableOnSubscribe<List<CookingStepBean>> {
    final CookingStepDao dao;
    final String cookMenuId;

    StepListQueryTask(CookingStepDao dao, String cookMenuId) {
        this.dao = dao;
        this.cookMenuId = cookMenuId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<CookingStepBean>> emitter) throws Exception {
        //执行耗时操作
        List<CookingStepBean> result = dao.query(cookMenuId);

        //操作结果回调
        emitter.onNext(result);
    }
}
