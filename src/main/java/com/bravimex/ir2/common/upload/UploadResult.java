/*
 * Upload outcome; success tasks set code 0 plus url, fileKey, fileName.
 */
package com.bravimex.ir2.common.upload;

public final class UploadResult {
    
    public int code;
    public String message;
    
    public String url;
    public String fileKey;
    public String fileName;
}
