/*
 * Extends Response with six String fields describing an app update, each with a plain getter and
 * setter; nothing is parsed or compared here.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

public class AppUpdateResponse extends Response {
    private String deviceType;
    private String downloadUrl;
    /**
     * isforceupdate is a String, not a boolean, so callers compare its text; it is null when never
     * set.
     */
    private String isforceupdate;
    private String updateContext;
    private String updateDate;
    /**
     * version is text, so comparing versions with String.compareTo is lexical: "1.10" sorts before
     * "1.9" since '1' is less than '9'; split and parse the parts for numeric order.
     */
    private String version;

    public String getDeviceType() {
        return deviceType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIsforceupdate() {
        return isforceupdate;
    }

    public String getUpdateContext() {
        return updateContext;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsforceupdate(String isforceupdate) {
        this.isforceupdate = isforceupdate;
    }

    public void setUpdateContext(String updateContext) {
        this.updateContext = updateContext;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
