/*
 * Stand-in for the Weibo SDK's WbShareHandler (com.sina.weibo.sdk.share), a closed SDK that no
 * registry serves. No Weibo client is installed here: a share cannot be sent, and no activity
 * result carries a Weibo reply, so doResultIntent reports nothing.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
    }
}
