/*
 * Describes a request that opens RECResultActivity with no options. The Builder stores only the
 * activity and request code, so the Bundle passed as intent extras is always empty when built
 * through build().
 */
package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tk.mediapicker.ui.activity.RECResultActivity;

public final class RECRequest extends Request {


    private RECRequest(Activity activity, Bundle bundle, int requestCode) {
        this.mActivity = activity;
        this.mBundle = bundle;
        this.mRequestCode = requestCode;
    }

    @Override
    public Intent initIntent() {
        Intent intent = new Intent(mActivity, RECResultActivity.class);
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

        public RECRequest build() {
            return new RECRequest(activity, bundle, requestCode);
        }
    }
}
