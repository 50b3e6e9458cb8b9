// Stands in for Tencent UGC's (LiteAVSDK_UGC, not served) TXVideoEditer: no encoder runs here, so generating
// "compresses" by copying the source file (the cut from setCutFromTime is the whole file) to the output path.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TXVideoEditer {
    public static final int VIDEO_COMPRESSED_540P = 1;
    /** setVideoPath: the file is not there. */
    public static final int ERR_FILE_NOT_FOUND = -100003;
    /** setVideoPath: the file holds no video this editor can read. */
    public static final int ERR_UNSUPPORT_VIDEO_FORMAT = -1004;

    private final Context context;
    private String videoPath;
    private TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
        this.context = context;
    }

    public int setVideoPath(String path) {
        if (!new File(path).isFile()) {
            return ERR_FILE_NOT_FOUND;
        }
        if (TXVideoInfoReader.getInstance(context).getVideoFileInfo(path) == null) {
            return ERR_UNSUPPORT_VIDEO_FORMAT;
        }
        videoPath = path;
        return 0;
    }

    /** Nothing native is held here. */
    public void release() {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setCutFromTime(long startTime, long endTime) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    public void generateVideo(int videoCompressed, final String videoOutputPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                try {
                    copy(new File(videoPath), new File(videoOutputPath));
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                    result.descMsg = "success";
                } catch (IOException | RuntimeException e) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                    result.descMsg = String.valueOf(e.getMessage());
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGenerateProgress(1f);
                            listener.onGenerateComplete(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }
}
