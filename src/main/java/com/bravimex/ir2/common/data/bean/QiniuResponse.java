/*
 * Extends Response with two String fields, uploadToken and expries, both null until their setters
 * run.
 */
package com.bravimex.ir2.common.data.bean;

public class QiniuResponse extends Response {
    private String expries;
    private String uploadToken;

    public String getExpries() {
        return expries;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setExpries(String expries) {
        this.expries = expries;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }
}
