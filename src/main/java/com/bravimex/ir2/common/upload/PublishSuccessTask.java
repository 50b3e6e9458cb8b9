/*
 * Runnable posted by UploadCallbackAdapter.onSuccess that reports a finished upload to the
 * manager's listener. It sends an UploadResult with code 0, the message "publish success", and the
 * file's key, name and URL.
 */
package com.bravimex.ir2.common.upload;

class PublishSuccessTask implements Runnable {
    final UploadCallbackAdapter owner;
    
    final String fileKey;
    final String fileName;
    final String fileUrl;
    
    PublishSuccessTask(UploadCallbackAdapter uploadCallbackAdapter, String fileKey, String fileName, String fileUrl) {
        this.owner = uploadCallbackAdapter;
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }
    
    @Override
    public void run() {
        // The listener is looked up at run time, not at post time; if it is null by then, the
        // result is lost and not retried.
        if (owner.uploader.listener != null) {
            UploadResult res = new UploadResult();
            res.code = 0;
            res.message = "publish success";
            res.url = this.fileUrl;
            res.fileKey = this.fileKey;
            res.fileName = this.fileName;
            owner.uploader.listener.onResult(res);
        }
    }
}
