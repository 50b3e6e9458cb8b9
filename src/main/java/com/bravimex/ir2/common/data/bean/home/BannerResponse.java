/*
 * Extends Response with the list of BannerBean entries in pageBanners; getPageBanners hands back
 * the stored list reference, null until set.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

import java.util.List;

public class BannerResponse extends Response {

    private List<BannerBean> pageBanners;

    public List<BannerBean> getPageBanners() {
        return pageBanners;
    }

    public void setPageBanners(List<BannerBean> pageBanners) {
        this.pageBanners = pageBanners;
    }
}
