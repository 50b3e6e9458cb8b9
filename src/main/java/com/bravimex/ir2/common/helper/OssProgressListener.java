/*
 * Relays OSS upload progress for a PutObjectRequest to an UploadCallback as a percentage and logs
 * the raw byte counts.
 */
package com.bravimex.ir2.common.helper;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class OssProgressListener implements OSSProgressCallback<PutObjectRequest> {

    final OssUploader uploader;
    final OssUploader.UploadCallback callback;

    OssProgressListener(OssUploader uploader, OssUploader.UploadCallback callback) {
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        // Uses long integer division, so 512 of 2048 bytes gives 25; the fraction is dropped
        // before the value widens to double.
        callback.progress((currentSize * 100) / totalSize);
    }
}
