package com.bravimex.ir2.common.data.bean;

/**
 * Reply of api/uploadToken: the OSS credentials and bucket, the video upload signature and the
 * video licence. It is cached whole as JSON and read back the same way.
 */
public class UploadTokenResponse extends Response {
    private String expiration;
    private String licenseKey;
    private String licenseURL;
    private String endpoint;
    private String accessId;
    private String accessKey;
    private String token;
    private String bucketName;
    private String ossHeadUrl;
    private String signature;

    public String getExpiration() {
        return expiration;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseURL() {
        return licenseURL;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getToken() {
        return token;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getOssHeadUrl() {
        return ossHeadUrl;
    }

    public String getSignature() {
        return signature;
    }
}
