/*
 * Holds the haveNav, navTitle and url strings. IROpenWebPlugin.setTitle fills it through
 * DataParseUtil.parseObject and reads only navTitle, which it passes on as the new title.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class IROpenWebData {

    private String haveNav;
    private String navTitle;
    private String url;

    public String getHaveNav() {
        return haveNav;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setHaveNav(String haveNav) {
        this.haveNav = haveNav;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
