package com.bravimex.ir2.common.http;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Static requests over HttpClient. A reply is parsed into the given class (or handed on as text
 * when no class is given); the token, where one is sent, goes in the "token" header. Null
 * parameter values are left out.
 */
public class RequestData {

    public static final String TOKEN_HEADER = "token";

    /**
     * GET with the stored token
     */
    public static <T> void headerTokenGet(String url, Map<String, String> params, Class<T> clazz,
                                          OnResultListener<T> listener) {
        HttpClient client = builder(url, null, ReadLocalFileUtils.getToken(), 3, clazz);
        client.get(listener, query(params));
    }

    public static <T> void get(String url, Map<String, String> params, Class<T> clazz,
                               OnResultListener<T> listener) {
        builder(url, null, null, 3, clazz).get(listener, query(params));
    }

    public static <T> void get(String url, String token, Class<T> clazz, OnResultListener<T> listener) {
        builder(url, null, token, 3, clazz).get(listener, query(null));
    }

    /**
     * The reply text as it came
     */
    public static void get(String url, Map<String, String> params, OnResultListener<String> listener) {
        builder(url, null, null, 1, String.class).get(listener, query(params));
    }

    /**
     * Form post without a token
     */
    public static <T> void post(String url, Map<String, String> params, Class<T> clazz,
                                OnResultListener<T> listener) {
        builder(url, params, null, 3, clazz).post(listener);
    }

    /**
     * Form post with the token
     */
    public static <T> void post(String url, String token, Map<String, String> params, Class<T> clazz,
                                OnResultListener<T> listener) {
        builder(url, params, token, 3, clazz).post(listener);
    }

    /**
     * JSON post with the token
     */
    public static <T> void post(String url, String token, String json, Class<T> clazz,
                                OnResultListener<T> listener) {
        builder(url, null, token, 3, clazz).post(listener, json);
    }

    /**
     * JSON post with the stored token
     */
    public static <T> void post(String url, String payload, Class<T> clazz, OnResultListener<T> listener) {
        post(url, ReadLocalFileUtils.getToken(), payload, clazz, listener);
    }

    private static HttpClient builder(String url, Map<String, String> params, String token,
                                      int bodyType, Class<?> clazz) {
        HttpClient.Builder builder = new HttpClient.Builder().url(url).bodyType(bodyType, clazz);
        for (Map.Entry<String, String> entry : query(params).entrySet()) {
            builder.params(entry.getKey(), entry.getValue());
        }
        if (token != null) {
            builder.headers(TOKEN_HEADER, token);
        }
        return builder.build();
    }

    private static Map<String, String> query(Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }
}
