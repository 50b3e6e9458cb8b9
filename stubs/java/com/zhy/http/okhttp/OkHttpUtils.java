package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * Stands in for okhttputils (com.zhy:okhttputils), which no registry serves: the entry point of
 * its request builders, with only the members the login SDK calls. Requests run on OkHttp; the
 * callbacks are delivered on the main thread.
 */
public class OkHttpUtils {

    private static OkHttpClient mOkHttpClient = new OkHttpClient();
    private static final Handler mDelivery = new Handler(Looper.getMainLooper());

    public static void initClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static Handler getDelivery() {
        return mDelivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }
}
