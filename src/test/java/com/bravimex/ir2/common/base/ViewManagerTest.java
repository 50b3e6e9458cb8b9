package com.bravimex.ir2.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewManagerTest {

    public static class OtherActivity extends Activity {
    }

    @After
    public void tearDown() {
        ViewManager.getInstance().finishAllActivity();
    }

    @Test
    public void finishActivityByClassClosesOnlyThatScreen() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).create().get();
        ViewManager.getInstance().addActivity(first);
        ViewManager.getInstance().addActivity(other);

        ViewManager.getInstance().finishActivity(OtherActivity.class);

        assertTrue(other.isFinishing());
        assertFalse(first.isFinishing());
    }
}
