/*
 * OkHttp callback that writes a successful response body into the given file and reports progress
 * and the outcome to a DownloadListener that may be null. A non-success status always deletes the
 * file, while a failed call deletes it only when a listener is set. onSuccess is called after both
 * streams are closed.
 */
package com.bravimex.ir2.common.helper;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class FileDownloadCallback implements Callback {
    final DownloadHelper.DownloadListener listener;
    final File file;

    FileDownloadCallback(DownloadHelper.DownloadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("d5642", "onFailure() called with: call = [" + call + "], e = [" + e + "]");
        if (listener != null) {
            file.delete();
            listener.onFailed(e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.d("d5642", "onResponse() called with: call = [" + call + "], response = [" + response + "]");
        // A non-success response deletes the file and reports the failure to the listener.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            // OkHttp gives -1 when the length is unknown, and the progress check below filters
            // that value out.
            long dataLength = body.contentLength();
            InputStream inputStream = body.byteStream();
            try {
                // Opening the stream truncates any existing file, so an earlier partial download
                // is overwritten.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    long total = 0;
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        total += length;
                        fileOutputStream.write(buffer, 0, length);
                        if (listener != null && dataLength > 0) {
                            // Long division gives the percentage, so 1024 of 4096 bytes reports 25.
                            // Progress is reported only when the length is known.
                            listener.onProgress(dataLength, total, total * 100 / dataLength);
                        }
                    }
                    fileOutputStream.flush();
                } finally {
                    // The nested finally blocks close the file and then the body even if a read or
                    // write throws; that IOException leaves onResponse, so neither onSuccess nor
                    // onFailed runs.
                    fileOutputStream.close();
                }
            } finally {
                inputStream.close();
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            // Closing the unused response releases its connection; the success branch does the
            // same by closing the body stream.
            response.close();
            file.delete();
            if (listener != null) {
                listener.onFailed(response.message());
            }
        }
    }
}
