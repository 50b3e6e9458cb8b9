/*
 * Provides a monthly login reset and a duration formatter. The reset clears the stored login flag
 * and user id whenever the saved month differs from the current one. The formatter turns a minute
 * count string into Chinese hours-and-minutes text.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.data.TextHelper;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.TimeUtils;

public class SessionHelper {
    /**
     * 本月未登录时true
     */
    public static boolean checkLoginAndResetIfNewMonth() {
        // For example, a saved month from an earlier month sets the login flag to false and saves
        // the current month, so this returns true until a new login is stored.
        if (!ReadLocalFileUtils.getMonth().equals(TimeUtils.formatYearMonth(System.currentTimeMillis()))) {
            WriteLocalFileUtils.putIsLogin(false);
            WriteLocalFileUtils.putUserId("");
            WriteLocalFileUtils.putMonth(TimeUtils.formatYearMonth(System.currentTimeMillis()));
        }
        return !ReadLocalFileUtils.getIsLogin();
    }

    /**
     * 将分钟数格式化成时间
     */
    public static String formatDuration(String minutesString) {
        if (TextHelper.isEmpty(minutesString) || "0".equals(minutesString)) {
            return "0分钟";
        }
        // 135 gives 2小时15分钟 and 120 gives 2小时 with no minute part; a non-numeric string throws
        // NumberFormatException.
        int minutes = Integer.parseInt(minutesString);
        int hours = minutes / 60;
        int mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (mins > 0) {
            sb.append(mins).append("分钟");
        }
        return sb.toString();
    }
}
