package com.bravimex.ir2.app.support;

/**
 * Hears the cover picked for a video: the video's path and the cover image's path.
 */
public interface SelectVideoImageListener {
    void selectVideoImageCallBack(String video, String image);
}
