package com.bravimex.ir2.common.widget.floatwindow.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 华为系统的悬浮窗权限
 */
public class HuaweiUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        RomUtils.startSettings(context, intent);
    }
}
