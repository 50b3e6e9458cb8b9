/*
 * Builds analytics payloads as JSONObjects that mix fixed Chinese keys and values with caller
 * arguments, then hands them to the shared Tracker instance. initAnalyticsConfig sets the upload
 * URLs and initializes the tracker, and after that the track methods only build and send. Each
 * track method catches the JSONException that put may throw, prints it and sends nothing, so a
 * failed build drops that event without telling the caller. trackShare takes no payload arguments;
 * it reads the share state kept by BaseApplication and the saved user fields from
 * ReadLocalFileUtils.
 */
package com.bravimex.ir2.common.helper;

import android.content.Context;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.config.AppKeys;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.SdkConfig;
import sdk.core.Tracker;

/**
 * Static wrappers that build event property objects and pass them to Tracker's shared instance.
 * trackUserSignup goes through trackEvent; every other tracker goes through sendEvent.
 */
public class AnalyticsHelper {

    /**
     * Only flushes what the tracker already holds and sets no configuration, which
     * initAnalyticsConfig does.
     */
    public static void initAnalytics(Context context) {
        Tracker.getInstance().flush(context);
    }

    /**
     * The endpoint pair is set before the config built from AppKeys.key and "app" is passed in.
     * The system property ir2.server points the tracking host at another server.
     */
    public static void initAnalyticsConfig(Context context) {
        // The property value is joined directly to APIPOOL, so it needs its own trailing slash: a
        // value ending in "/api" would give "/apiAPIPOOL".
        String tracking = System.getProperty("ir2.server", "https://tracking.example/") + "APIPOOL";
        // The first upload URL is the same address with a trailing slash added, and the second has
        // none.
        Tracker.getInstance().setUploadUrls(tracking + "/", tracking);
        SdkConfig.ConfigBuilder builder = new SdkConfig.ConfigBuilder();
        builder.setAppKey(AppKeys.key);
        builder.setChannel("app");
        SdkConfig config = builder.build();
        Tracker.getInstance().init(context, config);
    }

    /**
     * A null argument makes JSONObject.put remove that key rather than store a null, so the
     * identify payload simply lacks it; signupDate is sent as the caller's string, unformatted.
     */
    public static void trackUserSignup(Context context, String event, String userType, String adaId, String openId, String unionId, String signupDate) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("用户类型", userType);
            jsonObject.put("ADA ID", adaId);
            jsonObject.put("OpenID", openId);
            jsonObject.put("UnionID", unionId);
            jsonObject.put("signupDate", signupDate);
            trackEvent(context, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls identify on Tracker's instance, whereas sendEvent calls track. Keep each tracker on the path
     * it already uses.
     */
    public static void trackEvent(Context context, String event, JSONObject properties) {
        Tracker.getInstance().identify(context, event, properties);
    }

    /**
     * The event name and page name are fixed. Only method and bravimexNumber come from the caller.
     */
    public static void trackLogin(Context context, String method, String bravimexNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "登录");
            jsonObject.put("登录方式", method);
            jsonObject.put("安利号码", bravimexNumber);
            jsonObject.put("行为类型", "登录");
            jsonObject.put("行为对象", "按钮");
            jsonObject.put("页面名称", "皇后锅_登录页");
            sendEvent(context, "皇后锅_登录成功", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same event type, action, object and page values as trackLogin under the failure
     * event name, with detail in place of the method and member number.
     */
    public static void trackLoginFailure(Context context, String detail) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "登录");
            jsonObject.put("事件详情", detail);
            jsonObject.put("行为类型", "登录");
            jsonObject.put("行为对象", "按钮");
            jsonObject.put("页面名称", "皇后锅_登录页");
            sendEvent(context, "皇后锅_登录失败", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Event name, action, object and page all come from the caller; only the event type is fixed,
     * to the device-connection value.
     */
    public static void trackConnection(Context context, String event, String details, String actionType, String object, String pageTitle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "连接设备");
            jsonObject.put("事件详情", details);
            jsonObject.put("行为类型", actionType);
            jsonObject.put("行为对象", object);
            jsonObject.put("页面名称", pageTitle);
            sendEvent(context, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same payload shape as trackConnection except for the fixed event-type value;
     * trackClickWithId adds one more key for the user ID.
     */
    public static void trackClick(Context context, String event, String details, String actionType, String object, String pageTitle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "点击事件");
            jsonObject.put("事件详情", details);
            jsonObject.put("行为类型", actionType);
            jsonObject.put("行为对象", object);
            jsonObject.put("页面名称", pageTitle);
            sendEvent(context, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackClickWithId(Context context, String event, String details, String actionType, String userId, String object, String pageTitle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "点击事件");
            jsonObject.put("事件详情", details);
            jsonObject.put("行为类型", actionType);
            jsonObject.put("Bravimex ID", userId);
            jsonObject.put("行为对象", object);
            jsonObject.put("页面名称", pageTitle);
            sendEvent(context, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page views carry only event type, category and detail, without the action, object or
     * page-name keys that the other events include.
     */
    public static void trackPageView(Context context, String event, String pageCategory, String pageDetail) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "页面浏览");
            jsonObject.put("页面类别", pageCategory);
            jsonObject.put("页面详情", pageDetail);
            sendEvent(context, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When BaseApplication holds no ShareData, the common fields are built but no event is sent.
     */
    public static void trackShare(Context context) {
        try {
            ShareData shareData = BaseApplication.getInstance().getShareData();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("事件类型", "分享事件");
            jsonObject.put("分享人ID", ReadLocalFileUtils.getBravimexId());
            jsonObject.put("Union ID", ReadLocalFileUtils.getUnionId());
            jsonObject.put("分享人类型", ReadLocalFileUtils.getRole());
            jsonObject.put("分享渠道", BaseApplication.getInstance().getShareChannel());
            jsonObject.put("行为类型", "分享");
            jsonObject.put("页面名称", BaseApplication.getInstance().getSharePage());

            if (shareData != null) {
                jsonObject.put("内容名称", shareData.getContentName());
                jsonObject.put("内容ID", shareData.getContentID());
                jsonObject.put("内容标签", shareData.getContentTag());
                jsonObject.put("内容类型", shareData.getContentType());
                // A non-empty content tag marks a recipe-detail share; a null or empty tag, for
                // example "", sends the other-page event with the other object value.
                if ((shareData.getContentTag() != null) && !"".equals(shareData.getContentTag())) {
                    jsonObject.put("行为对象", "菜谱详情页");
                    sendEvent(context, "皇后锅_分享事件_菜谱详情页", jsonObject);
                } else {
                    jsonObject.put("行为对象", "其他页面");
                    sendEvent(context, "皇后锅_分享事件_其他", jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the caller's event name and payload as they are and adds no common fields, so each
     * tracker has to put its own event type.
     */
    public static void sendEvent(Context context, String event, JSONObject jsonObject) {
        Tracker.getInstance().track(context, event, jsonObject);
    }
}
