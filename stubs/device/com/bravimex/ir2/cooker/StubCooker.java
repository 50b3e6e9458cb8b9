/*
 * Stands in for the Bluetooth induction cooker (the vendor's BLE device, which this machine lacks)
 * on Robolectric's Bluetooth shadows. It turns the radio on for the app, advertises as a named
 * device with the 16-bit service FEA0, accepts GATT connections (service fea0 with the write
 * characteristic fea1, the config characteristic ffa0 and the notify characteristic fea2, both
 * with a CCCD), acks each write so the app sends its next 20-byte chunk, takes the login on ffa0,
 * reassembles the app's frames and answers each command with a status frame, and sends a
 * heartbeat (10004) every second while linked, the time left counting down while it cooks. The
 * frame layout is the one the app's SDK writes and reads (shared/notes/D-device.md 1a, 1b).
 */
package com.bravimex.ir2.cooker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StubCooker {

    public static final UUID SERVICE = uuid("fea0");
    public static final UUID WRITE = uuid("fea1");
    public static final UUID NOTIFY = uuid("fea2");
    public static final UUID CONFIG = uuid("ffa0");
    public static final UUID CCCD = uuid("2902");

    public final BluetoothDevice device;
    /** Every complete frame the app wrote to fea1, as upper-case hex, in order. */
    public final List<String> frames = new ArrayList<>();
    /** Work state (0 standby, 1 cooking, 3 keep warm, 4 paused, 5 off), function number and so on. */
    public int state, fun, level, lock, step;
    /** Seconds: the timer set, the time left and the time run. */
    public int timer, remaining, ran;
    public boolean loggedIn;
    /** While false, a connection attempt waits, as for a cooker out of range. */
    private boolean reachable = true;
    private boolean corruptNext;

    private final BluetoothAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final StringBuilder incoming = new StringBuilder();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private boolean linked;
    private final Runnable clock = this::tick;

    public StubCooker(Application application, String name, String address) {
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connecting);
    }

    /**
     * Answers the app's LE scan once. The app may start scanning on a background thread, so this
     * waits up to five seconds for a scan to be running; false when none came.
     */
    public boolean advertise() throws InterruptedException {
        List<BluetoothAdapter.LeScanCallback> scans = new ArrayList<>();
        for (int i = 0; i < 500 && scans.isEmpty(); i++) {
            scans.addAll(shadowOf(adapter).getLeScanCallbacks());
            if (scans.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
        }
        byte[] name = device.getName().getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[7 + 2 + name.length];
        System.arraycopy(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xA0, (byte) 0xFE}, 0, record, 0, 7);
        record[7] = (byte) (name.length + 1);
        record[8] = 0x09;
        System.arraycopy(name, 0, record, 9, name.length);
        for (BluetoothAdapter.LeScanCallback scan : scans) {
            scan.onLeScan(device, -48, record);
        }
        return !scans.isEmpty();
    }

    /** The link drops (the cooker goes out of range); it keeps cooking. */
    public void goAway() {
        reachable = false;
        if (linked) {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
        }
    }

    /** In range again: a connection the app is waiting for goes through. */
    public void comeBack() {
        reachable = true;
        if (!linked && gatt != null) {
            link();
        }
    }

    /** The next reply goes out with a wrong checksum. */
    public void corruptNextReply() {
        corruptNext = true;
    }

    private void connecting(BluetoothGatt newGatt) {
        gatt = newGatt;
        app = shadowOf(newGatt).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(withCccd(new BluetoothGattCharacteristic(CONFIG,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE)));
        notify = withCccd(new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(notify);
        shadowOf(newGatt).addDiscoverableService(service);
        shadowOf(newGatt).setGattCallback(new Link());
        loggedIn = false;
        incoming.setLength(0);
        if (reachable) {
            link();
        }
    }

    private void link() {
        // Posted: the app takes the returned gatt before it hears of the connection.
        main.post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
    }

    private static BluetoothGattCharacteristic withCccd(BluetoothGattCharacteristic c) {
        c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** Sees what the app writes, then hands every event on to the app's own callback. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            if (CONFIG.equals(c.getUuid())) {
                config(value);
            } else if (WRITE.equals(c.getUuid())) {
                // a chunk that starts a frame drops what was left of an unfinished one
                if (value.length > 1 && value[0] == (byte) 0xAA && value[1] == 0x55) {
                    incoming.setLength(0);
                }
                incoming.append(hex(value));
                takeFrames();
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            linked = newState == BluetoothProfile.STATE_CONNECTED;
            main.removeCallbacks(clock);
            if (linked) {
                main.postDelayed(clock, 1000);
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }
    }

    /** ffa0: the login "111111", or [length][07][new name]. */
    private void config(byte[] value) {
        if ("0800313131313131".equals(hex(value))) {
            loggedIn = true;
        } else if (value.length > 2 && value[1] == 0x07) {
            shadowOf(device).setName(new String(value, 2, value.length - 2, StandardCharsets.UTF_8));
        }
    }

    private void takeFrames() {
        while (true) {
            int at = 0;
            while (at + 4 <= incoming.length() && !"AA55".equals(incoming.substring(at, at + 4))) {
                at += 2;
            }
            incoming.delete(0, at);
            if (incoming.length() < 10) {
                return;
            }
            int length = Integer.parseInt(incoming.substring(8, 10), 16) * 2;
            if (length < 12) {
                incoming.delete(0, 4);
                continue;
            }
            if (incoming.length() < length) {
                return;
            }
            String frame = incoming.substring(0, length);
            incoming.delete(0, length);
            frames.add(frame);
            command(bytes(frame));
        }
    }

    private void command(byte[] f) {
        if (f[f.length - 1] != checksum(f)) {
            return;
        }
        int code = (f[7] & 0xFF) | (f[8] & 0xFF) << 8;
        byte[] p = Arrays.copyOfRange(f, 9, f.length - 1);
        switch (code) {
            case 50003:
                if (loggedIn) {
                    reply(code, 0x03);
                }
                return;
            case 10001:
                fun = int32(p, 0);
                start(1, p[7], (p[8] & 0xFF) * 3600 + (p[9] & 0xFF) * 60 + (p[10] & 0xFF));
                break;
            case 10002:
                fun = 0;
                start(0, 0, 0);
                break;
            case 10003:
                start(5, 0, 0);
                return;
            case 10005:
                fun = 3;
                start(3, 0, 0);
                break;
            case 10006:
                mark(int32(p, 0));
                return;
            case 10007:
                fun = int32(p, 0);
                step = p[5] & 0xFF;
                int seconds = (p[7] & 0xFF) * 60 + (p[8] & 0xFF);
                // "ready" leaves the cooker as it is; a step with no fire and no time pauses it
                if (p[4] != 0) {
                    start(p[6] == 0 && seconds == 0 ? 4 : 1, p[6], seconds);
                }
                break;
            case 10009:
                lock = p[0];
                break;
            case 10011:
                state = p[0] == 1 ? 4 : 1;
                break;
            default:
                break;
        }
        reply(code, 0x02);
    }

    private void start(int newState, int newLevel, int seconds) {
        state = newState;
        level = newLevel;
        timer = seconds;
        remaining = seconds;
        ran = 0;
    }

    private void tick() {
        if (!linked) {
            return;
        }
        if (state == 1 && remaining > 0) {
            remaining--;
            ran++;
            if (remaining == 0) {
                // a recipe step pauses for the next one; a manual timer ends in standby
                state = fun > 18 ? 4 : 0;
            }
        }
        reply(10004, 0x04);
        main.postDelayed(clock, 1000);
    }

    /** Recording a recipe (10006): one progress frame, then the end (recording state 3). */
    /** Reports the recording progress and end frames for the step the cooker is on. */
    public void mark(int recipeId) {
        for (int recording : new int[]{1, 3}) {
            byte[] f = new byte[27];
            header(f, 10013, 0x02);
            f[10] = (byte) state;
            put32(f, 11, recipeId);
            f[17] = (byte) ran;
            f[20] = (byte) ran;
            f[21] = (byte) level;
            f[22] = (byte) step;
            f[24] = (byte) recording;
            f[25] = (byte) lock;
            send(f);
        }
    }

    private void reply(int code, int cmd) {
        byte[] f = new byte[30];
        header(f, code, cmd);
        f[10] = (byte) state;
        put32(f, 11, fun);
        f[15] = (byte) (ran / 3600);
        f[16] = (byte) (ran / 60 % 60);
        f[17] = (byte) (ran % 60);
        f[18] = (byte) (remaining / 3600);
        f[19] = (byte) (remaining / 60 % 60);
        f[20] = (byte) (remaining % 60);
        f[21] = (byte) level;
        f[22] = (byte) (timer / 3600);
        f[23] = (byte) (timer / 60 % 60);
        f[24] = (byte) (timer % 60);
        f[25] = (byte) step;
        f[28] = (byte) lock;
        send(f);
    }

    private static void header(byte[] f, int code, int cmd) {
        f[0] = (byte) 0xAA;
        f[1] = 0x55;
        f[2] = 0x02;
        f[4] = (byte) f.length;
        f[5] = (byte) 0x81;
        f[6] = (byte) cmd;
        f[7] = (byte) code;
        f[8] = (byte) (code >> 8);
    }

    /** Checksums and notifies the frame in chunks of 20 bytes, after the current event. */
    private void send(byte[] f) {
        f[f.length - 1] = checksum(f);
        if (corruptNext) {
            corruptNext = false;
            f[f.length - 1]++;
        }
        main.post(() -> {
            for (int i = 0; linked && i < f.length; i += 20) {
                notify.setValue(Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
                app.onCharacteristicChanged(gatt, notify);
            }
        });
    }

    private static byte checksum(byte[] f) {
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) {
            sum += f[i] & 0xFF;
        }
        return (byte) (sum + 1);
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }

    private static void put32(byte[] b, int at, int v) {
        b[at] = (byte) (v >> 24);
        b[at + 1] = (byte) (v >> 16);
        b[at + 2] = (byte) (v >> 8);
        b[at + 3] = (byte) v;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format(Locale.US, "%02X", x & 0xFF));
        }
        return s.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static UUID uuid(String short16) {
        return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805f9b34fb");
    }
}
