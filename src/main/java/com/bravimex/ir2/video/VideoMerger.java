package com.bravimex.ir2.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Joins recorded MP4 pieces, one after the other, into one file.
 */
public class VideoMerger {

    public static void merge(String outPath, String[] sources) throws IOException {
        MediaMuxer muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
        int videoTrack = -1;
        int audioTrack = -1;
        MediaExtractor first = new MediaExtractor();
        try {
        first.setDataSource(sources[0]);
        for (int i = 0; i < first.getTrackCount(); i++) {
            MediaFormat format = first.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/") && videoTrack < 0) {
                videoTrack = muxer.addTrack(format);
            } else if (mime.startsWith("audio/") && audioTrack < 0) {
                audioTrack = muxer.addTrack(format);
            }
        }
        } finally {
            first.release();
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offsetUs = 0;
        for (String source : sources) {
            MediaExtractor extractor = new MediaExtractor();
            long lastUs = 0;
            try {
            extractor.setDataSource(source);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                int target = mime.startsWith("video/") ? videoTrack : mime.startsWith("audio/") ? audioTrack : -1;
                if (target < 0) {
                    continue;
                }
                extractor.selectTrack(i);
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    info.offset = 0;
                    info.size = size;
                    info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                    info.flags = extractor.getSampleFlags();
                    lastUs = Math.max(lastUs, extractor.getSampleTime());
                    muxer.writeSampleData(target, buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            } finally {
                extractor.release();
            }
            offsetUs += lastUs + 33_000;
        }
        muxer.stop();
        } finally {
            muxer.release();
        }
    }
}
