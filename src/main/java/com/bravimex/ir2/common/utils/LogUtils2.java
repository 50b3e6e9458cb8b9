/*
 * Routes debug and error messages to the Logger library with its format arguments, and prints a
 * throwable's stack trace only when it is non-null.
 */
package com.bravimex.ir2.common.utils;

import com.orhanobut.logger.Logger;

/**
 * description: 日志工具类
 */

public class LogUtils2 {

    public static void debug(Object object){
        Logger.d(object);
    }

    public static void error(String format, Object... args){
        Logger.e(format, args);
    }

    public static void logThrowable(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
