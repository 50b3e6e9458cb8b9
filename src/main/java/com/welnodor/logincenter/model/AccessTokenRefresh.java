/*
 * Holds one Date, kept and returned by the same reference without copying, so a caller mutating
 * that Date changes what getRefreshTime reports.
 */
package com.welnodor.logincenter.model;

import java.util.Date;

public class AccessTokenRefresh {
    private Date refreshTime;

    public AccessTokenRefresh() {
    }

    public Date getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public AccessTokenRefresh(Date refreshTime) {
        this.refreshTime = refreshTime;
    }
}
