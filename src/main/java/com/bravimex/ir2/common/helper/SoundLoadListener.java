/*
 * Marks the owning SoundPlayer as loaded when the SoundPool reports a load complete, whatever the
 * sample id or status.
 */
package com.bravimex.ir2.common.helper;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final SoundPlayer owner;

    SoundLoadListener(SoundPlayer soundPlayer) {
        this.owner = soundPlayer;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        owner.loaded = true;
    }
}
