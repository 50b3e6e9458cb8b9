/*
 * Stand-in for the Weibo SDK's WbSdk (com.sina.weibo.sdk), a closed SDK that no registry serves.
 * It keeps the app's registration; there is no Weibo client here to hand it to.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
