/*
 * Declares caching of material bean lists keyed by menu id, with blocking insert and delete plus
 * callback-based insert and lookup.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;

import java.util.List;

public interface MaterialsDao {
    int insert(String menuId, List<MaterialsBean> beans);

    void insertAsync(String menuId, List<MaterialsBean> beans, ResultCallback<Integer> callback);

    void queryAsync(String menuId, ResultCallback<List<MaterialsBean>> callback);

    int delete(String menuId);
}
