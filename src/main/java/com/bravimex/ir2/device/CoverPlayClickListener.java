/*
 * Click handler for the cover button that hides the button and the cover image so the player
 * shows, then resumes playback in the player view.
 */
package com.bravimex.ir2.device;

import android.view.View;

class CoverPlayClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    CoverPlayClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.coverStopButton.setVisibility(View.GONE);
        this.fragment.coverImage.setVisibility(View.GONE);
        this.fragment.superPlayerView.onResume();
    }
}
