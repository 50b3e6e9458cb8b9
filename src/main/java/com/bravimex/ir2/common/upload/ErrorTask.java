/*
 * Runnable posted by UploadCallbackAdapter.onFailure that reports a failed upload to the manager's
 * listener. The UploadResult carries only the given code and message and leaves url, fileKey and
 * fileName null.
 */
package com.bravimex.ir2.common.upload;

class ErrorTask implements Runnable {
    final UploadCallbackAdapter owner;
    
    final int code;
    final String message;
    
    ErrorTask(UploadCallbackAdapter uploadCallbackAdapter, int code, String message) {
        this.owner = uploadCallbackAdapter;
        this.code = code;
        this.message = message;
    }
    
    @Override
    public void run() {
        if (owner.uploader.listener != null) {
            UploadResult res = new UploadResult();
            res.code = code;
            res.message = message;
            owner.uploader.listener.onResult(res);
        }
    }
}
