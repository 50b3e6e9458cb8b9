/*
 * Checks and requests the permission to draw overlay windows. Below Android M it picks a
 * vendor-specific helper by ROM detection and otherwise falls back to the common path. The common
 * path asks Settings from M on, except on Meizu ROMs, which use the Meizu helper on every version.
 */
package com.bravimex.ir2.common.widget.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.dialog.FloatWindowDialog;
import com.bravimex.ir2.common.widget.floatwindow.permission.HuaweiUtils;
import com.bravimex.ir2.common.widget.floatwindow.permission.MeizuUtils;
import com.bravimex.ir2.common.widget.floatwindow.permission.MiuiUtils;
import com.bravimex.ir2.common.widget.floatwindow.permission.QikuUtils;
import com.bravimex.ir2.common.widget.floatwindow.permission.RomUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FloatWindowUtils {
    private static final String TAG = "FloatWindowManager";

    /**
     * 申请权限
     */
    public static void applyPermission(Context context) {
        // Explains why the permission is needed first and opens settings only after the user's
        // choice.
        FloatWindowDialog dialog = new FloatWindowDialog(context);
        dialog.setContent(context.getString(R.string.text_float_window_content));
        dialog.setSureButtonText(context.getString(R.string.text_float_window_button_text));
        dialog.setListener(click -> {
            // Only a listener value of 0 starts the request; any other value leaves the dialog's
            // choice unused.
            if (click == 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (RomUtils.checkIsMiuiRom()) {
                        MiuiUtils.applyMiuiPermission(context);
                    } else if (RomUtils.checkIsMeizuRom()) {
                        MeizuUtils.applyPermission(context);
                    } else if (RomUtils.checkIsHuaweiRom()) {
                        HuaweiUtils.applyPermission(context);
                    } else if (RomUtils.checkIs360Rom()) {
                        QikuUtils.applyPermission(context);
                    }
                }
                // Runs after any vendor branch, so on M and later the standard overlay settings
                // page is always tried.
                commonROMPermissionApply(context);
            }
        });
        dialog.show();
    }

    /**
     * 权限检查
     *
     * @param context 上下文
     */
    public static boolean checkPermission(Context context) {
        //6.0 版本之后由于 google 增加了对悬浮窗权限的管理，所以方式就统一了
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Vendor checks apply only below M; a ROM matching none of them falls through to the
            // common check.
            if (RomUtils.checkIsMiuiRom()) {
                return MiuiUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIsMeizuRom()) {
                return MeizuUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIsHuaweiRom()) {
                return HuaweiUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIs360Rom()) {
                return QikuUtils.checkFloatWindowPermission(context);
            }
        }
        return commonROMPermissionCheck(context);
    }

    private static void commonROMPermissionApply(Context context) {
        if (RomUtils.checkIsMeizuRom()) {
            MeizuUtils.applyPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                // The action string is read from Settings by reflection and opens the overlay page
                // for this package.
                Intent intent = new Intent(field.get(null).toString());
                // NEW_TASK is required because the context may not be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    }

    private static boolean commonROMPermissionCheck(Context context) {
        // 魅族系统单独检查
        if (RomUtils.checkIsMeizuRom()) {
            return MeizuUtils.checkFloatWindowPermission(context);
        } else {
            // Below M on a ROM that is not Meizu, no check runs and the result is true.
            Boolean result = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Class clazz = Settings.class;
                    Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                    // From M, Settings.canDrawOverlays is called reflectively with the given
                    // context.
                    result = (Boolean) canDrawOverlays.invoke(null, context);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
            return result;
        }
    }
}
