/*
 * Declares a static getUserTag entry point that takes a tag string and a callback.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;

public class IRGetUserTagPlugin {
    public static void getUserTag(String tag, PluginJSCallBack jsCallBack){
    }
}
