/*
 * On subscription, reads the recorded cooking rows through the DAO, passing the menu id along, and
 * emits the list as a single item.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class RecordQuerySubscriber implements ObservableOnSubscribe<List<RecordCookingBean>> {

    final RecordCookingDao dao;
    final String menuId;

    RecordQuerySubscriber(RecordCookingDao dao, String menuId){
        this.dao = dao;
        this.menuId = menuId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<RecordCookingBean>> emitter) throws Exception {
        emitter.onNext(dao.queryRecordCookings(menuId));
    }
}
