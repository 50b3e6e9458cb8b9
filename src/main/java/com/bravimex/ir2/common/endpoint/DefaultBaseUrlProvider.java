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

    /**
     * The system property ir2.server (e.g. http://127.0.0.1:8080/) points the app at another
     * server; the "ir2/" segment is kept after it.
     */
    @Override
    public String getBaseUrl() {
        String server = System.getProperty("ir2.server");
        return server == null ? baseUrl : server + "ir2/";
    }
}
