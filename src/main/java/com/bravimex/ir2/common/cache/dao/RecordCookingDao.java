/*
 * Declares callback-only access to cooking records: lookup by user id, and insertion of a list
 * whose result arrives as an Integer.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;

import java.util.List;

public interface RecordCookingDao {

    //异步查询
    void queryAsync(String userId, ResultCallback<List<RecordCookingBean>> callback);

    //异步插入
    void insertAsync(List<RecordCookingBean> beans, ResultCallback<Integer> callback);
}
