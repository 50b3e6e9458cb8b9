/*
 * Connects the upload implementation's UploadResultCallback to an UploadManager. Each callback
 * wraps its data in a task and posts it to the manager's handler, so the listener is called from
 * wherever that handler runs tasks, and then the callback updates the manager's shared fields.
 * Success and failure end the upload by clearing currentRequest, and all three callbacks set ready
 * to false.
 */
package com.bravimex.ir2.common.upload;

import com.bravimex.ir2.common.videoupload.impl.UploadResultCallback;

class UploadCallbackAdapter implements UploadResultCallback {
    final UploadManager uploader;
    
    UploadCallbackAdapter(UploadManager uploader) {
        this.uploader = uploader;
    }
    
    @Override
    public void onSuccess(String fileKey, String fileName, String fileUrl) {
        // Deliver the "publish success" result through the handler
        if (uploader.handler != null) {
            uploader.handler.post(new PublishSuccessTask(this, fileKey, fileName, fileUrl));
        }
        
        // This reset runs even when handler is null and no result was delivered.
        uploader.currentRequest = null;
        uploader.ready = false;
    }
    
    @Override
    public void onProgress(long completedBytesCount, long totalBytesCount) {
        // Deliver the progress update through the handler
        if (uploader.handler != null) {
            uploader.handler.post(new ProgressTask(this, completedBytesCount, totalBytesCount));
        }
        uploader.ready = false;
    }
    
    @Override
    public void onFailure(int code, String message) {
        // Deliver the error result through the handler
        if (uploader.handler != null) {
            uploader.handler.post(new ErrorTask(this, code, message));
        }
        
        uploader.currentRequest = null;
        uploader.ready = false;
    }
}
