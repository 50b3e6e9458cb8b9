/*
 * Holds four strings for one entry: desc, fire, imageUrl and time. None of them is parsed, so time
 * and fire keep whatever format the sender used. There are only plain getters and setters.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class RecipeDetailPicData {
    private String desc;
    private String fire;

    private String imageUrl;

    private String time;

    public String getDesc() {
        return desc;
    }

    public String getFire() {
        return fire;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
