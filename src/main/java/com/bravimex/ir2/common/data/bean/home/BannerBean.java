/*
 * Holds one banner's link, name, picture URL string and sort value, all as Strings with plain
 * getters and setters.
 */
package com.bravimex.ir2.common.data.bean.home;

public class BannerBean {

    private String bannerLink;
    private String bannerName;
    private String picUrl;
    /**
     * sort is text, so ordering banners by it with compareTo puts "10" before "2"; parse it for
     * numeric order.
     */
    private String sort;

    public String getBannerLink() {
        return bannerLink;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSort() {
        return sort;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
