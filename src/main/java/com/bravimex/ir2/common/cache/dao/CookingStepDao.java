/*
 * Declares caching of cooking-step lists keyed by menu id, with blocking and callback-delivered
 * forms of both insert and query, plus a blocking delete that returns an int.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;

import java.util.List;

public interface CookingStepDao {

    int insert(String menuId, List<CookingStepBean> beans);

    List<CookingStepBean> query(String menuId);

    void insertAsync(String menuId, List<CookingStepBean> beans, ResultCallback<Integer> callback);

    void queryAsync(String menuId, ResultCallback<List<CookingStepBean>> callback);

    int delete(String menuId);
}
