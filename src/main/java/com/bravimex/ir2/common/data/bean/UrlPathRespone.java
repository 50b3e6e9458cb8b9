/*
 * Extends Response with one list of UrlPathBean entries; getData returns that list reference, null
 * until set.
 */
package com.bravimex.ir2.common.data.bean;

import java.util.List;

public class UrlPathRespone extends Response{

    private List<UrlPathBean> data;

    public List<UrlPathBean> getData() {
        return data;
    }

    public void setData(List<UrlPathBean> data) {
        this.data = data;
    }
}
