/*
 * On subscription, deletes the cookware rows for one menu id and emits the delete's integer result
 * as a single item.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DeleteSubscriber implements ObservableOnSubscribe<Integer> {

    final CookwareDao dao;
    final String menuId;

    DeleteSubscriber(CookwareDao dao, String menuId){
        this.dao = dao;
        this.menuId = menuId;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(dao.delete(menuId));
    }
}
