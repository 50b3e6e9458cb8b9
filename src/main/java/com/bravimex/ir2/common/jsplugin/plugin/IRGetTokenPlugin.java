/*
 * Answers a page's token request. It reads the stored token and sends it back under the listener's
 * JS type, wrapped by PluginHelper.callback with status 200 and the page's callback function and
 * ID.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBack;
import com.bravimex.ir2.common.jsplugin.PluginHelper;
import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;

public class IRGetTokenPlugin {

    /**
     * 获取token
     */
    public static void gettoken(String data, PluginJSCallBack pluginJSCallBack) {
        PluginCallBack pluginCallBack = DataParseUtil.parseObject(data,
                PluginCallBack.class);
        // The token is sent as the payload string exactly as read, without any JSON wrapping.
        String token = ReadLocalFileUtils.getToken();
        String callData = PluginHelper.callback(
                pluginCallBack.getCallBackFunc(), pluginCallBack.getCallBackID(), 200
                , "成功", token);
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.JS, callData);
        }
    }

}
