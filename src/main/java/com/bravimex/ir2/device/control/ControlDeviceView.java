/*
 * Drives the on-screen remote for a cooking device: it inflates a layout of firepower, timer and
 * button controls, turns taps into presenter commands, and redraws itself from device status
 * packets. Firepower and timer edits go through sendCooking. When the application is in recipe
 * ("smart cooking") mode, that call sends a single recipe step; otherwise it sends a plain heating
 * command. Status arrives either through displayData or as sticky EventBus heartbeats, and each
 * one is posted to the main thread. The workingState of each status sets the lockState,
 * isSuspended, isHeatReservation and isStandby flags, which later taps read to pick the command to
 * send. A CountDownTimer repaints the remaining time between heartbeats.
 */
package com.bravimex.ir2.device.control;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.WheelDialogHelper;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.common.widget.wheelview.ThreeWheelDialog;
import com.bravimex.ir2.device.R;
import com.bravimex.ir2.device.widget.FireScaleOperationView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlDeviceView extends FrameLayout implements ControlDeviceContract.View {
    private Context mContext;
    private boolean mActive;
    private ControlDeviceContract.Presenter mPresenter;

    private ImageView titleBar_rightIcon;
    private FireScaleOperationView fireScaleOperationView;
    private LinearLayout timingLayout;
    private TextView timingValue;
    private ImageView dropdownImage;
    private RadioGroup rg_timing;
    /**
     * Last firepower chosen on the fire scale. It is sent as firepower / 100 with integer
     * division, so the default 100 is sent as "1", and 250 would be sent as "2".
     */
    private int firepower = 100;
    /**
     * Set around each programmatic rg_timing.clearCheck(), because clearing the group fires
     * onCheckedChanged and would otherwise send a second cooking command.
     */
    private boolean ignoreChange = false;
    private CountDownTimer countDownTimer;
    private LinearLayout childrenlockLayout;
    private LinearLayout keepwarmLayout;
    private LinearLayout suspendedLayout;
    private LinearLayout turnoffLayout;
    private ImageView keepwarmImage;
    private TextView keepwarmTv;
    private ImageView suspendedImage;
    private TextView suspendedTv;

    /**
     * The four state flags below mirror the last status packet, and click handling reads them to
     * choose a command. isStandby starts true, so the first tap on the power button before any
     * status arrives turns the device off.
     */
    private boolean lockState = false;
    private boolean isSuspended = false;
    private boolean isHeatReservation = false;
    private boolean isStandby = true;

    private List<String> mHourList;
    private List<String> mMinuteList;
    private List<String> mSecList;
    private final String HOUR_TAG = "小时";
    private final String MINUTE_TAG = "分钟";
    private final String SEC_TAG = "秒";
    /**
     * Tick counter for the countdown. It goes 2 → 1 → 2 across ticks, so the label is repainted on
     * every other 500 ms tick.
     */
    private int countTemp = 2;

    public ControlDeviceView(Context context) {
        super(context);
        initView();
    }

    public ControlDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * One class handles every button in the view. It branches on the id of the tapped view, so
     * each layout registered in initView needs its own branch here.
     */
    class MyOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == titleBar_rightIcon.getId()) {
                ((Activity) mContext).finish();
            } else if (id == timingLayout.getId()) {
                initTimeSelect();
                WheelDialogHelper.getInstance().showThreeWheelDialog(mContext,
                        mContext.getString(R.string.control_device_view_select_time_title), mHourList, mMinuteList, mSecList,
                        new ThreeWheelDialog.OnSelectCompleteCallBack<String, String, String>() {
                            @Override
                            public void selectCompleteCallBack(String value1, String value2, String value3) {
                                // The wheel dialog reports all three values as null when nothing
                                // was selected. That case is treated like a zero duration.
                                if (value1 == null && value2 == null && value3 == null) {
                                    ToastUtils2.showShortResource(R.string.select_time_equal_0);
                                    return;
                                }
                                // Strips the unit suffix from each wheel item and pads it to two
                                // digits. For example, "5" plus the minute suffix becomes "05", so
                                // the label reads like "00:05:00".
                                value1 = changeTimeShow(value1.replace(HOUR_TAG, ""));
                                value2 = changeTimeShow(value2.replace(MINUTE_TAG, ""));
                                value3 = changeTimeShow(value3.replace(SEC_TAG, ""));

                                // A duration of zero is rejected before anything is sent to the
                                // device.
                                if ("00".equals(value1) && "00".equals(value2) && "00".equals(value3)) {
                                    ToastUtils2.showShortResource(R.string.select_time_equal_0);
                                    return;
                                }
                                // The hour wheel goes up to 3, but 3 hours is only accepted with
                                // 00 minutes and 00 seconds. So "03:00:00" is the longest timer
                                // allowed, and "03:00:01" is rejected.
                                if ("03".equals(value1) && (!"00".equals(value2) || !"00".equals(value3))) {
                                    ToastUtils2.showShortResource(R.string.select_time_than_3);
                                    return;
                                }
                                String timeStr = value1 + ":" + value2 + ":" + value3;
                                timingValue.setText(timeStr);
                                // A custom time replaces any preset, so the preset radio is
                                // cleared while ignoreChange suppresses the listener.
                                ignoreChange = true;
                                rg_timing.clearCheck();
                                ignoreChange = false;
                                sendCooking();
                                trackSelectFireAndTimeEvent("" + timeStr);
                            }
                        });
            } else if (id == childrenlockLayout.getId()) {
                // Toggles the local lock flag and sends it to the device. The flag is overwritten
                // again from the next status packet's childrenLock value.
                if (!lockState) {
                    lockState = true;
                } else {
                    lockState = false;
                }
                mPresenter.childrenLockEnable(lockState);
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击智能控制导航", "童锁", "点击", "按钮", "皇后锅_智能控制页");
            } else if (id == keepwarmLayout.getId()) {
                // Keep-warm is only requested while the device has not already reported the
                // keep-warm state.
                if (!isHeatReservation) {
                    mPresenter.heatReservation();
                }
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击智能控制导航", "保温", "点击", "按钮", "皇后锅_智能控制页");
            } else if (id == suspendedLayout.getId()) {
                if (!isSuspended) {
                    mPresenter.suspendedCurrentWorking();
                } else {
                    mPresenter.resumeCurrentWorking();
                }
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击智能控制导航", "暂停", "点击", "按钮", "皇后锅_智能控制页");
            } else if (id == turnoffLayout.getId()) {
                // Powering off takes two steps. A tap while cooking sends standby and shows a
                // hint. After the device reports standby, isStandby is true, and the next tap
                // turns it off and closes the activity.
                if (isStandby) {
                    mPresenter.turnOff();
                    ((Activity) mContext).finish();
                } else {
                    mPresenter.standby();
                    ToastUtils2.showShort("电磁炉已待机，再次点击即可关闭");
                }
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击智能控制导航", "开关", "点击", "按钮", "皇后锅_智能控制页");
            }
        }
    }

    /**
     * Pads a number to two digits, so "7" becomes "07" and "12" stays "12". Text that does not
     * parse is logged and returned as "00", which the zero-duration check then rejects.
     */
    private String changeTimeShow(String value) {
        try {
            return Integer.parseInt(value) < 10 ? ("0" + value) : value;
        } catch (Exception e) {
            Logger.e("String to Number Exception please check you input!");
        }
        return "00";
    }

    private RadioGroup.OnCheckedChangeListener timingRadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Skipped while clearCheck is running. When a check is cleared,
            // getCheckedRadioButtonId returns -1, so no preset branch would match anyway.
            if (!ignoreChange) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.timing_3) {
                    timingValue.setText("00:03:00");
                } else if (id == R.id.timing_5) {
                    timingValue.setText("00:05:00");
                } else if (id == R.id.timing_8) {
                    timingValue.setText("00:08:00");
                } else if (id == R.id.timing_20) {
                    timingValue.setText("00:20:00");
                } else if (id == R.id.timing_30) {
                    timingValue.setText("00:30:00");
                } else if (id == R.id.timing_45) {
                    timingValue.setText("00:45:00");
                } else if (id == R.id.timing_60) {
                    timingValue.setText("01:00:00");
                } else if (id == R.id.timing_120) {
                    timingValue.setText("02:00:00");
                }

                //设置时间
                sendCooking();
                // The preset sets timingValue first, because sendCooking and the analytics value
                // both read the time back from that label.
                trackSelectFireAndTimeEvent(timingValue.getText().toString());
            }
        }
    };

    private void initView() {
        mContext = getContext();
        // Inflates the layout with this view as the parent, so every findViewById below searches
        // the inflated children.
        FrameLayout.inflate(getContext(), R.layout.view_control_device, this);
        titleBar_rightIcon = findViewById(R.id.right_iv);
        titleBar_rightIcon.setOnClickListener(new MyOnClickListener());

        fireScaleOperationView = findViewById(R.id.fire_scale_operation_view);
        timingLayout = findViewById(R.id.timing_ll);
        timingValue = findViewById(R.id.timing_value);
        dropdownImage = findViewById(R.id.dropdown_img);
        rg_timing = findViewById(R.id.rg_timing);
        childrenlockLayout = findViewById(R.id.childrenlock_ll);
        keepwarmLayout = findViewById(R.id.keepwarm_ll);
        suspendedLayout = findViewById(R.id.suspended_ll);
        turnoffLayout = findViewById(R.id.turnoff_ll);

        keepwarmImage = findViewById(R.id.keepwarm_img);
        keepwarmTv = findViewById(R.id.keepwarm_tv);
        suspendedImage = findViewById(R.id.suspended_img);
        suspendedTv = findViewById(R.id.suspended_tv);

        fireScaleOperationView.setChangeFireCallBack(new FireScaleOperationView.ChangeFireCallBack() {
            @Override
            public void onChangeClick(int firepowerWritten) {
                // Any firepower change takes the fire scale out of its standby look before the new
                // value is sent.
                fireScaleOperationView.setIsStandy(false);
                firepower = firepowerWritten;
                //设置火力值
                sendCooking();
                trackSelectFireAndTimeEvent(firepowerWritten + "");
            }
        });
        // The scale starts in its standby look until a status packet or a user change says
        // otherwise.
        fireScaleOperationView.setIsStandy(true);
        timingLayout.setOnClickListener(new MyOnClickListener());
        rg_timing.setOnCheckedChangeListener(timingRadioGroupListener);
        childrenlockLayout.setOnClickListener(new MyOnClickListener());
        keepwarmLayout.setOnClickListener(new MyOnClickListener());
        suspendedLayout.setOnClickListener(new MyOnClickListener());
        turnoffLayout.setOnClickListener(new MyOnClickListener());

        //初始化状态
        disableSuspended();
        // During recipe cooking the keep-warm control starts disabled, and the suspend button is
        // always disabled until the device reports a running or paused state.
        if (BaseApplication.getInstance().isSmartCooking()) {
            disableKeepwarm();
        }

        // Registration lets the sticky connection and heartbeat events below reach this view. A
        // sticky event already posted is delivered right away. The subscription is removed again
        // in onDetachedFromWindow.
        EventBusUtils.registerIfAbsent(this);
        mActive = true;
    }

    /**
     * Builds the wheel lists once and reuses them. Hours run 0–3, and minutes and seconds run
     * 0–59, each with its unit suffix appended.
     */
    private void initTimeSelect() {
        if (mHourList == null) {
            mHourList = new ArrayList<>();
            for (int hour = 0; hour < 4; hour++) {
                mHourList.add(hour + HOUR_TAG);
            }
        }
        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
            for (int minute = 0; minute < 60; minute++) {
                mMinuteList.add(minute + MINUTE_TAG);
            }
        }
        if (mSecList == null) {
            mSecList = new ArrayList<>();
            for (int sec = 0; sec < 60; sec++) {
                mSecList.add(sec + SEC_TAG);
            }
        }
    }

    /**
     * Sends the current firepower and the timingValue text to the device. In recipe mode, it sends
     * the current recipe step instead of a plain heating command.
     */
    private void sendCooking() {
        if (BaseApplication.getInstance().isSmartCooking()) {
            int recipeStepPos = BaseApplication.getInstance().getRecipeStep();
            int recipeStepCount = BaseApplication.getInstance().getRecipeData().stepList.size();
            String temp = 200 + "/" + 200;
            CloudReipesExecuteType cloudReipesExecuteType = new CloudReipesExecuteType();
            // Marks whether this is the final recipe step. For example, with 4 steps, position 3
            // sends execute type 2, and positions 0–2 send 1.
            if (recipeStepPos == recipeStepCount - 1) {
                cloudReipesExecuteType.setCurrentExecute(2);
            } else {
                cloudReipesExecuteType.setCurrentExecute(1);
            }
            // mPresenter must be set through setPresenter before any control is used, because
            // every send path calls it directly.
            mPresenter.sendSingleStepCloudRecipes(cloudReipesExecuteType, recipeStepPos, firepower / 100 + "",
                    timingValue.getText().toString(), temp, false, "10087");
        } else {
            mPresenter.sendCooking("加热", timingValue.getText().toString(), firepower / 100 + "");
        }
    }

    /**
     * Cancels any running timer first, so heartbeats and resumes never leave two timers writing
     * the label.
     */
    private void startCountDownTimer(long mills) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 500 ms, and onTick only repaints on alternate ticks, so the label changes
        // about once per second.
        countDownTimer = new CountDownTimer(mills, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每两次回调（约1秒）更新一次显示
                if (countTemp == 2) {
                    // Rounds to whole seconds. For example, 179,600 ms left gives 180 s, which is
                    // then formatted for the label.
                    long result = Math.round((millisUntilFinished / (double) 1000));
                    String timer = TimeUtils.formatDuration(result);
                    timingValue.setText(timer);
                    countTemp--;
                } else {
                    countTemp++;
                }
            }

            @Override
            public void onFinish() {
                // Resets the tick phase, so the next timer repaints on its first tick.
                countTemp = 2;
            }
        };
        countDownTimer.start();
    }

    /**
     * Used on standby: the fire scale is re-enabled, but the timer picker and presets stay
     * disabled.
     */
    private void enableFire() {
        fireScaleOperationView.restartWorke();
        timingLayout.setEnabled(false);
        timingValue.setEnabled(false);
        dropdownImage.setEnabled(false);
        disableRadioGroup(rg_timing);
    }

    /**
     * Used in keep-warm: the fire scale is stopped and the timer picker and presets are disabled.
     */
    private void disableFireTime() {
        fireScaleOperationView.stopWorke();
        timingLayout.setEnabled(false);
        timingValue.setEnabled(false);
        dropdownImage.setEnabled(false);
        disableRadioGroup(rg_timing);
    }

    private void disableSuspended() {
        suspendedLayout.setEnabled(false);
        suspendedImage.setEnabled(false);
        suspendedTv.setEnabled(false);
    }

    private void enableSuspended() {
        suspendedLayout.setEnabled(true);
        suspendedImage.setEnabled(true);
        suspendedTv.setEnabled(true);
    }

    private void enableKeepwarm() {
        keepwarmLayout.setEnabled(true);
        keepwarmImage.setEnabled(true);
        keepwarmTv.setEnabled(true);
    }

    private void disableKeepwarm() {
        keepwarmLayout.setEnabled(false);
        keepwarmImage.setEnabled(false);
        keepwarmTv.setEnabled(false);
    }

    /**
     * Disables each radio button on its own, because disabling only the RadioGroup container would
     * leave the buttons tappable.
     */
    private void disableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Used while cooking. It restarts the countdown from whatever time the label shows, then
     * re-enables the timer controls. For example, "00:05:00" starts a 300,000 ms timer.
     */
    private void enableFireTime() {
        fireScaleOperationView.restartWorke();
        long duration = TimeUtils.parseDuration(timingValue.getText().toString()) * 1000L;
        startCountDownTimer(duration);
        timingLayout.setEnabled(true);
        timingValue.setEnabled(true);
        dropdownImage.setEnabled(true);
        enableRadioGroup(rg_timing);
    }

    private void enableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(true);
        }
    }

    @Override
    public void displayData(ReplyPackage replyPackage) {
        if (replyPackage != null) {
            // Status may arrive off the UI thread, so all view changes are posted to the main
            // looper.
            Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (replyPackage.childrenLock) {
                        lockState = true;
                        childrenlockLayout.setBackgroundResource(R.drawable.bg_layer_list);
                        // The lock toast is only shown when the packet's command code is "10009".
                        // Other packets with the lock set just update the highlight.
                        if (replyPackage.commandCode.equals("10009")) {
                            ToastUtils2.showShort("童锁已打开");
                        }
                    } else {
                        lockState = false;
                        childrenlockLayout.setBackgroundResource(R.color.white);
                    }

                    // Pausing highlights the suspend button, stops the fire scale and freezes the
                    // countdown, but keeps suspend enabled so the next tap resumes.
                    if ("暂停".equals(replyPackage.workingState)) {//暂停
                        isStandby = false;
                        isSuspended = true;
                        suspendedLayout.setBackgroundResource(R.drawable.bg_layer_list);
                        enableSuspended();
                        fireScaleOperationView.stopWorke();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    } else if ("保温".equals(replyPackage.workingState)) {//保温
                        isStandby = false;
                        isHeatReservation = true;
                        // Entering keep-warm clears any paused highlight, then locks suspend,
                        // fire, timer and keep-warm, because the only ways out are power-off or a
                        // new status.
                        if (isSuspended) {
                            isSuspended = false;
                            suspendedLayout.setBackgroundResource(R.color.white);
                        }
                        disableSuspended();
                        disableFireTime();
                        disableKeepwarm();
                    } else if ("待机".equals(replyPackage.workingState)) {//待机
                        isStandby = true;
                        isSuspended = false;
                        isHeatReservation = false;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        // Standby clears the chosen preset without sending a command, then
                        // restores the controls to their idle state.
                        ignoreChange = true;
                        rg_timing.clearCheck();
                        ignoreChange = false;

                        suspendedLayout.setBackgroundResource(R.color.white);
                        disableSuspended();
                        enableFire();
                        enableKeepwarm();
                        fireScaleOperationView.setIsStandy(true);
                        // Standby ends recipe mode: the app-wide flag is cleared, the floating
                        // window is closed and an error dialog explains the stop.
                        if (BaseApplication.getInstance().isSmartCooking()) {//退出智能帮煮
                            BaseApplication.getInstance().exitSmartCooking();
                            FloatView.getInstance(BaseApplication.getInstance()).close();
                            BleHelper.showErrorDialog(mContext.getString(R.string.standby_smart_cooking_stop));
                        }
                    } else if ("关机".equals(replyPackage.workingState)) {//关机
                        ((Activity) mContext).finish();
                    } else {//正常蒸煮中
                        // Any other workingState counts as active cooking. It clears a pause,
                        // leaves the standby look and restarts the countdown from the label
                        // through enableFireTime.
                        if (isSuspended) {
                            isSuspended = false;
                            suspendedLayout.setBackgroundResource(R.color.white);
                        }
                        if (isStandby) {
                            isStandby = false;
                            fireScaleOperationView.setIsStandy(false);
                        }
                        enableSuspended();
                        enableFireTime();

                        if (BaseApplication.getInstance().isSmartCooking()) {//智能烹饪
                            disableKeepwarm();
                            RecipeResponse recipeResponse = BaseApplication.getInstance().getRecipeData();
                            int recipeStepPos = BaseApplication.getInstance().getRecipeStep();

                            // If the device's firepower or timing differs from the current recipe
                            // step's values, a one-time notice is shown. The app-wide flag keeps
                            // it from repeating on later packets.
                            if ((!replyPackage.firePower.equals(recipeResponse.stepList.get(recipeStepPos).fire) ||
                                    !replyPackage.timing.equals(recipeResponse.stepList.get(recipeStepPos).date))
                                    && !BaseApplication.getInstance().isShowManualChange()) {
                                BaseApplication.getInstance().setShowManualChange(true);
                                ToastUtils2.showLong(mContext.getString(R.string.cooking_manual_change_tips));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Marks the view inactive for the presenter, unregisters from EventBus and stops the
        // timer, so no callback touches views after detach.
        super.onDetachedFromWindow();
        mActive = false;
        EventBusUtils.unregisterIfPresent(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showError(String errorMsg) {
        Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShort(errorMsg);
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(CBConnectState state) {
        // Any connection state other than 1 closes the screen.
        if (state.getCurrentState() != 1) {
            ((Activity) mContext).finish();
        }
        // Removes the sticky event, so a later registration does not get the same connection state
        // again.
        EventBusUtils.removeStickyEvent(state);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateHeartbeat(ReplyPackage rp) {
        if (rp == null) {
            return;
        }
        // The parsed value only drives the scale display. The firepower field used by sendCooking
        // is not updated here.
        int firepower = Integer.parseInt(rp.firePower);
        fireScaleOperationView.showNowScale(firepower);
        timingValue.setText(rp.funRemainingTime);
        long duration = TimeUtils.parseDuration(rp.funRemainingTime) * 1000L;
        // Restarts the countdown from the remaining time in the heartbeat. displayData then posts
        // its own update, which in the cooking branch restarts the timer again from the same label
        // text.
        startCountDownTimer(duration);
        displayData(rp);
    }

    @Override
    public void setPresenter(ControlDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 智能烹饪埋点
     */
    private void trackSelectFireAndTimeEvent(String value) {
        // Analytics are only recorded in recipe mode. The event value joins the recipe id, the
        // step sequence number and the chosen value with underscores, for example
        // recipeID_seq_00:05:00.
        if (BaseApplication.getInstance().isSmartCooking()) {
            RecipeResponse recipeResponse = BaseApplication.getInstance().getRecipeData();
            int recipeStepPos = BaseApplication.getInstance().getRecipeStep();
            String eventValue = recipeResponse.summary.recipeID + "_" + recipeResponse.stepList.get(recipeStepPos).seqnum + "_" + value;
            AnalyticsHelper.trackClick(mContext, "皇后锅_选择火力和时间", eventValue, "点击", "按钮", "皇后锅_智能控制页");
        }
    }
}
