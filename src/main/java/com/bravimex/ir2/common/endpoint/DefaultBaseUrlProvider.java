package com.bravimex.ir2.common.endpoint;

/**
 * ============================================================
 * File description:
 * DefaultBaseUrlProvider：默认的URL生产方法
 * ============================================================
 */
public class DefaultBaseUrlProvider implements BaseUrlProvider {

    /**
     * Protected and non-final so a subclass can replace it; the trailing "ir2/" is the segment
     * that log endpoints strip off.
     */
    protected String baseUrl = "https://api.example/ir2/";

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }
}
