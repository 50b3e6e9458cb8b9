/*
 * Describes a request that opens MediaPreActivity to preview a list of files, passed as path
 * strings plus an optional start index in the intent extras. The Builder only holds the file list
 * until build(). The constructor then converts the list with MediaUtils.fileToPathList and puts it
 * into the same Bundle that setIndex writes to.
 */
package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tk.mediapicker.ui.activity.MediaPreActivity;
import com.tk.mediapicker.utils.MediaUtils;

import java.io.File;
import java.util.List;

public final class PreviewRequest extends Request {


    private PreviewRequest(Activity activity, Bundle bundle, int requestCode, List<File> sourceList) {
        this.mActivity = activity;
        this.mBundle = bundle;
        this.mRequestCode = requestCode;
        // The file list is turned into path strings when build() runs, and stored under the key
        // "request_date" as spelled here.
        this.mBundle.putStringArrayList("request_date", MediaUtils.fileToPathList(sourceList));

    }

    @Override
    public Intent initIntent() {
        Intent intent = new Intent(mActivity, MediaPreActivity.class);
        intent.putExtras(mBundle);
        return intent;

    }

    public static Builder builder(Activity activity, int requestCode, List<File> sourceList) {
        return new Builder(activity, requestCode, sourceList);
    }

    public final static class Builder {

        private Activity activity;
        private Bundle bundle;
        private int requestCode;
        private List<File> sourceList;

        public Builder(Activity activity, int requestCode, List<File> sourceList) {
            this.bundle = new Bundle();
            this.activity = activity;
            this.requestCode = requestCode;
            this.sourceList = sourceList;
        }

        /**
         * 进入预览页面时默认显示的位置
         */
        public Builder setIndex(int index) {
            // If setIndex is never called the key is absent, and the preview falls back to its own
            // default position.
            bundle.putInt("index", index);
            return this;
        }

        public PreviewRequest build() {
            return new PreviewRequest(activity, bundle, requestCode, sourceList);
        }
    }
}
