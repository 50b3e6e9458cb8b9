package com.bravimex.ir.blesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookerSdkTest {

    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    @Test
    public void renameRecordingSignalAndQueryReachTheCooker() throws Exception {
        StubCooker cooker = Cookers.cooker();
        IRBLEService service = IRBLEService.getInstance();
        service.getBLEStateChange(state -> { });
        boolean[] connected = {false};
        service.connectWithDeviceAddress(cooker.device.getAddress(), ok -> connected[0] = ok);
        Cookers.runUntil(() -> connected[0]);

        boolean[] renamed = {false};
        service.modifyDeviceName("厨房", new ModifyDeviceNameCallback() {
            @Override
            public void result(boolean result) {
                renamed[0] = result;
            }

            @Override
            public void lengthBeyond() {
            }
        });
        assertTrue(renamed[0]);
        assertEquals("厨房", cooker.device.getName());

        MarkCloudRecipesReplyPackage[] recorded = {null};
        service.markCloudRecipes("10086", true, new MarkCloudRecipesReplyPackageCallback() {
            @Override
            public void processResult(MarkCloudRecipesReplyPackage result) {
            }

            @Override
            public void endResult(MarkCloudRecipesReplyPackage result) {
                recorded[0] = result;
            }

            @Override
            public void fail(String msg) {
            }
        });
        Cookers.runUntil(() -> recorded[0] != null);
        assertEquals("10086", recorded[0].recipesID);

        Status[] signal = {null};
        service.readRSSIWithInterval(60000, (rssi, status) -> signal[0] = status);
        assertEquals(Status.Success, signal[0]);

        ReplyPackage[] state = {null};
        service.checkWorkingState(new ReplyPackageCallback() {
            @Override
            public void success(ReplyPackage replyPackage) {
                state[0] = replyPackage;
            }

            @Override
            public void fail(String msg) {
            }
        });
        Cookers.runUntil(() -> state[0] != null);
        assertEquals("待机", state[0].workingState);

        service.disConnect();
        Cookers.runUntil(() -> !connected[0]);
    }
}
