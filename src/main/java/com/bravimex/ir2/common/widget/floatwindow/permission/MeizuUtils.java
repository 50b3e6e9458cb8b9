package com.bravimex.ir2.common.widget.floatwindow.permission;

import android.content.Context;
import android.content.Intent;

/**
 * 魅族系统的悬浮窗权限
 */
public class MeizuUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        return RomUtils.checkOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        RomUtils.startSettings(context, intent);
    }
}
