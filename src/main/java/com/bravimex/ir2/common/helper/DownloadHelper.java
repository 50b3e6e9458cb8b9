package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.config.ResourcePaths;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Downloads a picture into the gallery folder (ResourcePaths.dcimDir); FileDownloadCallback writes
 * the file and reports to the listener.
 */
public class DownloadHelper {

    public interface DownloadListener {
        void onSuccess();

        void onProgress(long total, long current, long percent);

        void onFailed(String message);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void downloadImage(String url, String fileName, DownloadListener listener) {
        File file = new File(ResourcePaths.dcimDir, fileName);
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new FileDownloadCallback(listener, file));
    }
}
