/*
 * Static helpers that pass info, debug and error messages to Logger along with the fixed string
 * "NiceVideoPlayer".
 */
package com.bravimex.ir2.videoplayer;

import com.orhanobut.logger.Logger;

public class LogUtil {
	private static final String TAG = "NiceVideoPlayer";
	public static void i(String msg) {
		Logger.i(TAG,msg);
	}
	public static void d(String msg){
		Logger.d(TAG,msg);
	}
	public static void e(String msg,Throwable t){
		Logger.e(TAG,msg,t);
	}
}
