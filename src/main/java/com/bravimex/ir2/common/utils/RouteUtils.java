/*
 * Starts ARouter navigation to a route path, optionally attaching each map entry as a string extra
 * under its key before navigating; the params map must be non-null.
 */
package com.bravimex.ir2.common.utils;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class RouteUtils {
    public static void navigate(String path){
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigateWithParams(String path, @NonNull Map<String, String> params){
        Postcard request = ARouter.getInstance().build(path);
        for (Map.Entry<String, String> entry:params.entrySet()){
            request.withString(entry.getKey(), entry.getValue());
        }
        request.navigation();
    }
}
