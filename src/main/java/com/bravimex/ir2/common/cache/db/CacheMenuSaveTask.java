/*
 * Replaces the cached menu for bean.cookMenuId on the io thread.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CacheMenuSaveTask implements ObservableOnSubscribe<Long> {

    final CacheMenuDao dao;
    final CacheMenuBean bean;

    CacheMenuSaveTask(CacheMenuDao dao, CacheMenuBean bean) {
        this.dao = dao;
        this.bean = bean;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        // Deleting first means repeated saves of one menu leave a single row. The emitted value is
        // the new row id, or -1 if the insert failed.
        dao.delete(bean.cookMenuId);
        //执行耗时操作
        long result = dao.insert(bean);

        emitter.onNext(result);
    }
}
