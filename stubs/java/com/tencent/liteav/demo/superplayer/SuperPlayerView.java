/*
 * Stand-in for the Tencent LiteAV video player view, a closed SDK and a renderer that can't run
 * here. It keeps what it is asked to play and its mode, and shows an empty dark frame; it decodes
 * and plays nothing, so it reports no playing, ending or error.
 */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerMode playMode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback callback;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);
    }

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode playMode) {
        this.playMode = playMode;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void resetPlayer() {
        model = null;
    }
}
