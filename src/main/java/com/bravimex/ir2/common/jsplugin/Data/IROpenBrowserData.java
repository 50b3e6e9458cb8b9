/*
 * Holds a url and a haveSSO flag, filled by IROpenBrowserPlugin, which compares the flag with "Y"
 * and "N" before it opens the url.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class IROpenBrowserData {

    private String haveSSO;
    private String url;

    public String getHaveSSO() {
        return haveSSO;
    }

    public String getUrl() {
        return url;
    }

    public void setHaveSSO(String haveSSO) {
        this.haveSSO = haveSSO;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
