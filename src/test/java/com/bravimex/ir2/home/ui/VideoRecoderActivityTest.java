package com.bravimex.ir2.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bravimex.ir2.callback.CallbackDispatcher;
import com.bravimex.ir2.callback.TextCallback;
import com.bravimex.ir2.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoRecoderActivityTest {

    @Test
    public void recordedVideoIsHandedToTheRegisteredListener() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        String[] got = new String[1];
        TextCallback listener = message -> got[0] = message;
        CallbackDispatcher.getInstance().register(listener);

        VideoRecoderActivity recorder = Robolectric.buildActivity(VideoRecoderActivity.class).setup().get();
        SurfaceView surface = recorder.findViewById(R.id.surfaceview_recoder);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        recorder.findViewById(R.id.iv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        recorder.findViewById(R.id.iv_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String recorded = ReflectionHelpers.getField(recorder, "saveVideoPath");
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        recorder.findViewById(R.id.iv_complete).performClick();
        CallbackDispatcher.getInstance().unregister(listener);
        assertTrue(recorder.isFinishing());
        assertTrue(got[0].endsWith(".mp4"));
        assertEquals(recorded.substring(0, recorded.lastIndexOf('/')), got[0].substring(0, got[0].lastIndexOf('/')));
    }
}
