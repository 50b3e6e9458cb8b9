/*
 * Static helpers that drive the IRBLEService singleton for the device saved in local storage. They
 * connect, search, enter standby and query status, and they subscribe to Bluetooth state,
 * connection state and heartbeat replies, each handing results to a small listener or callback
 * object. Reply packages go to handleReplyPackage, which records the keep-warm and paused flags on
 * BaseApplication and then posts a SmartCookingStopTask to the main thread. Dialogs are built from
 * the application context and given an overlay window type so they can appear without an activity.
 * The disconnect dialog is one shared instance, while error dialogs are new on each call.
 */
package com.bravimex.ir2.common.helper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

import java.util.List;

/**
 * desc : 关于蓝牙的帮助类
 */
public class BleHelper {

    /**
     * 连接保存的设备
     */
    public static void connectSavedDevice() {
        // Connects by the address of the device saved in local storage.
        Device device = ReadLocalFileUtils.getDeviceAdded();
        connectDevice(device.getAddress());
    }

    /**
     * 向主线程发送一个任务
     */
    public static void postOnMainThread() {
        // A new Handler bound to the main Looper runs DeviceConnectedTask on the UI thread,
        // whichever thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        DeviceConnectedTask task = new DeviceConnectedTask();
        handler.post(task);
    }

    /**
     * 监听蓝牙状态改变
     */
    public static void watchBleStateChange() {
        // Without a saved device no Bluetooth state listener is registered.
        if (ReadLocalFileUtils.getDeviceAdded() == null) return;
        IRBLEService.getInstance().getBLEStateChange(new BleStateListener());
    }

    /**
     * 监听设备的连接状态
     */
    public static void watchConnectState() {
        IRBLEService.getInstance().setBleConnectStateChangeWithState(new ConnectStateListener());
    }

    /**
     * 订阅心跳返回包
     */
    public static void watchHeartbeat() {
        IRBLEService.getInstance().setGetHeartbeatWithReplypackage(new HeartbeatCallback());
    }

    /**
     * Shared disconnect dialog, created on the first showDisconnectDialog call and reused
     * afterwards.
     */
    public static MBaseSimpleDialog statusDialog;
    public static boolean isShowing;

    public static void showDisconnectDialog() {
        // Built only once; later calls go straight to the showing check below.
        if (statusDialog == null) {
            statusDialog = new MBaseSimpleDialog(AppUtils.getContext(), "",
                    AppUtils.getContext().getString(R.string.bluetooth_disconnect),
                    "", AppUtils.getContext().getString(R.string.sure));
            // Android O and later take TYPE_APPLICATION_OVERLAY for overlay windows, while older
            // versions use TYPE_SYSTEM_ALERT; either lets the dialog show from the application
            // context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                statusDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                statusDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            statusDialog.setMessageGravity(Gravity.CENTER);
            statusDialog.setMessageTextColor(R.color.gray_33);
            statusDialog.setLeftBtnTextColor(R.color.btn_text_color);
            statusDialog.setRightBtnTextColor(R.color.btn_text_color);
            statusDialog
                    .setOnMBaseSimpleDialogClickListener(new EmptyDialogClickListener());
        }
        // Skips show while the dialog is already on screen, so repeated disconnect events give a
        // single dialog.
        if (!statusDialog.isShowing()) {
            statusDialog.show();
        }
    }

    /**
     * 进入待机
     */
    public static void enterStandby() {
        IRBLEService.getInstance().standby(new EmptyReplyCallback());
    }

    /**
     * 开始或停止蓝牙设备搜索
     */
    public static void toggleDeviceSearch(boolean force) {
        IRBLEService service = IRBLEService.getInstance();
        // When force is true, a search starts with a callback that is given the saved device, and
        // nothing happens if no device is saved; when false, the search is stopped.
        if (force) {
            Device device = ReadLocalFileUtils.getDeviceAdded();
            if (device == null) return;
            service.searchDevice(new DeviceSearchCallback(device));
        } else {
            service.stopSearchDevice();
        }
    }

    /**
     * Copies temp's name onto every entry in deviceList with the same address, so two entries
     * sharing temp's address both get its name. The list is written back to storage only when at
     * least one entry matched, so an unknown device causes no write.
     */
    static void updateDeviceName(List<Device> deviceList, Device temp) {
        boolean contained = false;
        for (Device device : deviceList) {
            if (temp.getAddress().equals(device.getAddress())) {
                device.setName(temp.getName());
                contained = true;
            }
        }

        if (contained) {
            WriteLocalFileUtils.putDeviceList(deviceList);
        }
    }

    public static void connectDevice(String address) {
        IRBLEService.getInstance().connectWithDeviceAddress(address, new DeviceConnectCallback());
    }

    static void handleReplyPackage(ReplyPackage replyPackage) {

        // The keep-warm flag is true only when workingState is exactly "保温"; any other value,
        // including null, clears it.
        if ("保温".equals(replyPackage.workingState))
            BaseApplication.getInstance().setHeatReservation(true);
        else BaseApplication.getInstance().setHeatReservation(false);


        // The paused flag follows the same rule, set only for "暂停".
        if ("暂停".equals(replyPackage.workingState)) {
            BaseApplication.getInstance().setSuspendedState(true);
        } else {
            BaseApplication.getInstance().setSuspendedState(false);
        }

        // Both flags are set before the task is posted, so SmartCookingStopTask sees the updated
        // state when it runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        SmartCookingStopTask cookingStopTask = new SmartCookingStopTask(replyPackage);
        handler.post(cookingStopTask);
    }

    public static void queryWorkingState() { //获取设备工作状态
        IRBLEService.getInstance().checkWorkingState(new ReplyPackageListener());
    }

    /**
     * Unlike the disconnect dialog, a fresh dialog is built and shown on every call, so repeated
     * errors each get their own.
     */
    public static void showErrorDialog(String msg) {
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(AppUtils.getContext(), "",
                msg, "", AppUtils.getContext().getString(R.string.sure));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setTitleGravity(Gravity.CENTER);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnMBaseSimpleDialogClickListener(new BleDisconnectDialogListener());
        dialog.show();
    }
}
