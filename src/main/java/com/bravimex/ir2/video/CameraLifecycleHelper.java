package com.bravimex.ir2.video;

import android.content.Context;

/**
 * Follows the recording screen: its preview stops while the screen is paused and runs again on
 * resume.
 */
public class CameraLifecycleHelper {
    private static CameraLifecycleHelper instance;

    public static synchronized CameraLifecycleHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CameraLifecycleHelper();
        }
        return instance;
    }

    public void resume() {
        CameraManager.getInstance().startPreview();
    }

    public void pause() {
        CameraManager.getInstance().stopPreview();
    }
}
