/*
 * Opens the in-app web page screen through the route /home/WebActivity. The URL, and optionally
 * the navigation flag and title, are passed as string parameters under the weburl, webisNav and
 * webtitle keys.
 */
package com.bravimex.ir2.common.jsplugin;

import com.bravimex.ir2.common.utils.RouteUtils;

import java.util.HashMap;
import java.util.Map;

public class ToWebActivityHelper {
    /**
     * 传url,isNav,title
     */
    public static void jsOpenWebActivity(String url, String isNav, String title) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("weburl", url);
        paramsMap.put("webisNav", isNav);
        paramsMap.put("webtitle", title);
        RouteUtils.navigateWithParams("/home/WebActivity",paramsMap);
    }

    /**
     * 传url
     */
    public static void putUrl(String url) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("weburl", url);
        RouteUtils.navigateWithParams("/home/WebActivity",paramsMap);
    }

    /**
     * H5跳转
     * 传url,参数名,值
     */
    public static void putUrl(String url, String key, String value) {
        Map<String, String> paramsMap = new HashMap<>();
        // Always adds '?', so url must not already carry a query. key and value are not encoded,
        // so page.html, id and abc give page.html?id=abc.
        url = url + "?" + key + "=" + value;
        paramsMap.put("weburl", url);
        RouteUtils.navigateWithParams("/home/WebActivity",paramsMap);
    }

    /**
     * H5跳转
     * 传url,参数名,值
     */
    public static void putUrl(String url, String key, int value) {
        Map<String, String> paramsMap = new HashMap<>();
        // Same as the string form, so an int 5 with key id gives url?id=5.
        url = url + "?" + key + "=" + value;
        paramsMap.put("weburl", url);
        RouteUtils.navigateWithParams("/home/WebActivity",paramsMap);
    }
}
