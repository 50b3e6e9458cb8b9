/*
 * Holds one share or save request parsed from a page's data string. IRCommonPlugin.share reads
 * channl, type, imageData, title, desc and url, then stores the whole object in BaseApplication.
 * saveImageToLibray reads imageData and uses imageUrl when that is empty. The content, event,
 * objName and VTitle fields are carried with plain accessors only.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class ShareData {

    /**
     * channl picks the share target: 1 and 2 go to ShareUtil with setWhere 0 and 1, 3 and 4 go to
     * QQShareUtil with setWhere 2 and 3, and 5 goes to WeiboShareUtil. Any other value, including
     * 0 when the field is absent, shares nothing.
     */
    private int channl;
    /**
     * imageData is Base64 text that is decoded into a bitmap. When it is null or empty, a share
     * sends no image and a save downloads from imageUrl.
     */
    private String imageData;
    private String desc;
    private String url;
    private String title;
    /**
     * type 2 shares the decoded image and type 3 shares a web page built from title, desc and url.
     * Type 1 and any other value share nothing.
     */
    private int type;
    private String imageUrl;
    private String contentName;
    private String contentID;
    private String contentTag;
    private String contentType;
    private String eventName;
    private String objName;
    private String VTitle;

    public int getChannl() {
        return channl;
    }

    public String getImageData() {
        return imageData;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setChannl(int channl) {
        this.channl = channl;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentTag() {
        return contentTag;
    }

    public void setContentTag(String contentTag) {
        this.contentTag = contentTag;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getVTitle() {
        return VTitle;
    }

    public void setVTitle(String VTitle) {
        this.VTitle = VTitle;
    }
}
