// Stands in for PictureSelector's (com.luck.picture.lib, not served) PictureSelectionModel: the gallery request.
package com.luck.picture.lib;

import android.content.Intent;

public class PictureSelectionModel {
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_SPAN_COUNT = "picture_span_count";
    static final String EXTRA_GIF = "picture_is_gif";
    static final String EXTRA_VIDEO_SECOND = "picture_video_second";
    static final String EXTRA_SELECTION_MODE = "picture_selection_mode";

    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        intent.putExtra(EXTRA_GIF, isGif);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        intent.putExtra(EXTRA_SPAN_COUNT, count);
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int second) {
        intent.putExtra(EXTRA_VIDEO_SECOND, second);
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(EXTRA_SELECTION_MODE, mode);
        return this;
    }

    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
