package com.bravimex.ir.blesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bravimex.ir.blesdk.utils.DataUtils;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void commandFrameCarriesLengthCodeAndChecksum() {
        // AA 55 02 00 | LEN 0B | 82 02 | 12 27 (10002) | 01 | CS = sum mod 256 + 1
        assertEquals("AA5502000B8202122701CB", Command.sendStandbyCommand(1));
        String query = Command.sendQueryCommand(7);
        assertEquals("AA550200118203" + "53C3" + "000000000000" + "07", query.substring(0, query.length() - 2));
        int sum = 0;
        for (byte b : DataUtils.hexStringToBytes(query.substring(0, query.length() - 2))) {
            sum += b & 0xFF;
        }
        assertEquals(String.format("%02X", sum % 256 + 1), query.substring(query.length() - 2));
        // bytes summing to 0xFF: the checksum wraps to 00 and the frame keeps its declared length
        String lock = Command.sendLockCommand(1, 45);
        assertEquals("AA5502000C8202192701" + "2D" + "00", lock);
    }

    @Test
    public void framesGoOutInChunksOfTwentyBytes() {
        byte[] frame = DataUtils.hexStringToBytes(Command.sendSingleStepCloudRecipesCommand(100, 1, 0, 10, 30, 200, 200, 1, 0, 0, 5));
        assertEquals(24, frame.length);
        byte[][] chunks = BleManager.detachMsg(frame);
        assertEquals(2, chunks.length);
        assertEquals(20, chunks[0].length);
        assertEquals(4, chunks[1].length);
        assertArrayEquals(frame, DataUtils.getMergeBytes(chunks[0], chunks[1]));
        byte[] shortFrame = DataUtils.hexStringToBytes(Command.sendStandbyCommand(1));
        assertEquals(1, BleManager.detachMsg(shortFrame).length);
        // exactly 20 or 40 bytes fill one or two whole chunks, with no empty or missing one after
        assertEquals(1, BleManager.detachMsg(new byte[20]).length);
        byte[][] two = BleManager.detachMsg(new byte[40]);
        assertEquals(2, two.length);
        assertEquals(20, two[1].length);
    }

    @Test
    public void statusFrameSentInTwoNotificationsIsParsedIntoItsFields() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        IRBLEService service = IRBLEService.getInstance();
        service.initSDK(context);
        service.getBLEStateChange(state -> { });
        service.connectWithDeviceAddress("00:11:22:33:44:55", ok -> { });
        final ReplyPackage[] heartbeat = {null};
        service.setGetHeartbeatWithReplypackage(reply -> heartbeat[0] = reply);

        // heartbeat 10004: working (1), function 12, ran 00:01:02, 00:28:58 left, fire level 12,
        // timer 00:30:00, step 4, fault 0, tips 0, lock 1
        String body = "AA5502001E8102" + "1427" + "00" + "01" + "0000000C" + "000102" + "001C3A" + "0C" + "001E00" + "04" + "00" + "00" + "01";
        int sum = 0;
        for (byte b : DataUtils.hexStringToBytes(body)) {
            sum += b & 0xFF;
        }
        byte[] frame = DataUtils.hexStringToBytes(body + DataUtils.algorismToHexString((sum + 1) % 256));
        assertEquals(30, frame.length);

        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("00:11:22:33:44:55"));
        BluetoothGattCallback callback = gattCallback();
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(
                UUID.fromString("0000fea2-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.setValue(Arrays.copyOfRange(frame, 0, 20));
        callback.onCharacteristicChanged(gatt, notify);
        assertNull(heartbeat[0]);
        notify.setValue(Arrays.copyOfRange(frame, 20, 30));
        callback.onCharacteristicChanged(gatt, notify);

        ReplyPackage reply = heartbeat[0];
        assertNotNull(reply);
        assertEquals("10004", reply.commandCode);
        assertEquals("烹饪", reply.workingState);
        assertEquals("加热", reply.fun);
        assertEquals("00:01:02", reply.funRunningTime);
        assertEquals("00:28:58", reply.funRemainingTime);
        assertEquals("1200", reply.firePower);
        assertEquals("00:30:00", reply.timing);
        assertEquals(4, reply.workStep);
        assertTrue(reply.childrenLock);

        // a frame whose checksum is off is dropped
        heartbeat[0] = null;
        frame[29]++;
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify);
        assertNull(heartbeat[0]);
    }

    private static BluetoothGattCallback gattCallback() {
        try {
            java.lang.reflect.Field f = BleManager.class.getDeclaredField("mGattCallback");
            f.setAccessible(true);
            return (BluetoothGattCallback) f.get(BleManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
