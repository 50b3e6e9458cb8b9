package com.bravimex.ir2.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.device.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ControlDeviceTest {

    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    @Test
    public void lockAndKeepWarmFollowTheCookersReplies() throws Exception {
        StubCooker cooker = Cookers.connectedSaved();
        ControlDeviceActivity control = Robolectric.buildActivity(ControlDeviceActivity.class).setup().get();

        control.findViewById(R.id.childrenlock_ll).performClick();
        Cookers.runUntil(() -> cooker.lock == 1 && "童锁已打开".equals(ShadowToast.getTextOfLatestToast()));

        control.findViewById(R.id.keepwarm_ll).performClick();
        Cookers.runUntil(() -> cooker.state == 3 && !control.findViewById(R.id.keepwarm_ll).isEnabled());
        Cookers.runUntil(() -> BaseApplication.getInstance().isHeatReservation());
        assertFalse(control.findViewById(R.id.suspended_ll).isEnabled());
    }

    @Test
    public void aReplyWithABadChecksumIsReportedAndTimersOverThreeHoursGoOutAsThreeHours() throws Exception {
        StubCooker cooker = Cookers.connectedSaved();
        ControlDeviceActivity control = Robolectric.buildActivity(ControlDeviceActivity.class).setup().get();

        cooker.corruptNextReply();
        control.findViewById(R.id.childrenlock_ll).performClick();
        Cookers.runUntil(() -> "校验码错误".equals(ShadowToast.getTextOfLatestToast()));

        String[] replied = {null};
        IRBLEService.getInstance().sendCookingWithFunType("加热", "04:30:00", "8", new ReplyPackageCallback() {
            @Override
            public void success(ReplyPackage replyPackage) {
                replied[0] = replyPackage.timing;
            }

            @Override
            public void fail(String msg) {
                replied[0] = msg;
            }
        });
        Cookers.runUntil(() -> replied[0] != null);
        assertEquals("03:00:00", replied[0]);
        assertEquals(3 * 3600, cooker.timer);
    }
}
