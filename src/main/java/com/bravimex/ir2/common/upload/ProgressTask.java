/*
 * Runnable posted by UploadCallbackAdapter.onProgress that passes the byte counts to the manager's
 * listener. The listener is read when the task runs, so clearing it beforehand drops the update.
 */
package com.bravimex.ir2.common.upload;

class ProgressTask implements Runnable {
    final UploadCallbackAdapter owner;
    
    final long bytesSent;
    final long totalBytes;
    
    ProgressTask(UploadCallbackAdapter uploadCallbackAdapter, long bytesSent, long totalBytes) {
        this.owner = uploadCallbackAdapter;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }
    
    @Override
    public void run() {
        if (owner.uploader.listener != null) {
            owner.uploader.listener.onProgress(bytesSent, totalBytes);
        }
    }
}
