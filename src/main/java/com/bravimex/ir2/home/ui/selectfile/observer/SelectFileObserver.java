package com.bravimex.ir2.home.ui.selectfile.observer;

/**
 * Receives the outcome of a file pick: an image path, or a video's cover image path with the video
 * path, with or without a position.
 */
public interface SelectFileObserver {

    void selectImageCallBack(String path);

    void selectVideoCallBack(String imagePath, String videoPath);

    /**
     * Position-aware variant of the image callback.
     */
    void selectImageCallBack(String path, int position);

    /**
     * Position-aware variant of the video callback; imagePath is the cover image that goes with
     * the video.
     */
    void selectVideoCallBack(String imagePath, String videoPath, int position);

}
