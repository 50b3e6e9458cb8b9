/*
 * Mutable upload description; flags default to enabled, not cancelled, retryable.
 */
package com.bravimex.ir2.common.upload;

public final class UploadRequest {
    public String region;
    public String sourcePath;
    public String token;
    public String remoteName;
    public boolean enabled = true;
    
    public boolean cancelled = false;
    public boolean retryable = true;
}
