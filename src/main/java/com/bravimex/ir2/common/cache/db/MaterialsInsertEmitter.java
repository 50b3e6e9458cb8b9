/*
 * Performs an async materials save when subscribed: it removes the recipe's old rows, then emits
 * insert's result.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MaterialsInsertEmitter implements ObservableOnSubscribe<Integer> {

    final MaterialsDaoImpl dao;
    final String menuId;
    final List materials;

    MaterialsInsertEmitter(MaterialsDaoImpl dao, String menuId, List materials) {
        this.dao = dao;
        this.menuId = menuId;
        this.materials = materials;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // This delete is outside insert's transaction, so a failed insert leaves the recipe with
        // no ingredient rows.
        dao.delete(menuId);
        emitter.onNext(dao.insert(menuId, materials));
    }
}
