package com.bravimex.ir2.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    @Test
    public void readsBackWhatItsOtherEntryPointsWrote() {
        AppUtils.init(RuntimeEnvironment.getApplication());

        // SettingPermissionsActivity stores a choice through edit(); BaseActivity reads it through getSp().
        assertFalse(SpHelper.getSp("permissions_checked").getBoolean("permissions_location"));
        SpHelper.edit("permissions_checked").putBoolean("permissions_location", true);
        assertTrue(SpHelper.getSp("permissions_checked").getBoolean("permissions_location"));

        // The device list and the added device share the user's store, one entry per type.
        WriteLocalFileUtils.putUserId("u1");
        Device first = device("AA:01", "灶1");
        Device second = device("AA:02", "灶2");
        WriteLocalFileUtils.putDeviceList(Arrays.asList(first, second));
        WriteLocalFileUtils.putDeviceAdded(second);
        assertEquals(Arrays.asList(first, second), ReadLocalFileUtils.getDeviceList());
        assertEquals("灶2", ReadLocalFileUtils.getDeviceAdded().getName());

        // A value never written reads as "", which SessionHelper compares without a null check.
        assertEquals("", ReadLocalFileUtils.getMonth());
    }

    private static Device device(String address, String name) {
        Device device = new Device();
        device.setAddress(address);
        device.setName(name);
        return device;
    }
}
