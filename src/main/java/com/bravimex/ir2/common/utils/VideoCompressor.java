/*
 * Re-encodes a video into the app directory through one editor held by a lazily created singleton.
 * compress signals the listener's start, builds an output name from the source name, a timestamp
 * and the extension, replaces any previous editor, caps the bitrate, covers the whole duration and
 * starts generation; CompressListenerAdapter delivers the end callback.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

public class VideoCompressor {
    private static VideoCompressor compressor;
    private TXVideoEditer editer;
    private Handler handler = new Handler();

    private VideoCompressor() {
    }

    public static VideoCompressor getInstance() {
        if (compressor == null) {
            synchronized (VideoCompressor.class) {
                if (compressor == null) {
                    compressor = new VideoCompressor();
                }
            }
        }
        return compressor;
    }

    public void compress(String path, CompressListener listener, Context context) {
        if (listener != null) {
            listener.onStartCompressListener();
        }
        // 输出文件名：原文件名_时间戳.扩展名
        String outPutName = FileUtils2.getFileNameWithoutExtension(path) + "_" + System.currentTimeMillis() + FileUtils2.getFileExtension(path);
        // joinPath creates ResourcePaths.appDir if missing and returns null when it is empty, in
        // which case generation below is skipped.
        String outputPath = FileUtils2.joinPath(ResourcePaths.appDir, outPutName);
        // Only one editor lives at a time, so a new compression releases the previous one first.
        if (editer != null) {
            editer.release();
        }
        editer = new TXVideoEditer(context);
        editer.setVideoPath(path);
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance(context).getVideoFileInfo(path);
        // 3200 at most, and never above the source's own rate, so the output does not grow.
        editer.setVideoBitrate(Math.min(3200, videoInfo.bitrate));
        editer.setCutFromTime(0L, videoInfo.duration);
        editer.setVideoGenerateListener(new CompressListenerAdapter(this, listener, outputPath));
        if (!TextUtils.isEmpty(outputPath)) {
            editer.generateVideo(1, outputPath);
        }
    }

    public interface CompressListener {
        void onEndCompressListener(String path);

        void onStartCompressListener();
    }
}
