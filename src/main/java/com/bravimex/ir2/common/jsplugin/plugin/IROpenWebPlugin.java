/*
 * Turns page requests about the web view into listener calls. NAV carries the raw data to open
 * another page, TITLE carries the navTitle parsed from data, BACK carries no payload, and JS
 * carries a token reply built the same way as in IRGetTokenPlugin. When the listener is null, none
 * of these calls is made.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.IROpenWebData;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBack;
import com.bravimex.ir2.common.jsplugin.PluginHelper;
import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;

public class IROpenWebPlugin {

    /**
     * 打开Web页面
     */
    public static void openWebView(String tag, PluginJSCallBack pluginJSCallBack) {
        if (pluginJSCallBack != null) {
            // tag is forwarded unparsed, so the listener reads its fields itself.
            pluginJSCallBack.onCallBack(PluginJSCallBack.NAV, tag);
        }
    }

    /**
     * 设置标题
     */
    public static void setTitle(String data, PluginJSCallBack pluginJSCallBack) {
        // Only navTitle is used here; haveNav and url are parsed but never read.
        IROpenWebData iROpenWebData = DataParseUtil.parseObject(data, IROpenWebData.class);
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.TITLE, iROpenWebData.getNavTitle());
        }
    }

    public static void backAction(PluginJSCallBack pluginJSCallBack) {
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.BACK, null);
        }
    }

    /**
     * 获取token
     */
    public static void gettoken(String data, PluginJSCallBack pluginJSCallBack) {
        PluginCallBack pluginCallBack = DataParseUtil.parseObject(data,
                PluginCallBack.class);
        // The token goes out as a bare string payload with status 200 and the message string.
        String token = ReadLocalFileUtils.getToken();
        String callData = PluginHelper.callback(
                pluginCallBack.getCallBackFunc(), pluginCallBack.getCallBackID(), 200
                , "成功", token);
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.JS, callData);
        }
    }
}
