/*
 * Builds and caches the option lists for power-level and duration pickers, and shows them through
 * WheelDialogHelper. selectFire shows one wheel of 16 power labels. selectTime shows hour, minute
 * and second wheels, validates the choice and reports it as an HH:MM:SS string. All lists are
 * built on first use and kept in the single shared instance.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import android.content.Context;

import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.WheelDialogHelper;
import com.bravimex.ir2.common.widget.wheelview.ThreeWheelDialog;
import com.bravimex.ir2.common.widget.wheelview.WheelTextDialog;
import com.bravimex.ir2.home.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 火力档位 和时间选择工具类
 */
public class FireAndTimeSelectUtil {
    private static FireAndTimeSelectUtil fireAndTimeSelectUtil;

    private List<String> mHourList;     // 小时集合
    private List<String> mMinuteList;   // 分钟集合
    private List<String> mSecList;      // 秒集合
    private List<String> mFireList;     // 火力等级集合

    private final String HOUR_TAG = "小时";
    private final String MINUTE_TAG = "分钟";
    private final String SEC_TAG = "秒";

    private FireAndTimeSelectUtil() {

    }

    /**
     * Creates the instance on the first call, checking again under the class lock, then returns
     * the same one each time.
     */
    public static FireAndTimeSelectUtil getInstance() {
        if (fireAndTimeSelectUtil == null) {
            synchronized (FireAndTimeSelectUtil.class) {
                if (fireAndTimeSelectUtil == null) {
                    fireAndTimeSelectUtil = new FireAndTimeSelectUtil();
                }
            }
        }
        return fireAndTimeSelectUtil;
    }

    /**
     * 初始化时间选择
     */
    private void initTimeSelect() {
        // Each list is filled only once; later calls reuse it.
        if (mHourList == null) {
            mHourList = new ArrayList<>();
            // Hours run 0 to 3. The callback only accepts 3 hours with zero minutes and seconds.
            for (int i = 0; i < 4; i++) {
                mHourList.add(i + HOUR_TAG);
            }
        }

        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                mMinuteList.add(i + MINUTE_TAG);
            }
        }

        if (mSecList == null) {
            mSecList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                mSecList.add(i + SEC_TAG);
            }
        }
    }

    /**
     * 选择火力
     */
    public void selectFire(Context context, String title, WheelTextDialog.ISelectListener listener) {
        // Built on the first call: a no-power entry, then 100W to 1000W in steps of 100, then
        // 1200W to 2100W.
        if (mFireList == null) {
            mFireList = new ArrayList<>();
            mFireList.add("无火力");
            mFireList.add("100W");
            mFireList.add("200W");
            mFireList.add("300W");
            mFireList.add("400W");
            mFireList.add("500W");
            mFireList.add("600W");
            mFireList.add("700W");
            mFireList.add("800W");
            mFireList.add("900W");
            mFireList.add("1000W");
            mFireList.add("1200W");
            mFireList.add("1400W");
            mFireList.add("1600W");
            mFireList.add("1800W");
            mFireList.add("2100W");
        }

        // The listener receives the chosen label straight from the dialog, with no validation
        // here.
        WheelDialogHelper.getInstance().showTextDialog(context, title, mFireList, listener);
    }

    /**
     * 选择时间
     */
    public void selectTime(Context context, String title, OnSelectTimeListener listener) {
        // 初始化
        initTimeSelect();

        // 显示对话框
        WheelDialogHelper.getInstance().showThreeWheelDialog(context, title, mHourList, mMinuteList, mSecList, new ThreeWheelDialog.OnSelectCompleteCallBack<String, String, String>() {
            @Override
            public void selectCompleteCallBack(String h, String m, String s) {
                // 选择完成回调
                if (h == null && m == null && s == null) {
                    // A selection with all three values null is reported as a zero duration.
                    ToastUtils2.showShortResource(R.string.select_time_equal_0);
                    return;
                }

                // Strips the unit suffix and pads to two digits. For example, a minute of 5
                // becomes "5" and then "05".
                String strH = changeTimeShow(h.replace(HOUR_TAG, ""));
                String strM = changeTimeShow(m.replace(MINUTE_TAG, ""));
                String strS = changeTimeShow(s.replace(SEC_TAG, ""));

                // A duration of 00:00:00 is rejected.
                if ("00".equals(strH) && "00".equals(strM) && "00".equals(strS)) {
                    ToastUtils2.showShortResource(R.string.select_time_equal_0);
                    return;
                }

                // Three hours is only allowed exactly. For example, 03:00:01 is rejected, so the
                // longest accepted duration is 03:00:00.
                if ("03".equals(strH) && !("00".equals(strM) && "00".equals(strS))) {
                    ToastUtils2.showShortResource(R.string.select_time_than_3);
                    return;
                }

                // For example, 1 hour, 5 minutes and 30 seconds becomes "01:05:30".
                String timeStr = strH + ":" + strM + ":" + strS;
                if (listener != null) {
                    listener.onSelectListener(timeStr);
                }
            }
        });
    }

    /**
     * 改变展示时间  01
     */
    private String changeTimeShow(String age) {
        // Values below 10 get a leading zero, so "7" becomes "07" and "45" stays "45". Text that
        // fails to parse is logged and becomes "00".
        try {
            int i = Integer.parseInt(age);
            return i < 10 ? ("0" + age) : age;
        } catch (Exception e) {
            Logger.e("String to Number Exception please check you input!");
            return "00";
        }
    }

    /**
     * Receives the validated duration as an HH:MM:SS string.
     */
    public interface OnSelectTimeListener {
        void onSelectListener(String timeStr);
    }
}
