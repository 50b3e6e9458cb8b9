/*
 * Declares caching of a menu bean keyed by user id, with a blocking insert and delete plus
 * callback-based insert and lookup.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;

public interface CacheMenuDao {

    long insert(CacheMenuBean bean);

    void insertAsync(CacheMenuBean bean, ResultCallback<Long> callback);

    void queryAsync(String userId, ResultCallback<CacheMenuBean> callback);

    int delete(String userId);
}
