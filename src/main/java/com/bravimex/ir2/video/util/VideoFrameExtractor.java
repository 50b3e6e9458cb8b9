package com.bravimex.ir2.video.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.bravimex.ir2.video.callback.FrameCallback;
import com.bravimex.ir2.video.executor.TaskManager;

/**
 * Takes evenly spaced frames between two times (milliseconds) of a video, in the background, and
 * hands each one, scaled down, with its index and its time in microseconds.
 */
public final class VideoFrameExtractor {
    private static final int THUMB_WIDTH = 120;

    public static void extractFrames(final Context context, final Uri videoUri, final int totalThumbsCount, final long startPosition,
                                     final long endPosition, final FrameCallback<Bitmap, Integer, Long> callback) {
        TaskManager.execute("", new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, videoUri);
                    long interval = (endPosition - startPosition) / Math.max(1, totalThumbsCount - 1);
                    for (int i = 0; i < totalThumbsCount; i++) {
                        long timeUs = (startPosition + interval * i) * 1000;
                        Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame == null) {
                            continue;
                        }
                        int height = Math.max(1, frame.getHeight() * THUMB_WIDTH / Math.max(1, frame.getWidth()));
                        callback.onSingleCallback(Bitmap.createScaledBitmap(frame, THUMB_WIDTH, height, false), i, timeUs);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
