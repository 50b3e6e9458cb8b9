package com.bravimex.ir2.my.ui;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.choose;
import static com.bravimex.ir2.my.MyTestSupport.idle;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.host.TabHost;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.my.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {

    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    static Device device(String name, String address) {
        Device device = new Device();
        device.setName(name);
        device.setAddress(address);
        return device;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.device_name)).getText().toString();
    }

    @Test
    public void connectedCookerComesFirstAndOpensRename() throws Exception {
        signIn("1", "0");
        Device kitchen = device("厨房", "AA:00:00:00:00:01");
        Device balcony = device("阳台", "AA:00:00:00:00:02");
        WriteLocalFileUtils.putDeviceList(Arrays.asList(kitchen, balcony));
        WriteLocalFileUtils.putDeviceAdded(balcony);
        BaseApplication.getInstance().setConnectionDeviceState(true);

        MyDeviceActivity.startActivity();
        RecyclerView list = started(MyDeviceActivity.class).findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() == 2);
        assertEquals("阳台", name(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.connected_img).getVisibility());

        list.getChildAt(0).performClick();
        choose(0);
        Intent rename = MyTestSupport.nextStarted();
        assertEquals(DeviceRenameActivity.class.getName(), rename.getComponent().getClassName());
        assertEquals("阳台", ((Device) rename.getSerializableExtra("rename_device")).getName());
    }

    @Test
    public void savedCookerIsDeletedAfterConfirming() throws Exception {
        signIn("1", "0");
        WriteLocalFileUtils.putDeviceList(Arrays.asList(device("厨房", "AA:00:00:00:00:01"),
                device("阳台", "AA:00:00:00:00:02")));
        BaseApplication.getInstance().setConnectionDeviceState(false);

        MyDeviceActivity.startActivity();
        MyDeviceActivity activity = started(MyDeviceActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        choose(0);
        idle();
        // The delete dialog has "删除" on its left button.
        ShadowDialog.getLatestDialog().findViewById(R.id.leftBtn).performClick();
        until(() -> list.getChildCount() == 1);
        assertEquals("阳台", name(list, 0));
        assertEquals(1, ReadLocalFileUtils.getDeviceList().size());
    }

    @Test
    public void connectedCookerDeletedWhileAwayLinksBackWithoutCrashing() throws Exception {
        signIn("1", "0");
        StubCooker cooker = Cookers.connectedSaved();
        WriteLocalFileUtils.putDeviceList(Arrays.asList(device("厨房", cooker.device.getAddress()),
                device("阳台", "AA:00:00:00:00:02")));
        TabHost tab = TabHost.open("/device/DeviceFragment").get();

        // the link drops; the saved cooker it was is then deleted
        cooker.goAway();
        Cookers.runUntil(() -> !BaseApplication.getInstance().getDeviceIsConnection());
        MyDeviceActivity.startActivity();
        RecyclerView list = started(MyDeviceActivity.class).findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() == 2);
        assertEquals("厨房", name(list, 0));
        list.getChildAt(0).performClick();
        choose(0);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftBtn).performClick();
        until(() -> list.getChildCount() == 1);
        assertNull(ReadLocalFileUtils.getDeviceAdded());

        // the cooker comes back in range and the app links up again on its own
        cooker.comeBack();
        TextView state = tab.findViewById(com.bravimex.ir2.device.R.id.state_tv);
        Cookers.runUntil(() -> cooker.loggedIn && BaseApplication.getInstance().getDeviceIsConnection());
        idle();
        assertEquals(tab.getString(com.bravimex.ir2.device.R.string.working_state_standby), state.getText().toString());
        assertEquals("阳台", name(list, 0));
        assertEquals(1, ReadLocalFileUtils.getDeviceList().size());
    }
}
