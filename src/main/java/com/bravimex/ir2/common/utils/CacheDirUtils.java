/*
 * Builds the app's cache directory path, preferring the external cache when external storage is
 * mounted or not removable and falling back to the internal cache when the external one is null;
 * the result always ends with a separator.
 */
package com.bravimex.ir2.common.utils;

import android.os.Environment;

import java.io.File;

public final class CacheDirUtils {

    public static String getCacheDirPath() {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File cacheDir = AppUtils.getContext().getExternalCacheDir();
            if (cacheDir == null) {
                cachePath = AppUtils.getContext().getCacheDir().getPath();
            } else {
                cachePath = cacheDir.getPath();
            }
        } else {
            cachePath = AppUtils.getContext().getCacheDir().getPath();
        }

        return cachePath + File.separator;
    }
}
