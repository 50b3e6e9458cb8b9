/*
 * Declares a static customMenu entry point that takes a context, a tag, a data string and a JS
 * callback.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import android.content.Context;

import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;

public class IRCustomMenuPlugin {
    public static void customMenu(Context context, String tag, String data, PluginJSCallBack pluginJSCallBack) {
    }

}
