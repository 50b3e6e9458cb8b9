/*
 * Runs when the preparer finishes. It starts the stored request through doUpload and sets the
 * manager's ready flag to true only if doUpload returned 0.
 */
package com.bravimex.ir2.common.upload;

import com.bravimex.ir2.common.videoupload.impl.UploadPreparer;

class UploadFinishListener implements UploadPreparer.OnFinishListener {
    final UploadManager uploader;
    final UploadRequest request;
    
    UploadFinishListener(UploadManager uploadManager, UploadRequest request) {
        this.uploader = uploadManager;
        this.request = request;
    }
    
    @Override
    public void onFinish() {
        int errcode = uploader.doUpload(request);
        // Assigned after doUpload returns, so it overrides any ready value a callback set during
        // that call.
        if (errcode == 0) {
            uploader.ready = true;
        } else {
            uploader.ready = false;
        }
    }
}
