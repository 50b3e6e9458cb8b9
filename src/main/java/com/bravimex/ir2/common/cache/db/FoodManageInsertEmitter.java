/*
 * Does the work of an async foodmanage save: it clears the recipe's rows, then emits the result of
 * inserting the new list.
 */
package com.bravimex.ir2.common.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class FoodManageInsertEmitter implements ObservableOnSubscribe<Integer> {

    final FoodManageDaoImpl dao;
    final String menuId;
    final List foodManages;

    FoodManageInsertEmitter(FoodManageDaoImpl dao, String menuId, List foodManages) {
        this.dao = dao;
        this.menuId = menuId;
        this.foodManages = foodManages;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // The delete runs first and is not part of insert's transaction. If insert then returns 0,
        // the recipe is left with no rows.
        dao.delete(menuId);
        emitter.onNext(dao.insert(menuId, foodManages));
    }
}
