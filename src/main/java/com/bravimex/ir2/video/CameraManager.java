package com.bravimex.ir2.video;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one open camera: opened by facing with the preview size nearest a wanted pixel count within
 * bounds, shown on a surface; flash, preview and release.
 */
public class CameraManager {
    private static final CameraManager instance = new CameraManager();
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int previewWidth;
    private int previewHeight;

    public static CameraManager getInstance() {
        return instance;
    }

    public void openCamera(SurfaceHolder holder, int facing, int minSize, int maxSize, int bestSize) throws IOException {
        release();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                camera = Camera.open(i);
                break;
            }
        }
        if (camera == null) {
            throw new IOException("no camera facing " + facing);
        }
        cameraFacing = facing;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            int pixels = size.width * size.height;
            if (pixels >= minSize && pixels <= maxSize
                    && (best == null || Math.abs(pixels - bestSize) < Math.abs(best.width * best.height - bestSize))) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    Camera getCamera() {
        return camera;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void openFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlash(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
