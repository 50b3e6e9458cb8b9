package com.bravimex.ir2.common.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.videoupload.impl.UploadPreparer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Publishes a file to the video service under the signature of api/uploadToken. The service here
 * is a plain stand-in on the app's server: the file is PUT to ir2/video/ under a new name, and a
 * file is keyed by the address it is served from. upload answers 0 when the upload starts; the
 * listener hears progress and the result on the main thread.
 */
public class UploadManager {

    /** Another upload is still running. */
    public static final int ERROR_BUSY = 1013;
    /** No signature in the request. */
    public static final int ERROR_NO_SIGNATURE = 1014;
    /** The source file is missing. */
    public static final int ERROR_NO_FILE = 1015;
    /** The service refused or could not be reached. */
    public static final int ERROR_UPLOAD = 1016;

    Handler handler;
    UploadListener listener;
    UploadRequest currentRequest;
    boolean ready = false;
    private final OkHttpClient client = new OkHttpClient();

    public UploadManager(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public int upload(UploadRequest request) {
        if (currentRequest != null) {
            return ERROR_BUSY;
        }
        if (TextUtils.isEmpty(request.token)) {
            return ERROR_NO_SIGNATURE;
        }
        if (TextUtils.isEmpty(request.sourcePath) || !new File(request.sourcePath).isFile()) {
            return ERROR_NO_FILE;
        }
        currentRequest = request;
        UploadPreparer.prepare(new UploadFinishListener(this, request));
        return 0;
    }

    int doUpload(final UploadRequest request) {
        final File file = new File(request.sourcePath);
        String name = file.getName();
        final String fileName = System.currentTimeMillis() + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
        final String fileUrl = ResourcePaths.icookBaseUrl + "ir2/video/" + fileName;
        final UploadCallbackAdapter callback = new UploadCallbackAdapter(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestBody body = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/octet-stream");
                    }

                    @Override
                    public long contentLength() {
                        return file.length();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        long total = file.length();
                        long sent = 0;
                        byte[] buffer = new byte[64 * 1024];
                        try (InputStream in = new FileInputStream(file)) {
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                sink.write(buffer, 0, n);
                                sent += n;
                                callback.onProgress(sent, total);
                            }
                        }
                    }
                };
                Request put = new Request.Builder().url(fileUrl).header("signature", request.token).put(body).build();
                try (Response response = client.newCall(put).execute()) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(fileUrl, fileName, fileUrl);
                    } else {
                        callback.onFailure(ERROR_UPLOAD, "HTTP " + response.code());
                    }
                } catch (IOException e) {
                    callback.onFailure(ERROR_UPLOAD, String.valueOf(e.getMessage()));
                }
            }
        }).start();
        return 0;
    }
}
