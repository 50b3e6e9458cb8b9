package com.bravimex.ir2.common.videoupload.impl;

/**
 * Hears one file upload of the video service: success with the file's key, name and address,
 * progress in bytes, or failure with a code.
 */
public interface UploadResultCallback {
    void onSuccess(String fileKey, String fileName, String fileUrl);

    void onProgress(long completedBytesCount, long totalBytesCount);

    void onFailure(int code, String message);
}
