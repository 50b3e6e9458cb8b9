/*
 * Does the blocking cachemenu lookup for CacheMenuDao.queryAsync on the io thread it is subscribed
 * on. It emits exactly one bean.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CacheMenuQueryTask implements ObservableOnSubscribe<CacheMenuBean> {
    final CacheMenuDao dao;
    final String cookMenuId;

    CacheMenuQueryTask(CacheMenuDao dao, String cookMenuId) {
        this.dao = dao;
        this.cookMenuId = cookMenuId;
    }

    @Override
    public void subscribe(ObservableEmitter<CacheMenuBean> emitter) throws Exception {
        //执行耗时操作
        CacheMenuBean result = dao.queryMenu(cookMenuId);
        // RxJava 2 rejects null in onNext, so a miss becomes a bean carrying only the requested
        // cookMenuId, with every other field left at its default.
        if (result == null) {
            result = new CacheMenuBean();
            result.cookMenuId = cookMenuId;
        }

        //操作结果回调
        emitter.onNext(result);
    }
}
