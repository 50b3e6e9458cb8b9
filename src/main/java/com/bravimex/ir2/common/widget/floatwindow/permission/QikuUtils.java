package com.bravimex.ir2.common.widget.floatwindow.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 360系统的悬浮窗权限
 */
public class QikuUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.Settings$OverlaySettingsActivity"));
        RomUtils.startSettings(context, intent);
    }
}
