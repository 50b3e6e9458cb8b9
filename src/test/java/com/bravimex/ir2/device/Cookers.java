package com.bravimex.ir2.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.cooker.StubCooker;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** What the cooker tests share: the stand-in cooker, the saved-cooker connection and running the app until a condition holds. */
public final class Cookers {

    public static StubCooker cooker() {
        return new StubCooker(RuntimeEnvironment.getApplication(), "IR Cooker", "C0:FF:EE:00:A0:01");
    }

    /** The cooker is saved as the app's own; the background helper finds it and connects. */
    public static StubCooker connectedSaved() throws InterruptedException {
        StubCooker cooker = cooker();
        Device device = new Device();
        device.setAddress(cooker.device.getAddress());
        device.setName(cooker.device.getName());
        WriteLocalFileUtils.putDeviceAdded(device);
        WriteLocalFileUtils.putDeviceList(new ArrayList<>(Collections.singletonList(device)));
        WriteLocalFileUtils.putDeviceIsReconnect(true);
        BleHelper.watchBleStateChange();
        assertTrue(cooker.advertise());
        runUntil(() -> BaseApplication.getInstance().getDeviceIsConnection());
        return cooker;
    }

    /** Runs the main looper, with real time for the server, until the condition holds (at most about 20 s of app time). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Screens left open keep their subscriptions; the next test starts with a new bus. */
    public static void newBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The floating timer is one per process and keeps the Application it was first given, whose window
     * manager an earlier test's host has replaced; a test that shows it starts with a new one.
     */
    public static void newFloatView() throws ReflectiveOperationException {
        Field instance = FloatView.class.getDeclaredField("floatView");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Cookers() {
    }
}
