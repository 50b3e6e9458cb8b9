/*
 * Declares caching of a list of cookware response bodies keyed by user id. Insert and delete come
 * in both blocking and callback forms, but lookup is offered only through a callback.
 */
package com.bravimex.ir2.common.cache.dao;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;

import java.util.List;

public interface CookwaresDao {


    int insert(String userId, List<CookwaresResponse.CookwaresResponseBody> beans);

    void insertAsync(String userId, List<CookwaresResponse.CookwaresResponseBody> beans, ResultCallback<Integer> callback);

    void queryAsync(String userId, ResultCallback<List<CookwaresResponse.CookwaresResponseBody>> callback);

    void deleteAsync(String userId, ResultCallback<Integer> callback);

    int delete(String userId);
}
