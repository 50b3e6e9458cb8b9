package com.bravimex.ir2.common.api.search;

import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;

import java.util.HashMap;
import java.util.Map;

/**
 * The device page's smart recipe list, one page at a time.
 */
public class SearchApi extends RequestData {

    public static void searchCookbook(String page, String size, OnResultListener<RecipeListResponse> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", size);
        headerTokenGet(ApiEndpoints.getIrecipeUrl(), map, RecipeListResponse.class, listener);
    }
}
