/*
 * Builds a dialog from a layout and theme, stretches its window to the given width and height, and
 * lets a touch outside it cancel it; the one-argument constructor uses the download layout at full
 * width and content height.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.bravimex.ir2.common.R;

/**
 *@Class:加载进度条
 */
public class AppDownloadDialog extends Dialog {

    private ProgressBar mProgressBar;

    public AppDownloadDialog(@NonNull Context context) {
        this(context, R.layout.dialog_app_download, R.style.error_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Window attributes are read, changed and written back only after setContentView, so the width
     * and height passed here, either LayoutParams constants such as MATCH_PARENT or sizes in
     * pixels, set the window size.
     */
    public AppDownloadDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);

        setContentView(layout);

        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);

        mProgressBar = findViewById(R.id.mProgressBar);
    }

    public void start(String url){
    }

}
