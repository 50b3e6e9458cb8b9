package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tk.mediapicker.ui.activity.AlbumActivity;

public final class AlbumRequest extends Request {

    private AlbumRequest(Activity activity, Bundle bundle, int requestCode) {
        this.mActivity = activity;
        this.mBundle = bundle;
        this.mRequestCode = requestCode;
    }

    @Override
    public Intent initIntent() {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtras(mBundle);
        return intent;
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
         * 选中图片后是否剪辑
         */
        public Builder needCrop(boolean crop) {
            bundle.putBoolean("album_crop", crop);
            return this;
        }

        /**
         * 第一格是否为拍照入口
         */
        public Builder showCameraIndex(boolean show) {
            bundle.putBoolean("camera_index", show);
            return this;
        }

        /**
         * 最多可选数量
         */
        public Builder setCheckLimit(int limit) {
            bundle.putInt("check_limit", limit);
            return this;
        }

        /**
         * 是否同时列出视频
         */
        public Builder showVideoContent(boolean show) {
            bundle.putBoolean("video_content", show);
            return this;
        }

        public Builder aspectX(int aspectX) {
            bundle.putInt("aspectX", aspectX);
            return this;
        }

        public Builder aspectY(int aspectY) {
            bundle.putInt("aspectY", aspectY);
            return this;
        }

        public AlbumRequest build() {
            return new AlbumRequest(activity, bundle, requestCode);
        }
    }
}
