/*
 * Replaces the cookware rows of one menu by deleting the menu's existing rows and then inserting
 * the given records, emitting the insert's integer result.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class CookwaresReplaceSubscriber implements ObservableOnSubscribe<Integer> {

    final CookwareDao dao;
    final String menuId;
    final List records;


    CookwaresReplaceSubscriber(CookwareDao dao, String menuId, List records){
        this.dao = dao;
        this.menuId = menuId;
        this.records = records;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // Deleting first keeps the new records from piling up beside the old ones for the same
        // menu.
        dao.delete(menuId);
        emitter.onNext(dao.insert(menuId, records));
    }
}
