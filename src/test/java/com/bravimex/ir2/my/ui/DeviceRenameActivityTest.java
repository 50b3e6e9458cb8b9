package com.bravimex.ir2.my.ui;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.idle;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.my.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceRenameActivityTest {

    @After
    public void newBus() throws ReflectiveOperationException {
        Cookers.newBus();
    }

    @Test
    public void nameWithinSixteenBytesRenamesTheCookerAndTheSavedEntry() throws Exception {
        signIn("1", "0");
        StubCooker cooker = Cookers.connectedSaved();
        DeviceRenameActivity.startActivity(ReadLocalFileUtils.getDeviceList().get(0));
        DeviceRenameActivity activity = started(DeviceRenameActivity.class);

        ((EditText) activity.findViewById(R.id.rename_et)).setText("厨房灶台");
        activity.findViewById(R.id.right_tv).performClick();
        until(activity::isFinishing);
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("厨房灶台", ReadLocalFileUtils.getDeviceList().get(0).getName());
        until(() -> "厨房灶台".equals(cooker.device.getName()));
    }

    @Test
    public void blankAndOverlongNamesAreRefusedAndNothingIsStored() {
        signIn("1", "0");
        Device cooker = MyDeviceActivityTest.device("厨房", "AA:00:00:00:00:01");
        WriteLocalFileUtils.putDeviceList(Collections.singletonList(cooker));

        DeviceRenameActivity.startActivity(cooker);
        DeviceRenameActivity activity = started(DeviceRenameActivity.class);
        EditText name = activity.findViewById(R.id.rename_et);
        assertEquals("厨房", name.getText().toString());

        name.setText("   ");
        activity.findViewById(R.id.right_tv).performClick();
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());

        // Six Chinese characters are 18 bytes in UTF-8, over the cooker's 16.
        name.setText("我家的电磁炉");
        activity.findViewById(R.id.right_tv).performClick();
        idle();
        assertEquals("设备名称不能超过16个字节", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("厨房", ReadLocalFileUtils.getDeviceList().get(0).getName());
    }
}
