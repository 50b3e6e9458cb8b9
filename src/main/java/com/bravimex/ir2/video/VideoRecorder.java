package com.bravimex.ir2.video;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Records the open camera, with sound, to an MP4 file.
 */
public class VideoRecorder {
    private static final VideoRecorder instance = new VideoRecorder();
    private MediaRecorder recorder;

    public static VideoRecorder getInstance() {
        return instance;
    }

    public void startRecord(SurfaceHolder holder, String path, MediaRecorder.OnErrorListener listener) throws IOException {
        stopRecord();
        Camera camera = CameraManager.getInstance().getCamera();
        recorder = new MediaRecorder();
        if (camera != null) {
            camera.unlock();
            recorder.setCamera(camera);
        }
        recorder.setOnErrorListener(listener);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoSize(CameraManager.getInstance().getPreviewWidth(), CameraManager.getInstance().getPreviewHeight());
        recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        recorder.setOutputFile(path);
        recorder.setPreviewDisplay(holder.getSurface());
        recorder.prepare();
        recorder.start();
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        Camera camera = CameraManager.getInstance().getCamera();
        if (camera != null) {
            camera.lock();
        }
    }
}
