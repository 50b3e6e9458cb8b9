/*
 * Stand-in for the Tencent X5 (TBS) core download listener, a closed SDK that no registry serves.
 */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
