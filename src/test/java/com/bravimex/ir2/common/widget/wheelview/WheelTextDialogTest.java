package com.bravimex.ir2.common.widget.wheelview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.utils.WheelDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WheelTextDialogTest {

    @Test
    public void dragSettlesOnNearestRowAndConfirmReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] chosen = {null};
        WheelDialogHelper.getInstance().showTextDialog(activity, "火力",
                Arrays.asList("100W", "200W", "300W", "400W", "500W"), item -> chosen[0] = (String) item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView wheel = dialog.findViewById(R.id.textWheel);
        float row = wheel.getHeight() / 7f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;

        // drag up by 2.3 rows, pause, release: no fling, the wheel settles two rows on
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, y - 2.3f * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, x, y - 2.3f * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x, y - 2.3f * row, 0));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            wheel.computeScroll();
        }

        assertEquals(2, wheel.getCurrentItem());
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("300W", chosen[0]);
    }
}
