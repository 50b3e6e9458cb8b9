/*
 * Reads a recipe's foodmanage rows through queryFoodManages when subscribed, and emits the list
 * once. It runs on whatever scheduler queryAsync assigns.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.FoodManageBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class FoodManageListEmitter implements ObservableOnSubscribe<List<FoodManageBean>> {

    final FoodManageDaoImpl dao;
    final String menuId;

    FoodManageListEmitter(FoodManageDaoImpl dao, String menuId) {
        this.dao = dao;
        this.menuId = menuId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FoodManageBean>> emitter) throws Exception {
        emitter.onNext(dao.queryFoodManages(menuId));
    }
}
