/*
 * Describes a request that opens FileListActivity, with a single option, "as_system", stored in
 * the Bundle that becomes the intent extras. It is created through builder() and build(). The
 * Builder's Bundle is shared with the built request rather than copied, so later Builder calls
 * still affect it.
 */
package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tk.mediapicker.ui.activity.FileListActivity;

public final class FileRequest extends Request {


    private FileRequest(Activity activity, Bundle bundle, int requestCode) {
        this.mActivity = activity;
        this.mBundle = bundle;
        this.mRequestCode = requestCode;
    }

    @Override
    public Intent initIntent() {
        Intent intent = new Intent(mActivity, FileListActivity.class);
        intent.putExtras(mBundle);
        return intent;

    }

    public static Builder builder(Activity activity, int requestCode) {
        return new Builder(activity, requestCode);
    }

    public final static class Builder {

        private Activity activity;
        private Bundle bundle;
        private int requestCode;

        public Builder(Activity activity, int requestCode) {
            this.bundle = new Bundle();
            this.activity = activity;
            this.requestCode = requestCode;
        }

        /**
         * true 系统
         * false 应用
         *
         * @return Builder
         */
        public Builder asSystem(boolean bol) {
            // If asSystem is never called the key is absent, and the receiver falls back to its
            // own default.
            bundle.putBoolean("as_system", bol);
            return this;
        }

        public FileRequest build() {
            return new FileRequest(activity, bundle, requestCode);
        }
    }
}
