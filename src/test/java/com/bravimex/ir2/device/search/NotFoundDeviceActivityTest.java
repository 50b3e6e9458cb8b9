package com.bravimex.ir2.device.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.bravimex.ir2.device.R;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.my.MyTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotFoundDeviceActivityTest {

    @Test
    public void helpLineIsCalledOnceCallsAreAllowedInTheSystemSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        NotFoundDeviceActivity.startActivity();
        NotFoundDeviceActivity help = Flow.next(NotFoundDeviceActivity.class);
        help.findViewById(R.id.tv_phone).performClick();
        MyTestSupport.confirm();
        Intent call = Flow.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + help.getString(R.string.phone_4008333333), call.getDataString());
    }
}
