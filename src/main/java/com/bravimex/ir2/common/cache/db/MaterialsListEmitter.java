/*
 * Reads a recipe's materials rows through queryMaterials when subscribed and emits the list once.
 * It runs on the IO scheduler that queryAsync sets.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.MaterialsBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MaterialsListEmitter implements ObservableOnSubscribe<List<MaterialsBean>> {

    final MaterialsDaoImpl dao;
    final String menuId;

    MaterialsListEmitter(MaterialsDaoImpl dao, String menuId) {
        this.dao = dao;
        this.menuId = menuId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MaterialsBean>> emitter) throws Exception {
        emitter.onNext(dao.queryMaterials(menuId));
    }
}
