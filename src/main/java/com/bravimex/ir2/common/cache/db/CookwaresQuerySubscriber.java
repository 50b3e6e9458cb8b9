/*
 * On subscription, runs the cookware query for one menu id and emits the resulting list as a
 * single item. The query runs on whatever scheduler the Observable was subscribed on.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class CookwaresQuerySubscriber implements ObservableOnSubscribe<List<CookwaresResponse.CookwaresResponseBody>> {

    final CookwareDao dao;
    final String menuId;

    CookwaresQuerySubscriber(CookwareDao dao, String menuId){
        this.dao = dao;
        this.menuId = menuId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<CookwaresResponse.CookwaresResponseBody>> emitter) throws Exception {
        emitter.onNext(dao.queryCookwares(menuId));
    }
}
