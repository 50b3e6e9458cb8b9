/*
 * Shows a full-screen video dialog that gives the player view the URL as soon as it is built. The
 * constructor sizes the window, finds the player, loading, close and container views, and hands a
 * model holding the URL to the player. Every dismiss resets the player, and the close button also
 * pauses it. The container getters and setters let callers read or replace the two frame
 * references.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bravimex.ir2.common.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoDialog extends Dialog {
    private SuperPlayerView videoView;
    private View loadingView;
    private ImageButton stopPlayImage;
    private ImageButton close;
    private OnFullScreenListener onFullScreenListener;
    private FrameLayout videoContainer;
    private FrameLayout videoview;
    private ImageView coverImage;
    private ImageButton fullScreen;

    public VideoDialog(@NonNull Context context, String url) {
        // Both -1 values are MATCH_PARENT, so the window covers the whole screen.
        this(context, R.layout.dialog_video, R.style.video_dialog, -1, -1, url);
    }

    @Override
    public void dismiss() {
        // Every way of closing through dismiss, the close button included, resets the player after
        // the window is removed; the null check covers a layout without the player view.
        super.dismiss();
        if (videoView != null) {
            videoView.resetPlayer();
        }
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    public FrameLayout getVideoview() {
        return videoview;
    }

    /**
     * Passing true hides the close button and false shows it again.
     */
    public void isHideClone(boolean flag) {
        this.close.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    /**
     * Only the stored reference changes; the view hierarchy stays as it is.
     */
    public void setVideoContainer(FrameLayout videoContainer) {
        this.videoContainer = videoContainer;
    }

    public void setVideoview(FrameLayout videoview) {
        this.videoview = videoview;
    }

    public VideoDialog(Context context, int layoutID, int style, int width, int height, String url) {
        super(context, style);
        setContentView(layoutID);
        setCanceledOnTouchOutside(true);
        setCancelable(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        getWindow().setAttributes(layoutParams);

        videoView = findViewById(R.id.superVodPlayerView);
        loadingView = findViewById(R.id.loading_view);
        stopPlayImage = findViewById(R.id.cover_stop_play);
        close = findViewById(R.id.dialog_video_close);
        videoContainer = findViewById(R.id.video_container);
        videoview = findViewById(R.id.view_video);
        close.setOnClickListener(v -> {
            dismiss();
            if (videoView != null) {
                videoView.onPause();
            }
        });

        // The model is built and passed to the player here in the constructor, before show() is
        // called.
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.url = url;
        videoView.playWithModel(superPlayerModel);
        videoView.onResume();
    }

    public interface OnFullScreenListener {
        void OnFullScreen();
    }
}
