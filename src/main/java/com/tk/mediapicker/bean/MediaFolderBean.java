/*
 * Holds one media folder: its name, an index path with a flag for whether that entry is a video,
 * and the MediaBean items added through addBean.
 */
package com.tk.mediapicker.bean;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderBean {
    private String indexPath;
    /**
     * False until setIndexVideo is called.
     */
    private boolean isIndexVideo;
    private String folderName;
    /**
     * Starts empty, never null until setMediaList replaces it. getMediaList returns this same
     * list, so changes a caller makes to it change the folder.
     */
    private List<MediaBean> mediaList = new ArrayList<>();

    public MediaFolderBean(String indexPath, String folderName) {
        this.indexPath = indexPath;
        this.folderName = folderName;
    }

    public void addBean(MediaBean mediaBean) {
        this.mediaList.add(mediaBean);
    }

    public String getFolderName() {
        return folderName;
    }

    public String getIndexPath() {
        return indexPath;
    }

    public List<MediaBean> getMediaList() {
        return mediaList;
    }

    public boolean isIndexVideo() {
        return isIndexVideo;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setIndexPath(String indexPath) {
        this.indexPath = indexPath;
    }

    public void setIndexVideo(boolean indexVideo) {
        isIndexVideo = indexVideo;
    }

    public void setMediaList(List<MediaBean> mediaList) {
        this.mediaList = mediaList;
    }
}
