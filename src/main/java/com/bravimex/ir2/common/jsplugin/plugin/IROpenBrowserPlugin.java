/*
 * Opens a URL from a page in an outside app through an ACTION_VIEW intent, once the request has
 * passed the haveSSO check.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.IROpenBrowserData;

public class IROpenBrowserPlugin {
    public static final String Y = "Y";//是
    public static final String N = "N";//否

    //跳转外部浏览器
    public static void openBrowser(Context context, String tag) {
        IROpenBrowserData iROpenBrowserData = DataParseUtil.parseObject(tag, IROpenBrowserData.class);
        String url = null;
        // The URL is used only when haveSSO is exactly "Y" or "N", and the match is
        // case-sensitive. Both values lead to the same URL. Any other value, including null,
        // leaves url null, so nothing opens.
        if (Y.equals(iROpenBrowserData.getHaveSSO())) {
            url = iROpenBrowserData.getUrl();
        } else if (N.equals(iROpenBrowserData.getHaveSSO())) {
            url = iROpenBrowserData.getUrl();
        }
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // This throws ActivityNotFoundException if no installed app handles the URI.
        context.startActivity(intent);
    }
}
