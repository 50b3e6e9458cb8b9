/*
 * On subscription, empties the recordcooking table, inserts the given records, then rebuilds the
 * cooking steps from those same records.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class RecordBatchInsertSubscriber implements ObservableOnSubscribe<Integer> {

    final RecordCookingDao dao;
    final List records;

    RecordBatchInsertSubscriber(RecordCookingDao dao, List records){
        this.dao = dao;
        this.records = records;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        dao.deleteAll();
        // insertBatch's 1 or 0 is not passed on. The emitted value is replaceCookingSteps' result,
        // which is -1 for an empty list.
        dao.insertBatch(records);
        emitter.onNext(dao.replaceCookingSteps(records));
    }
}
