package com.bravimex.ir2.home.data.bean;

/**
 * A video of the phone's media store: length in milliseconds, path, date added and file name.
 */
public class VideoInfoBean {
    private long duration;
    private String videoPath;
    private String createTime;
    private String videoName;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
