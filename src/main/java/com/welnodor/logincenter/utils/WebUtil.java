package com.welnodor.logincenter.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welnodor.logincenter.module.webview.LoginWebActivity;

/**
 * Opens the login centre's web pages (bind an account, renew) in LoginWebActivity; the pages
 * that report back do it through the redirect "setAcountNum" (see LoginWebActivity).
 */
public class WebUtil {

    /** type: 1 main member, 2 sub member. */
    public static void openBindAda(Activity activity, String userTicket, int type, int requestCode) {
        String url = Uri.parse(CommonStringUtil.BASE_URL + "alc/bind/ada").buildUpon()
                .appendQueryParameter("userTicket", userTicket)
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("redirectUrl", "setAcountNum")
                .build().toString();
        open(activity, url, requestCode);
    }

    public static void openWechatBindAda(Activity activity, String userTicket, int type, String unionId, String singleHouse, int requestCode) {
        String url = Uri.parse(CommonStringUtil.BASE_URL + "alc/bind/wechat").buildUpon()
                .appendQueryParameter("userTicket", userTicket)
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("unionId", unionId)
                .appendQueryParameter("singleHouse", singleHouse)
                .appendQueryParameter("redirectUrl", "setAcountNum")
                .build().toString();
        open(activity, url, requestCode);
    }

    public static void openLateRenewal(Activity activity, String userTicket, String msg) {
        String url = Uri.parse(CommonStringUtil.BASE_URL + "alc/renewal").buildUpon()
                .appendQueryParameter("userTicket", userTicket)
                .appendQueryParameter("msg", msg)
                .build().toString();
        Intent intent = new Intent(activity, LoginWebActivity.class);
        intent.putExtra("open_url", url);
        activity.startActivity(intent);
    }

    private static void open(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, LoginWebActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("neet_result_tag", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
