/*
 * Public mutable fields describing one file upload: key, token, path, bytes, name.
 */
package com.bravimex.ir2.common.upload;

public class UploadInfo {
    public String key;
    public String token;
    public String path;
    public long bytes;
    public String name;
}
