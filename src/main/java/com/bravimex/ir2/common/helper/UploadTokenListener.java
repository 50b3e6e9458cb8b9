/*
 * Handles the upload-token response for OssUploader. On success it caches the expiration and the
 * whole response as JSON and restarts the upload; otherwise it reports failure with code 0 and
 * logs the message.
 */
package com.bravimex.ir2.common.helper;

import android.util.Log;

import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.google.gson.Gson;

class UploadTokenListener extends OnResultListener<UploadTokenResponse> {

    final String filePath;
    final OssUploader.UploadCallback callback;

    final OssUploader uploader;

    UploadTokenListener(OssUploader uploader, String filePath, OssUploader.UploadCallback callback) {
        this.uploader = uploader;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UploadTokenResponse uploadTokenResponse) {
        // Only a code of "1" counts as success, and the expiration is stored with the token
        // because uploadFile fetches again if either is empty.
        if ("1".equals(uploadTokenResponse.getCode())) {
            Gson gson = new Gson();
            WriteLocalFileUtils.putExprise(uploadTokenResponse.getExpiration());
            WriteLocalFileUtils.putUploadToken(gson.toJson(uploadTokenResponse));
            // Re-entering uploadFile now finds the cached token and goes on to the OSS upload.
            uploader.uploadFile(filePath, callback);
        } else {
            callback.failed(0);
            Log.e("uploadTokenFailure", uploadTokenResponse.getMessage());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // The parent's handling runs before the caller is told of the failure.
        super.onFailure(errorMsg);
        callback.failed(0);
        Log.e("uploadTokenFailure", errorMsg);
    }
}
