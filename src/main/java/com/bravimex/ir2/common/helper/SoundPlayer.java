/*
 * A singleton that plays a short sound through a one-stream SoundPool at a volume fixed when it is
 * built. The sound is loaded in the constructor, and playSound does nothing until
 * SoundLoadListener sets loaded. Each play stops the previous stream first.
 */
package com.bravimex.ir2.common.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.bravimex.ir2.common.R;

/**
 * @desc 播放音效的类
 */
public class SoundPlayer {

    private static SoundPlayer instance;
    private SoundPool soundPool;
    private AudioManager audioManager;
    /**
     * All three ids load the same raw resource, and only soundId is played.
     */
    private int soundId, soundIdTwo, soundIdThree;
    private float currentVolume;
    private float maxVolume;
    private float volumeRatio;
    private boolean isPlaying = false;
    private int streamId;
    boolean loaded = false;

    private SoundPlayer(Context context) {
        //控制音量
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);    //当前音量
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);    //最大音量
        // Captured once: a music volume of 6 out of 15 gives 0.4 for both channels, and later
        // volume changes are not picked up.
        volumeRatio = currentVolume / maxVolume;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // 音效加载完成后才允许播放
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        soundId = soundPool.load(context, R.raw.dong, 1);
        soundIdTwo = soundPool.load(context, R.raw.dong, 1);
        soundIdThree = soundPool.load(context, R.raw.dong, 1);
    }

    /**
     * Only the first call's context is used; contexts passed later are ignored.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null)
            return instance = new SoundPlayer(context);
        return instance;
    }

    /**
     * @param loop -1无限循环
     */
    public void playSound(int loop) {
        // Stopping first clears isPlaying, so once the sound is loaded each call restarts it.
        stopSound();
        if (loaded && !isPlaying) {
            // Priority 1 and rate 1 play at normal speed, and loop is passed through as the repeat
            // count.
            streamId = soundPool.play(soundId, volumeRatio, volumeRatio, 1,
                    loop, 1);
            isPlaying = true;
        }
    }

    /**
     * 停止播放
     */
    public void stopSound() {
        // Nothing is stopped unless this player started a stream.
        if (isPlaying) {
            soundPool.stop(streamId);
            isPlaying = false;
        }
    }
}
