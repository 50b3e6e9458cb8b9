package com.tk.mediapicker;

import android.app.Activity;
import android.content.Intent;

import com.tk.mediapicker.callback.Callback;
import com.tk.mediapicker.request.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a picker screen for a request and reads what it returns: the picked files' paths under
 * RESULT_DATA. One file is handed to onComplete(File), several to onComplete(List); no file gives
 * onComplete((File) null).
 */
public final class MediaPicker {

    public static final String RESULT_DATA = "result_data";

    private MediaPicker() {
    }

    public static void startRequest(Request request) {
        request.mActivity.startActivityForResult(request.initIntent(), request.mRequestCode);
    }

    public static void onMediaResult(int resultCode, Intent data, Callback callback) {
        List<File> files = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringArrayListExtra(RESULT_DATA) != null) {
            for (String path : data.getStringArrayListExtra(RESULT_DATA)) {
                files.add(new File(path));
            }
        }
        if (files.size() > 1) {
            callback.onComplete(files);
        } else {
            callback.onComplete(files.isEmpty() ? null : files.get(0));
        }
    }
}
