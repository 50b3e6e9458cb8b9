/*
 * Routes messages posted to this Handler onto the UI of a DeviceFragment, choosing the action by
 * msg.what: 0 refreshes the state, 1 shows a toast, 2 sets the status text, 3 marks the device
 * disconnected, 4 applies a reply package from the device, and 5 asks the fragment for its
 * Bluetooth dialog. The handler reads and writes the fragment's fields directly (connected,
 * cooking, title, stateTv, countdownView, cookerPanelLayout), so those fields are state shared
 * between the fragment and whatever posts these messages.
 */
package com.bravimex.ir2.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.utils.ToastUtils2;

class FragmentHandler extends Handler {

    final DeviceFragment fragment;

    FragmentHandler(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 刷新状态
            case 0:
                // A refresh request that arrives while the fragment is not visible is dropped.
                if (fragment.isVisible()) {
                    fragment.refreshState();
                }
                break;
            // 提示信息
            case 1:
                Bundle bundle = msg.getData();
                // The text is read from the message bundle under the key "toast_text", so the
                // sender must store it there.
                String message = bundle.getString("toast_text");
                ToastUtils2.showShort(message);
                break;
            // 状态文字
            case 2:
                bundle = msg.getData();
                String state = bundle.getString("state_text");
                fragment.stateTv.setText(state);
                break;
            // 连接断开
            case 3:
                // The reconnect tip is written only on a true connected-to-disconnected change, so
                // a repeated disconnect message leaves the current text alone.
                if (fragment.connected) {
                    fragment.stateTv.setText(R.string.connect_induction_cooker_tips);
                }
                fragment.cooking = false;
                fragment.connected = false;
                // The app-wide connection flag is cleared as well, not only the fragment's.
                BaseApplication.getInstance().setConnectionDeviceState(false);
                if (fragment.isVisible()) {
                    fragment.refreshState();
                }
                break;
            // 设备回复数据
            case 4:
                ReplyPackage replyPackage = (ReplyPackage) msg.obj;
                // Full opacity is restored first, so only the paused branch dims the panel to 0.4.
                // A working state that matches none of the three strings leaves the text and the
                // cooking flag unchanged.
                fragment.cookerPanelLayout.setAlpha(1f);
                if ("烹饪".equals(replyPackage.workingState)) {
                    fragment.stateTv.setText(R.string.working_state_working);
                    fragment.cooking = true;
                } else if ("保温".equals(replyPackage.workingState)) {
                    fragment.stateTv.setText(R.string.working_state_heat_reservation);
                    fragment.cooking = true;
                } else if ("暂停".equals(replyPackage.workingState)) {
                    fragment.stateTv.setText(R.string.working_state_suspended);
                    fragment.cookerPanelLayout.setAlpha(0.4f);
                    fragment.cooking = true;
                }

                // 最后更新倒计时的时间
                String funRemainingTime = replyPackage.funRemainingTime;
                // The remaining time is read as "H:M:S" and turned into milliseconds, for example
                // "01:02:03" gives (3600 + 120 + 3) * 1000 = 3723000. An empty value gives 0.
                int hour = 0, minute = 0, second = 0;
                if (!TextUtils.isEmpty(funRemainingTime)) {
                    String[] times = funRemainingTime.split(":");
                    hour = Integer.parseInt(times[0]);
                    minute = Integer.parseInt(times[1]);
                    second = Integer.parseInt(times[2]);
                }
                int leftTime = (hour * 3600 + minute * 60 + second) * 1000;
                // title holds the last timing seen, so a new or changed timing restarts the
                // countdown and the same timing only corrects the time shown.
                if (TextUtils.isEmpty(fragment.title) || !replyPackage.timing.equals(fragment.title)) {
                    fragment.countdownView.startTime(leftTime);
                    fragment.title = replyPackage.timing;
                } else {
                    fragment.countdownView.refreshTime(leftTime);
                }
                // The paused state stops the countdown and any other state resumes it.
                if ("暂停".equals(replyPackage.workingState)) {
                    fragment.countdownView.stop();
                } else {
                    fragment.countdownView.restart();
                }
                fragment.fireTv.setText(replyPackage.firePower + "W");

                // Unlike cases 0 and 3, this refresh runs whether or not the fragment is visible.
                fragment.refreshState();
                break;
            // 蓝牙关闭
            case 5:
                fragment.showBluetoothONDialog();
                break;
        }
    }
}
