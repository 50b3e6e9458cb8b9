/*
 * Turns a timestamp in seconds into a coarse display label by comparing it with the current time.
 * Year, month, week of month and weekday are checked in that order. The first field that differs
 * picks the label: "yyyy/M" for another year or month, "本月", "本周", or "今天" when every field
 * matches.
 */
package com.tk.mediapicker.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public final class DateUtils {

    /**
     * 格式化时间成字符串
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");

    /**
     * 清除日历
     * @param calendars 日历
     */
    private static final void clear(Calendar[] calendars){
        for(Calendar c:calendars){
            c.clear();
        }
    }

    /**
     *  根据时间戳获取需要显示的时间
     *  可能结果为yyyy/M/本月/本周/今天
     * @param date 时间戳 单位为秒
     * @return 时间
     */
    public static final String getDateStr(long date){
        Date now=new Date();
        // Seconds are converted to milliseconds; date is a long, so the multiplication is done in
        // long arithmetic.
        Date d=new Date(date*1000);
        Calendar[] cs={Calendar.getInstance(),Calendar.getInstance()};
        cs[0].setTime(d);
        cs[1].setTime(now);

        // Example: with a different year and MONTH index 2, the result is that year followed by
        // "/3".
        if(cs[0].get(Calendar.YEAR)!=cs[1].get(Calendar.YEAR)){
            //跨年
            return cs[0].get(Calendar.YEAR)+"/"+(cs[0].get(Calendar.MONTH)+1);
        }else{
            //不跨年
            if(cs[0].get(Calendar.MONTH)!=cs[1].get(Calendar.MONTH)){
                //跨月,显示日期yyyy/M
                int year=cs[0].get(Calendar.YEAR);
                int month=cs[0].get(Calendar.MONTH)+1; //0是1月

                clear(cs);
                return year+"/"+month;
            }else{
                //不跨月
                if(cs[0].get(Calendar.WEEK_OF_MONTH)!=cs[1].get(Calendar.WEEK_OF_MONTH)){
                    //跨周
                    clear(cs);
                    // Reached only with the same year and month but a different WEEK_OF_MONTH.
                    return "本月";
                }else{
                    //不跨周
                    if(cs[0].get(Calendar.DAY_OF_WEEK)!=cs[1].get(Calendar.DAY_OF_WEEK)){
                        //跨日
                        clear(cs);
                        // Within one week each weekday occurs once, so a different DAY_OF_WEEK
                        // means a different day of the same week.
                        return "本周";
                    }else{
                        //不跨日
                        clear(cs);
                        // Only the same calendar day reaches this branch.
                        return "今天";
                    }
                }
            }
        }
    }
}
