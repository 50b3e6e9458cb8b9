/*
 * Runnable run after a connection that toasts the saved device's name, plays sound 0 and refreshes
 * that device in the saved list. The toast is skipped when no device is saved or its name is blank
 * or the literal "null"; the sound plays every time.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;

final class DeviceConnectedTask implements Runnable {
    @Override
    public void run() {
        Device device = ReadLocalFileUtils.getDeviceAdded();
        String name = device != null ? device.getName() : null;
        if (device != null && !StringUtils2.isBlank(name) && !"null".equals(name)) {
            ToastUtils2.showShortFormat("已连接到电磁炉“%s”", device.getName());
        }
        SoundPlayer.getInstance(AppUtils.getContext())
                .playSound(0);
        if (device != null) {
            BleHelper.updateDeviceName(ReadLocalFileUtils.getDeviceList(), device);
        }
    }
}
