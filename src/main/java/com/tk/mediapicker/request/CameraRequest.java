/*
 * Describes a request that opens CameraResultActivity, with options the Builder collects into a
 * Bundle as intent extras: whether to crop, and the aspect X and Y values. Instances are made only
 * through builder() and build(), because the constructor is private. The Builder hands its Bundle
 * itself to the request, so calls made on the Builder after build() still change the built
 * request's extras.
 */
package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tk.mediapicker.ui.activity.CameraResultActivity;

public final class CameraRequest extends Request {


    private CameraRequest(Activity activity, Bundle bundle, int requestCode) {
        this.mActivity = activity;
        this.mBundle = bundle;
        this.mRequestCode = requestCode;
    }

    @Override
    public Intent initIntent() {
        Intent intent = new Intent(mActivity, CameraResultActivity.class);
        // The extras are copied into the intent each time initIntent runs, so the latest Bundle
        // contents are used.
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
         * 设置是否需要剪辑
         *
         * @return Builder
         */
        public Builder needCrop(boolean crop) {
            // The key strings must match what the receiving activity reads, or the option is
            // silently ignored.
            bundle.putBoolean("camera_crop", crop);
            return this;
        }

        public Builder aspectX(int aspectX) {
            bundle.putInt ("aspectX", aspectX);
            return this;
        }

        public Builder aspectY(int aspectY) {
            bundle.putInt ("aspectY", aspectY);
            return this;

        }

        public CameraRequest build() {
            return new CameraRequest(activity, bundle, requestCode);
        }
    }
}
