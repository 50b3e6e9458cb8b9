package com.tk.mediapicker.bean;

/**
 * One picture or video of the album: its file path, and whether the user checked it.
 */
public class MediaBean {
    private String path;
    private boolean video;
    private boolean checked;

    public MediaBean(String path, boolean video) {
        this.path = path;
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
