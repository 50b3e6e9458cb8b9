package com.bravimex.ir2.common.videoupload.impl;

/**
 * Gets an upload ready before it starts. The stand-in video service needs no preparation, so the
 * listener hears at once that it is done.
 */
public class UploadPreparer {

    public static void prepare(OnFinishListener listener) {
        listener.onFinish();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
