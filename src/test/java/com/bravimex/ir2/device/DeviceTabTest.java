package com.bravimex.ir2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.control.ControlDeviceActivity;
import com.bravimex.ir2.device.search.SearchDeviceActivity;
import com.bravimex.ir2.device.widget.CircleCountdownTimeView;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.DeviceRoutes;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bravimex.ir2.host.TabHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    @Test
    public void findsTheCookerConnectsAndHeatsAt800WattsForFiveMinutes() throws Exception {
        DeviceRoutes.smartRecipe(TestApp.server(), "9001", "番茄炒蛋");
        StubCooker cooker = Cookers.cooker();
        TabHost tab = TabHost.open("/device/DeviceFragment").get();
        RecyclerView smartRecipes = tab.findViewById(R.id.smart_recipes_rv);
        Cookers.runUntil(() -> smartRecipes.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.device_add_layout).getVisibility());

        // add: the search screen scans, lists the cooker, and a tap connects and logs in
        tab.findViewById(R.id.add_induction_cooker).performClick();
        ShadowActivity.IntentForResult search = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(SearchDeviceActivity.class.getName(), search.intent.getComponent().getClassName());
        SearchDeviceActivity searching = Robolectric.buildActivity(SearchDeviceActivity.class, search.intent).setup().get();
        assertTrue(cooker.advertise());
        ListView list = searching.findViewById(R.id.list_view);
        assertEquals("IR Cooker", ((Device) list.getItemAtPosition(0)).getName());
        list.performItemClick(null, 0, 0);
        Cookers.runUntil(searching::isFinishing);
        assertTrue(cooker.loggedIn);
        assertEquals(100, shadowOf(searching).getResultCode());
        assertEquals(cooker.device.getAddress(), ReadLocalFileUtils.getDeviceAdded().getAddress());
        assertEquals(cooker.device.getAddress(), ReadLocalFileUtils.getDeviceList().get(0).getAddress());
        Cookers.runUntil(() -> TestApp.server().logs.containsKey("connectEvent"));
        List<Map<String, String>> connects = TestApp.server().logs.get("connectEvent");
        assertEquals(cooker.device.getAddress(), connects.get(connects.size() - 1).get("macAddress"));

        shadowOf(tab).receiveResult(search.intent, 100, null);
        TextView state = tab.findViewById(R.id.state_tv);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.device_connect_layout).getVisibility());
        assertEquals(tab.getString(R.string.working_state_standby), state.getText().toString());

        // control: 800 W, then a 5 minute timer
        tab.findViewById(R.id.operation_induction_cooker).performClick();
        ControlDeviceActivity control = Flow.next(ControlDeviceActivity.class);
        control.findViewById(R.id.btn_add).performClick();
        Cookers.runUntil(() -> cooker.state == 1 && cooker.level == 8);
        control.findViewById(R.id.timing_5).performClick();
        Cookers.runUntil(() -> cooker.timer == 300 && cooker.remaining < 298);

        TextView timing = control.findViewById(R.id.timing_value);
        assertTrue(timing.getText().toString(), timing.getText().toString().startsWith("00:04:5"));
        assertEquals("800", ((TextView) control.findViewById(R.id.tv_fire_size)).getText().toString());
        assertEquals(tab.getString(R.string.working_state_working), state.getText().toString());
        assertEquals("800W", ((TextView) tab.findViewById(R.id.fire_tv)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.induction_cooker_panel_layout).getVisibility());
        String left = ((CircleCountdownTimeView) tab.findViewById(R.id.circle_countdown_time_view)).getShowTime();
        assertTrue(left, left.startsWith("00:04:5"));
    }
}
