/*
 * Callback pair: progress counts during an upload, then an UploadResult outcome.
 */
package com.bravimex.ir2.common.upload;

public interface UploadListener {
    
    void onProgress(long processed, long total);
    
    void onResult(UploadResult result);
}
