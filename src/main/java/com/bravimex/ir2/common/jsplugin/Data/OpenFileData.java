/*
 * Holds a file to open and share. The file itself is given by url, title, size and an int
 * fileType; sharing uses shareTile, shareUrl, shareDesc and shareImage. There are only plain
 * getters and setters with no checks, so an unset string reads as null and an unset fileType as 0.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class OpenFileData {

    private String url;
    private String title;
    /**
     * shareTile is spelled as it stands, and its accessors getShareTile and setShareTile use that
     * same spelling.
     */
    private String shareTile;
    /**
     * size is kept as text, so no unit or number parsing happens here.
     */
    private String size;
    private int fileType;
    private String shareUrl;
    private String shareDesc;
    private String shareImage;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShareTile() {
        return shareTile;
    }


    public String getSize() {
        return size;
    }

    public int getFileType() {
        return fileType;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareTile(String shareTile) {
        this.shareTile = shareTile;
    }


    public void setSize(String size) {
        this.size = size;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }


}
