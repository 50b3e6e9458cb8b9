/*
 * Reports user and app events to the server by forwarding each call unchanged to the matching
 * RecordRequest method, with the caller's OnResultListener receiving a Response. The class keeps
 * no state, so the methods can be called in any order.
 */
package com.bravimex.ir2.common.api;

import com.bravimex.ir2.common.api.record.RecordRequest;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.http.OnResultListener;

public class RecordApi {
    /**
     * 用户端操作行为记录:点击标签类型事件记录
     */
    public static void connectEvent(String mac, OnResultListener<Response> listener) {
        // mac is not checked here; it reaches RecordRequest exactly as given.
        RecordRequest.connectEvent(mac, listener);
    }

    /**
     * 应用启动上报:app启动记录
     */
    public static void addUserRecord( OnResultListener<Response> listener) {
        // Takes no event data; only the listener is passed on.
        RecordRequest.addUserRecord(listener);
    }

    /**
     * 应用启动上报: app启动状态
     */
    public static void appStartup( OnResultListener<Response> listener) {
        // Kept apart from addUserRecord although both report app start; each calls its own
        // RecordRequest method.
        RecordRequest.appStartup( listener);
    }


    /**
     * 用户端操作行为记录:页面止停留事件记录
     */
    public static void createRecipeEvent(String recipeId, OnResultListener<Response> listener) {
        RecordRequest.createRecipeEvent(recipeId, listener);
    }

    /**
     * 用户端操作行为记录:食谱分享
     */
    public static void finishCreateRecipeEvent(String recipeId, OnResultListener<Response> listener) {
        RecordRequest.finishCreateRecipeEvent(recipeId, listener);
    }

    /**
     * 用户登录上报
     */
    public static void loginRecord(OnResultListener<Response> listener) {
        RecordRequest.loginRecord( listener);
    }

    /**
     * 菜谱设备采点事件记录
     */
    public static void finishIrecipeEvent(String recipeId, String mac, OnResultListener<Response> listener) {
        // recipeId comes before mac here and in the delegated call, so swapping them would send each
        // value in the other's slot.
        RecordRequest.finishIrecipeEvent(recipeId, mac, listener);
    }

    /**
     * 用户端操作行为记录:菜谱事件记录
     */
    public static void startIrecipeEvent(String recipeId, String  deviceCode, OnResultListener<Response> listener) {
        // The second argument is a device code, where finishIrecipeEvent sends a mac in the same
        // position.
        RecordRequest.startIrecipeEvent(recipeId,deviceCode, listener);
    }



}
