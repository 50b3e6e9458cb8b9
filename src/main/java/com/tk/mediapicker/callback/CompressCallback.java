/*
 * Abstract callback that takes one finished file, compresses it with the Luban library when it is
 * not a video, and reports the outcome through abstract hooks. onStart runs first, then either
 * onSuccess or onFailure, then onFinish, on every path of the single-file onComplete. Small files
 * and videos skip compression and go straight to onSuccess with the original file. The list
 * overload of onComplete does nothing, so onSuccess(List) is never called from here.
 */
package com.tk.mediapicker.callback;

import android.content.Context;

import com.tk.mediapicker.utils.FileUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class CompressCallback implements Callback {

    private Context mContext;

    public CompressCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onComplete(List<File> files) {

    }

    @Override
    public void onComplete(File file) {
        // Runs before any work, so it comes first even when the result arrives later through
        // Luban.
        onStart();
        // Only non-video files go on to compression. A video is passed on unchanged.
        if (!FileUtils.isVideo(file.getName())) {
            int gear = calculGear(file);
            // -1 means the file is small enough to be returned as is.
            if (gear == -1) {
                onSuccess(file);
                onFinish();
            } else {
                // Compression finishes asynchronously, so onSuccess or onFailure and onFinish run
                // from the listener later. Luban's own onStart is left empty because onStart was
                // already called.
                Luban.with(mContext)
                        .load(file)
                        .putGear(gear)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File compressedFile) {
                                // The outer class name is needed here because the listener has its
                                // own onSuccess with the same signature.
                                CompressCallback.this.onSuccess(compressedFile);
                                onFinish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                onFailure(e);
                                onFinish();
                            }
                        }).launch();
            }
        } else {
            onSuccess(file);
            onFinish();
        }
    }

    /**
     * Picks the gear from the byte length. For example, a 30 KB file gives -1 (no compression),
     * 100 KB gives FIRST_GEAR, and 400 KB gives THIRD_GEAR. Subclasses may override it.
     */
    protected int calculGear(File mFile) {
        int gear;
        if (mFile.length() < 50 * 1024) {    // 小于 50kb
            gear = -1;
        } else if (mFile.length() < 150 * 1024) {   // 小于 150kb
            gear = Luban.FIRST_GEAR;
        } else {                                    // 其他
            gear = Luban.THIRD_GEAR;
        }
        return gear;
    }

    protected abstract void onSuccess(File file);

    protected abstract void onSuccess(List<File> file);

    protected abstract void onStart();

    protected abstract void onFinish();

    protected abstract void onFailure(Throwable e);
}
