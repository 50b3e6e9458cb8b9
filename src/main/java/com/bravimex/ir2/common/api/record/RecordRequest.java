/*
 * Builds and posts event-tracking requests for the user record, login, app start, recipe creation,
 * recipe runs and device connection. Each public request method fills a string map with the stored
 * user id, the fixed systemType value "2" and three device fields. It gets these either from
 * baseParams or from a fresh map plus addDeviceInfo, then adds any recipe id or MAC address and
 * hands the map to the inherited post helper with the caller's listener. The user id is read from
 * local storage on every call, so each request carries whatever getUserId returns at that moment.
 */
package com.bravimex.ir2.common.api.record;

import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;
import com.bravimex.ir2.common.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

public class RecordRequest extends RequestData {

    /**
     * Writes the system number, phone brand and phone model into the given map and returns that
     * same map, so callers may ignore the return value as they do here; any existing entries with
     * these keys are overwritten.
     */
    private static Map<String, String> addDeviceInfo(Map<String, String> baseMap) {
        baseMap.put("systemNumber", DeviceInfo.getSystemNumber());
        baseMap.put("phoneBrand", DeviceInfo.getPhoneBrand());
        baseMap.put("phoneModel", DeviceInfo.getPhoneModel());
        return baseMap;
    }

    public static void addUserRecord(final OnResultListener<Response> onResultListener) {
        String url = ApiEndpoints.getAddUserRecordUrl();
        Map<String, String> map = new HashMap<>();
        map.put("userId", ReadLocalFileUtils.getUserId());
        map.put("systemType", "2");
        addDeviceInfo(map);
        post(url, map, Response.class, onResultListener);
    }

    //APP启动
    public static void appStartup(final OnResultListener<Response> onResultListener) {
        String url = ApiEndpoints.getAppStartupUrl();
        Map<String, String> map = new HashMap<>();
        map.put("userId", ReadLocalFileUtils.getUserId());
        map.put("systemType", "2");
        addDeviceInfo(map);
        post(url, map, Response.class, onResultListener);
    }

    public static void createRecipeEvent(final String recipeID, OnResultListener<Response> responseOnResultListener) {
        // baseParams yields the same five keys that the userId, systemType and addDeviceInfo steps
        // produce above, so the recipe id is the only event-specific field.
        Map<String, String> map = baseParams();
        map.put("recipeID", recipeID);
        post(ApiEndpoints.getCreateRecipeEventUrl(), map, Response.class, responseOnResultListener);
    }

    public static void finishCreateRecipeEvent(final String recipeID, OnResultListener<Response> responseOnResultListener) {
        Map<String, String> map = baseParams();
        map.put("recipeID", recipeID);
        post(ApiEndpoints.getFinishCreateRecipeEventUrl(), map, Response.class, responseOnResultListener);
    }

    public static void loginRecord(final OnResultListener<Response> onResultListener) {
        String url = ApiEndpoints.getLoginRecordUrl();
        Map<String, String> map = new HashMap<>();
        map.put("userId", ReadLocalFileUtils.getUserId());
        map.put("systemType", "2");
        addDeviceInfo(map);
        post(url, map, Response.class, onResultListener);
    }

    /**
     * Returns a new mutable map on each call, so callers can add their own keys without affecting
     * other requests. Its five entries repeat the puts in addDeviceInfo plus userId and
     * systemType, so a change to the common fields has to be made in both places.
     */
    public static Map<String, String> baseParams() {
        Map<String, String> baseMap = new HashMap<>();
        baseMap.put("userId", ReadLocalFileUtils.getUserId());
        baseMap.put("systemType", "2");
        baseMap.put("systemNumber", DeviceInfo.getSystemNumber());
        baseMap.put("phoneBrand", DeviceInfo.getPhoneBrand());
        baseMap.put("phoneModel", DeviceInfo.getPhoneModel());
        return baseMap;
    }

    public static void startIrecipeEvent(final String recipeID, final String mac, OnResultListener<Response> responseOnResultListener) {
        Map<String, String> map = baseParams();
        map.put("recipeID", recipeID);
        // Both the recipe id and the MAC address are sent, whereas connectEvent sends only the MAC
        // address.
        map.put("macAddress", mac);
        post(ApiEndpoints.getStartIrecipeEventUrl(), map, Response.class, responseOnResultListener);
    }

    public static void connectEvent(final String mac, OnResultListener<Response> responseOnResultListener) {
        Map<String, String> map = baseParams();
        map.put("macAddress", mac);
        post(ApiEndpoints.getConnectEventUrl(), map, Response.class, responseOnResultListener);
    }

    public static void finishIrecipeEvent(final String recipeID, final String mac, OnResultListener<Response> responseOnResultListener) {
        Map<String, String> map = baseParams();
        map.put("recipeID", recipeID);
        map.put("macAddress", mac);
        post(ApiEndpoints.getFinishIrecipeEventUrl(), map, Response.class, responseOnResultListener);
    }
}
