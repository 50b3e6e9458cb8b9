/*
 * Receives download and install callbacks from the Tencent X5 browser kernel SDK and only writes
 * the reported codes and progress values to the log at error level.
 */
package com.bravimex.ir2.main;

import android.util.Log;

import com.tencent.smtt.sdk.TbsListener;

class X5DownloadListener implements TbsListener{
    private final MainNavigationActivity mainActivity;

    X5DownloadListener(MainNavigationActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onDownloadFinish(int i) {
        Log.e("DemoApplicationX5-down", String.valueOf(i));
        // 内核下载结束回调
    }

    @Override
    public void onInstallFinish(int i) {
        Log.e("DemoApplicationX5-aaa", String.valueOf(i));
        // 内核安装结束回调
    }

    @Override
    public void onDownloadProgress(int i) {
        Log.e("DemoApplicationX5", "Core Downloading: " + i);
        // 内核下载进度回调
    }
}
