/*
 * Declares caching of food-management bean lists keyed by user id: blocking insert and delete,
 * with insert and lookup also available through callbacks.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;

import java.util.List;

public interface FoodManageDao {
    int insert(String userId, List<FoodManageBean> beans);

    void insertAsync(String userId, List<FoodManageBean> beans, ResultCallback<Integer> callback);

    void queryAsync(String userId, ResultCallback<List<FoodManageBean>> callback);

    int delete(String userId);
}
