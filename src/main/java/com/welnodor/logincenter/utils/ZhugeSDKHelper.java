package com.welnodor.logincenter.utils;

/**
 * Page views of the login SDK for the Zhuge analytics service, which is not part of this build:
 * a plain stand-in that logs the page.
 */
public class ZhugeSDKHelper {

    public static void trackPageView(String pageName, String module, String source) {
        LogUtils.d("ZhugeSDKHelper", pageName + " " + module + " " + source);
    }
}
