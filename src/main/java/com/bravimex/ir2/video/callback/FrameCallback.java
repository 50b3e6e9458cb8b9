package com.bravimex.ir2.video.callback;

/**
 * Hears each frame taken from a video: the frame, its index and its time.
 */
public interface FrameCallback<A, B, C> {
    void onSingleCallback(A frame, B index, C time);
}
