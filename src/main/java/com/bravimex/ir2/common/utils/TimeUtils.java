/*
 * Formats millisecond timestamps with SimpleDateFormat in the default locale and time zone, and
 * converts second counts to and from colon-separated clock strings. formatDuration always prints
 * hours, formatSeconds drops the hour part under an hour and caps long values, and parseDuration
 * reads back the hh:mm:ss form.
 */
package com.bravimex.ir2.common.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    // 格式化时刻时间的时间格式
    private static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /** 十二生肖 */
    private static final String[] zodiacAnimals = {
            "猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊",
    };

    /** 星座 */
    private static final String[] zodiacSigns = {
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座",
    };

    /** 星座的区间分割日期 */
    private static final int[] zodiacDays = {
            20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22
    };

    public static String format(long timeMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(timeMillis));
    }

    public static String formatDuration(long durationSeconds) {
        // Example: 3725 gives second 5, minute 125 / 60 = 2 and hour 1, printed "01:02:05"; each
        // field under 10 gets a leading zero and hours of 100 or more print in full.
        final long second = durationSeconds % 60L;
        final long minute = durationSeconds % 3600L / 60L;
        final long hour = durationSeconds / 3600L;
        return (hour < 10L ? hour == 0L ? "00" : "0" + String.valueOf(hour) : String.valueOf(hour)) + ":"
                + (minute < 10L ? minute == 0L ? "00" : "0" + String.valueOf(minute) : String.valueOf(minute)) + ":" +
                (second < 10L ? second == 0L ? "00" : "0" + String.valueOf(second) : String.valueOf(second));
    }

    /**
     * 返回传入毫秒对应的小时数
     * @param timeMillis
     * @return 00-23
     */
    public static String formatHour(long timeMillis) {
        DateFormat myDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        return format(timeMillis, myDateFormat);
    }

    public static String formatYearMonth(long timeMillis) {
        DateFormat myDateFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());
        return format(timeMillis, myDateFormat);
    }

    public static String now() {
        return format(System.currentTimeMillis(), dateTimeFormat);
    }

    /**
     * 将秒数格式化为00:00，满一小时为00:00:00格式的时间
     *
     * @param seconds 秒数
     * @return 00:00:00
     */
    public static String formatSeconds(long seconds) {
        String timeStr = "00:00";
        // Zero or negative input yields "00:00".
        if (seconds <= 0) {
            return timeStr;
        }
        int totalSeconds = (int) seconds;
        int mins = totalSeconds / 60;
        // Under an hour: 125 seconds gives "02:05".
        if (mins < 60) {
            final int secs = totalSeconds % 60;

            String minsString = padTwoDigits(mins);
            String secsString = padTwoDigits(secs);
            timeStr = minsString + ":" + secsString;
        } else {
            final int hrs = mins / 60;
            // From 100 hours, that is 360000 seconds, the text is capped at "99:59:59".
            if (hrs > 99) {
                timeStr = "99:59:59";
            } else {
                mins = mins % 60;
                // Example: 3725 gives hrs 1, mins 62 % 60 = 2 and secs 3725 - 3600 - 120 = 5, so
                // "01:02:05".
                final int secs = (int) (seconds - 3600 * hrs - mins * 60);

                String hrsString = padTwoDigits(hrs);
                String minsString = padTwoDigits(mins);
                String secsString = padTwoDigits(secs);
                timeStr = hrsString + ":" + minsString + ":" + secsString;
            }
        }

        return timeStr;
    }

    private static String padTwoDigits(int digit) {
        // Only 0 to 9 get a leading zero; negatives and larger values print as they are.
        if (digit >= 0 && digit < 10) {
            return "0" + Integer.toString(digit);
        }

        return "" + digit;
    }

    /**
     * 解析持续的时长，给定格式为00:00:00，返回的为该时间转化成秒后的值。
     *
     * @param duration 形如 00:00:00
     * @return 秒数
     */
    public static long parseDuration(String duration) {
        // Needs two colons: "01:02:05" gives 3600 + 120 + 5 = 3725, while "02:05" leaves index2 at
        // -1 and substring throws.
        int index1 = duration.indexOf(":");
        int index2 = duration.indexOf(":", index1 + 1);
        return Integer.parseInt(duration.substring(0, index1)) * 60 * 60 +
                Integer.parseInt(duration.substring(index1 + 1, index2)) * 60 +
                Integer.parseInt(duration.substring(index2 + 1));
    }

}
