package com.bravimex.ir2.common.upload;

import android.content.Context;

/**
 * Publishes a file to the cloud video service under the signature of api/uploadToken. The client of
 * that service (Tencent VOD) is not part of this build, so no upload can start here: upload answers
 * with a nonzero code, which OssUploader reports as failed, and the listener hears nothing.
 */
public class UploadManager {

    /** The code upload gives when no video service client is there. */
    public static final int ERROR_NO_SERVICE = -1;

    UploadListener listener;

    public UploadManager(Context context) {
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public int upload(UploadRequest request) {
        return ERROR_NO_SERVICE;
    }
}
