package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

/**
 * Reply of the default search key request.
 */
public class SearchHomeResponse extends Response {

    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }
}
