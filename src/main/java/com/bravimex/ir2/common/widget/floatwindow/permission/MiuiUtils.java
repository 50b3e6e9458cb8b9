package com.bravimex.ir2.common.widget.floatwindow.permission;

import android.content.Context;
import android.content.Intent;

/**
 * 小米系统的悬浮窗权限
 */
public class MiuiUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context);
    }

    public static void applyMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        RomUtils.startSettings(context, intent);
    }
}
