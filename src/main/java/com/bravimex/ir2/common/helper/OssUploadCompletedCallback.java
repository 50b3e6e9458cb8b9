package com.bravimex.ir2.common.helper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * End of one OSS upload: success reports the object's address under the token's ossHeadUrl and
 * its key; a client or service error reports failed with code 0, as a token failure does.
 */
class OssUploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final OssUploader uploader;
    final OssUploader.UploadCallback callback;
    final String key;

    OssUploadCompletedCallback(OssUploader uploader, OssUploader.UploadCallback callback, String key) {
        this.uploader = uploader;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        callback.complete(uploader.ossHeadUrl + key, key);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        callback.failed(0);
    }
}
