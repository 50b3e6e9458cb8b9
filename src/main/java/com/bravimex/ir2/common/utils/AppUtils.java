/*
 * Holds the application context in a static field set by init and builds small helpers on it: a
 * debuggable-flag check, installed-package checks, string resource lookup, a null guard and a
 * file-to-Uri conversion. Other utilities here reach the context through getContext, so init has
 * to run before any of them.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

public class AppUtils {
    /**
     * Null until init runs.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the passed one, so the static field never
        // holds an Activity or other short-lived context.
        appContext = context.getApplicationContext();
    }

    /**
     * Return whether application is debuggable.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isDebuggable() {
        // A blank package name or a failed lookup both give false instead of throwing.
        if (StringUtils2.isBlank(appContext.getPackageName())) {
            return false;
        }
        try {
            PackageManager manager = appContext.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(appContext.getPackageName(), 0);
            // FLAG_DEBUGGABLE is one bit of flags, so it is masked out; a null info also counts as
            // not debuggable.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isQqInstalled() {
        // Fetches the whole installed-package list and scans it for one exact package name; the
        // two methods below repeat the same scan with other names.
        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if ("com.tencent.mobileqq".equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeiboInstalled() {
        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if ("com.sina.weibo".equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled() {
        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if ("com.tencent.mm".equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Context getContext() {
        if (appContext == null) {
            // Fails fast with a message when init was never called.
            throw new NullPointerException("u should init first");
        }
        return appContext;
    }

    public static String getString2(@StringRes int resourceId) {
        return appContext.getResources().getString(resourceId);
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static Uri getUriForFile(Context context, File file) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; from API 24 a content Uri is returned, below that a plain file
        // Uri.
        String authority = context.getPackageName() + ".provider";
        Uri uri = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
        return uri;
    }
}
