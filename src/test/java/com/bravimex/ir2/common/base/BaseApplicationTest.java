package com.bravimex.ir2.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.bravimex.ir2.host.TestApp;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.utils.CommonStringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startRegistersLoginSdkAndWatchesBluetooth() {
        // the login SDK is registered for the app, on the server the setting names
        assertEquals("ir2", AppModule.getInstance().app_id);
        assertTrue(AppModule.getInstance().useWechat);
        assertEquals(TestApp.server().url(), CommonStringUtil.BASE_URL);
        // the Bluetooth state receiver is registered
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)));
    }
}
