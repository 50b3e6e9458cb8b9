/*
 * Shows a draggable overlay window with the remaining cooking time while a smart-cooking recipe
 * runs, and moves the recipe forward from device heartbeats. show() adds the view and registers
 * with EventBus, and close() removes it and unregisters. While it is shown, sticky ReplyPackage
 * and CBConnectState events arrive on the main thread. Most packages go through
 * displayReplyPackageData, which updates the label, runs a local countdown, sends the next step
 * through sendSmartCooking, or ends cooking with a dialog. Recipe data, the current step index and
 * lastStepNoFire live in BaseApplication, and the guard flags here keep each dialog from
 * reappearing on every heartbeat.
 */
package com.bravimex.ir2.common.widget.floatwindow;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.helper.SoundPlayer;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.widget.dialog.ButtomDialogView;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：浮动窗口
 */
public class FloatView {

    /**
     * Horizontal snap positions in pixels, computed once by initData: the left margin, and the
     * screen width minus that margin.
     */
    private int leftx, rightx;
    /**
     * Half the screen width; on release, the window's midpoint is compared against it to pick the
     * side to snap to.
     */
    private int centerx;

    // 程序Application对象
    private Application application;
    private Context context;

    // 窗口管理器
    private WindowManager mWindowManager;
    // 窗口布局参数
    private WindowManager.LayoutParams wmParams;

    // 浮动布局
    private RelativeLayout mFloatLayout;

    /**
     * Shows the remaining time; heartbeats and the countdown write it, and a click reads it back
     * into BaseApplication.
     */
    private TextView workingdevicetime;
    // 触摸到屏幕时的X,Y坐标
    private float mStartX;
    /**
     * Last raw touch position; each move event adds only the delta since the previous event, then
     * updates this.
     */
    private float mStartY;

    private int movex;
    private int movey;
    // 触摸到屏幕时的时间
    private long mDownTime;
    // 手指抬起时的时间
    private long mUpTime;

    /**
     * Single shared instance; it holds one window view, so a second overlay is never added.
     */
    private static FloatView floatView;
    // 浮动窗是否已显示
    private boolean mHasShown = false;

    /**
     * Set when the "step completed" handling runs, so later pause heartbeats in the same last
     * second do not repeat the sound and the dialog; nextStepCooking clears it.
     */
    private boolean isShowStepCompleted = false;
    /**
     * Toggles between 2 and 1 on each 500 ms tick, so the label is only rewritten on every other
     * tick.
     */
    private int countTemp = 2;

    private CountDownTimer countDownTimer;

    /**
     * Set once a stop dialog is shown, so repeated standby heartbeats do not stack dialogs;
     * setTime clears both flags.
     */
    private boolean isShowCookingStop = false;
    /**
     * Also tells updateHeartbeat that the next package after reconnecting must decide between the
     * reconnect and stop dialogs.
     */
    private boolean isDisconnect = false;

    /**
     * Created once and reused; reconnectReplyPackage holds the package its "continue" button
     * replays.
     */
    private MBaseSimpleDialog reconnectDialog;
    private ReplyPackage reconnectReplyPackage;

    /**
     * Order matters: createFloatView needs leftx from initData for the start position, and
     * initEvent needs the layout createFloatView inflates.
     */
    private FloatView(Application application) {
        this.application = application;
        this.context = application.getBaseContext();
        initData();
        createFloatView();
        initEvent();
    }

    /**
     * 获取实例
     */
    public static FloatView getInstance(Application application) {
        // Not synchronized, and only the first call's Application is kept; later arguments are
        // ignored.
        if (null == floatView) {
            floatView = new FloatView(application);
        }
        return floatView;
    }

    // 初始化窗口位置
    private void initData() {
        // Example: width 1080 px at a 13 dp margin of 39 px gives leftx 39, centerx 540, rightx
        // 1041.
        int windowWidth = getScreenWidth();
        leftx = DensityUtils.dp2px(13f);
        centerx = windowWidth / 2;
        rightx = windowWidth - leftx;
    }

    private int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 检查悬浮窗权限：6.0以下通过反射调用 AppOpsManager.checkOp 判断
     */
    public boolean checkFloatWindow(Context context) {
        // Below M there is no public overlay check, so the AppOpsManager check is reached by
        // reflection; any reflective failure returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class contextClass = Class.forName("android.content.Context");
                Field serviceField = contextClass.getDeclaredField("APP_OPS_SERVICE");
                serviceField.setAccessible(true);
                Object serviceValue = serviceField.get(contextClass);
                if (!(serviceValue instanceof String)) {
                    return false;
                } else {
                    String serviceName = (String) serviceValue;
                    Object appOps = contextClass.getMethod("getSystemService", String.class).invoke(context, serviceName);
                    Class appOpsClass = Class.forName("android.app.AppOpsManager");
                    Field modeAllowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
                    modeAllowedField.setAccessible(true);
                    Method checkOp = appOpsClass.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                    // Compares the op mode for this package with the MODE_ALLOWED value read from
                    // the same class.
                    Integer mode = (Integer) checkOp.invoke(appOps, 24, Binder.getCallingUid(), context.getPackageName());
                    int modeAllowed = modeAllowedField.getInt(appOpsClass);
                    return mode == modeAllowed;
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            // From O the op is looked up by its string name; both MODE_ALLOWED and MODE_IGNORED
            // count as permitted here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    return false;
                }
                int mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
            } else {
                // On M up to, but not including, O, Settings.canDrawOverlays answers directly.
                return Settings.canDrawOverlays(context);
            }
        }
    }

    /**
     * 隐藏浮动窗
     */
    public void close() {
        // The guard keeps removeViewImmediate from running on a view that was never added.
        if (mHasShown) {
            mWindowManager.removeViewImmediate(mFloatLayout);
            mHasShown = false;
            // Unregistering stops heartbeat handling, so no dialogs or step commands come from a
            // hidden window.
            EventBusUtils.unregisterIfPresent(this);
        }
    }

    /**
     * 是否已经显示了浮动窗
     */
    public boolean isShowing() {
        return mHasShown;
    }

    // 点击浮动窗口：保存当前时间并关闭浮动窗
    private void initEvent() {
        mFloatLayout.setOnClickListener(v -> {
            // 设置时间
            BaseApplication.getInstance().setTiming(workingdevicetime.getText().toString().trim());
            close();
            // After closing, it opens the smart cooking screen with the recipe serialized to JSON,
            // so that screen continues from the saved time.
            RouteNavigator.navigateToSmartCooking(new Gson().toJson(BaseApplication.getInstance().getRecipeData()));
        });
    }

    public void setOnClickFloatViewListener(OnClickFloatViewListener onClickFloatViewListener) {
        this.onClickFloatViewListener = onClickFloatViewListener;
    }

    private OnClickFloatViewListener onClickFloatViewListener;

    /**
     * 浮动窗口被点击接口
     */
    public interface OnClickFloatViewListener {
        void onClickListener(View v);
    }

    /**
     * Branches on the device's working state: cooking restarts the countdown, a pause at its last
     * second advances the recipe, and standby ends it.
     */
    private void displayReplyPackageData(ReplyPackage replyPackage) {// 获取剩余时间
        String funRemainingTime = replyPackage.funRemainingTime;
        workingdevicetime.setText(funRemainingTime);
        // 工作中状态显示时间倒计时
        if ("烹饪".equals(replyPackage.workingState)) {
            // The parsed duration is scaled by 1000 into the timer's milliseconds; each heartbeat
            // restarts the timer from the device's value.
            long duration = TimeUtils.parseDuration(funRemainingTime) * 1000L;
            startCountDownTimer(duration);
        } else if ("暂停".equals(replyPackage.workingState)) {
            // Only the final second of a pause acts; a longer pause cancels the countdown so the
            // label stays frozen at the device value.
            if (TimeUtils.parseDuration(funRemainingTime) <= 1) {
                // 每一步暂停时间的最后一秒判断要取下一步的 autoLoad
                if (BaseApplication.getInstance().getRecipeStep() == BaseApplication.getInstance().getRecipeData().stepList.size() - 1 && !BaseApplication.getInstance().isLastStepNoFire()) {// 说明最后一步烹饪有暂停时间
                    // The last step still has a pause, so a final command with execute type 2 and
                    // zeroed time is sent before finishing.
                    sendSmartCooking(2, BaseApplication.getInstance().getRecipeStep(), "0", "00:00:00");
                    finishCooking();
                } else if (BaseApplication.getInstance().isLastStepNoFire()) {
                    // The last step was a keep-warm step with no fire, so nothing is sent and the
                    // recipe stays at its current state.
                    return;
                } else {
                    RecipeResponse.Step beforeStep = BaseApplication.getInstance().getRecipeData().stepList.get(BaseApplication.getInstance().getRecipeStep());
                    // A current step with no fire value does not trigger completion handling.
                    if (!isShowStepCompleted && !TextUtils.isEmpty(beforeStep.fire)) {// 当前步骤暂停结束
                        isShowStepCompleted = true;
                        SoundPlayer.getInstance(context).playSound(1);
                        // 是否自动加载下一步
                        if ("1".equals(BaseApplication.getInstance().getRecipeData().stepList.get(BaseApplication.getInstance().getRecipeStep() + 1).autoLoad)) {
                            nextStepCooking();
                        } else {// 弹框提示“步骤完成，是否进入下一步”
                            showStepCompletedDialog();
                        }
                    }
                }
            } else {
                // The pause still has time left, so the local timer must not run the label down.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        } else if ("待机".equals(replyPackage.workingState) && !"10087".equals(replyPackage.fun)) {// 结束或停止
            // 最后一步烹饪
            if (BaseApplication.getInstance().getRecipeStep() == BaseApplication.getInstance().getRecipeData().stepList.size() - 1) {
                finishCooking();
            } else {
                // A non-zero timing at standby picks the manual-stop message, and "00:00:00" picks
                // the automatic-stop message.
                if (!"00:00:00".equals(replyPackage.timing)) {// 手动结束
                    if (!isShowCookingStop) {
                        isShowCookingStop = true;
                        showCookingStopDialog(AppUtils.getContext().getString(R.string.standby_smart_cooking_stop));
                    }
                } else {// 自动结束
                    if (!isShowCookingStop) {
                        isShowCookingStop = true;
                        showCookingStopDialog(AppUtils.getContext().getString(R.string.smart_cooking_stop));
                    }
                }
            }
        }
    }


    /**
     * 所有步骤已完成
     */
    private void finishCooking() {
        // Plays sound 2, leaves smart cooking mode in BaseApplication, opens the finish screen
        // with the recipe JSON, then removes the overlay.
        SoundPlayer.getInstance(context).playSound(2);
        BaseApplication.getInstance().exitSmartCooking();
        String json = new Gson().toJson(BaseApplication.getInstance().getRecipeData());
        RouteNavigator.navigateToCookingFinish(json);
        close();
    }

    /**
     * 显示“步骤已完成 是否进入下一步”dialog
     */
    private void showStepCompletedDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_step_completed_dialog, null);
        ButtomDialogView dialog = new ButtomDialogView(context, view, false, false);
        // The context is the Application, not an activity, so the dialog window needs an overlay
        // type to be displayed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.show();
        // The listener is attached after show() on the inflated view, so the "next step" row
        // dismisses the dialog and advances.
        LinearLayout nextStepLl = view.findViewById(R.id.next_step_ll);
        nextStepLl.setOnClickListener(v -> {
            dialog.dismiss();
            nextStepCooking();
        });
    }

    /**
     * 点击“进入下一步”后
     */
    private void nextStepCooking() {
        // Clearing the guard first lets the next step's completion be handled again.
        isShowStepCompleted = false;
        sendNextStepCooking();
    }

    /**
     * 发送下一步指令
     */
    private void sendNextStepCooking() {
        // Does nothing when the device is not connected or no recipe is loaded, and the step index
        // then stays unchanged.
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            if (BaseApplication.getInstance().getRecipeData() != null) {
                int recipeStep = BaseApplication.getInstance().getRecipeStep();
                // The shared step index moves forward before the command is built, so every later
                // heartbeat compares against the new step.
                recipeStep += 1;
                BaseApplication.getInstance().setRecipeStep(recipeStep);
                RecipeResponse.Step step = BaseApplication.getInstance().getRecipeData().stepList.get(recipeStep);
                int stepListSize = BaseApplication.getInstance().getRecipeData().stepList.size();
                int seqnum = step.seqnum;
                // fire=0说明进入保温
                if (!TextUtils.isEmpty(step.fire) && !"0".equals(step.fire)) {
                    // Example: fire "1200" gives gear 12. With four steps, moving to index 3 is
                    // the last step and uses execute type 2; earlier steps use 1.
                    int gear = Integer.parseInt(step.fire) / 100;
                    // A step without a date is sent with a zero duration.
                    String date = TextUtils.isEmpty(step.date) ? "00:00:00" : step.date;
                    if (recipeStep == stepListSize - 1) {
                        sendSmartCooking(2, seqnum, gear + "", date);
                    } else {
                        sendSmartCooking(1, seqnum, gear + "", date);
                    }
                } else {
                    if (recipeStep == stepListSize - 1) {
                        // A last step without fire is only recorded, so the final pause handling
                        // in displayReplyPackageData returns early instead of sending a command.
                        BaseApplication.getInstance().setLastStepNoFire(true);
                    }
                }
            }
        }
    }

    /**
     * 发送智能烹饪指令
     */
    private void sendSmartCooking(int currentExecute, int seqNum, String kg, String time) {
        // Clears the manual-change flag before the step is sent.
        BaseApplication.getInstance().setShowManualChange(false);
        // Capacity is always sent as "200/200" in this method.
        String capacityStr = 200 + "/" + 200;
        CloudReipesExecuteType type = new CloudReipesExecuteType();
        type.setCurrentExecute(currentExecute);
        // Both reply callbacks are empty, so this method acts on no reply; the device's state is
        // read from later heartbeats.
        IRBLEService.getInstance().sendSingleStepCloudRecipes(type, seqNum, kg, time, capacityStr, false, "10087", new ReplyPackageCallback() {
            @Override
            public void success(ReplyPackage replyPackage) {
            }

            @Override
            public void fail(String s) {
            }
        });
    }

    /**
     * 显示智能烹饪结束dialog
     */
    private void showCookingStopDialog(String msg) {
        // The countdown is cancelled first so the label stops while the stop message is shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(AppUtils.getContext(),
                "", msg, "", AppUtils.getContext().getString(R.string.sure));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setTitleGravity(Gravity.CENTER);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog d) {
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog d) {
                // Only the confirm button ends cooking; until it is pressed the window stays up.
                endCooking();
            }
        });
        dialog.show();
    }

    /**
     * 结束烹饪
     */
    private void endCooking() {
        // Clears timing so later code sees no saved remaining time, then close() unregisters from
        // events.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        BaseApplication.getInstance().exitSmartCooking();
        BaseApplication.getInstance().setTiming("");
        close();
    }

    /**
     * 设备连接断开
     */
    private void showDisconnectDialog() {
        // Shows the disconnect dialog at most once until setTime or a reconnect clears
        // isDisconnect.
        if (!isDisconnect) {
            isDisconnect = true;
            BleHelper.showDisconnectDialog();
        }
    }

    /**
     * 连接恢复后，提示是否继续智能烹饪
     */
    private void showReconnectDialog(ReplyPackage replyPackage) {
        // The listeners use the replyPackage from the latest call. Later calls only show the
        // same dialog again.
        reconnectReplyPackage = replyPackage;
        // On the first call the dialog is built; later calls only refresh reconnectReplyPackage
        // and show it if hidden.
        if (reconnectDialog == null) {
            reconnectDialog = new MBaseSimpleDialog(AppUtils.getContext(),
                    "", "连接已恢复，是否继续智能烹饪？", "继续烹饪", "退出烹饪");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                reconnectDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                reconnectDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            reconnectDialog.setMessageGravity(Gravity.CENTER);
            reconnectDialog.setMessageTextColor(R.color.gray_33);
            reconnectDialog.setLeftBtnTextColor(R.color.btn_text_color);
            reconnectDialog.setRightBtnTextColor(R.color.btn_text_color);
            // Touching outside the dialog does not close it, so one of the two buttons must be
            // chosen.
            reconnectDialog.setCanceledOnTouchOutside(false);
            reconnectDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
                @Override
                public void mbaseSimpleDialogLeftBtnClick(View v, Dialog d) {
                    // Continuing passes the latest package back through the normal display
                    // handling.
                    displayReplyPackageData(reconnectReplyPackage);
                }

                @Override
                public void mbaseSimpleDialogRightBtnClick(View v, Dialog d) {
                    // Exiting puts the device into standby before the local smart-cooking state is
                    // cleared.
                    BleHelper.enterStandby();
                    endCooking();
                }
            });
        }
        if (!reconnectDialog.isShowing()) {
            reconnectDialog.show();
        }
    }

    /**
     * Null or blank text is ignored; otherwise the window is shown if needed and the label
     * updated.
     */
    public void setTime(String time) {
        if (time != null && time.trim().length() != 0) {
            if (!isShowing()) {
                show();
            }
            workingdevicetime.setText(time);
            // 状态非“暂停”
            if (!BaseApplication.getInstance().isSuspendedState()) {
                long duration = TimeUtils.parseDuration(time) * 1000L;
                startCountDownTimer(duration);
            }
            // 再次设置时间的时候，把“是否断开连接”和“是否烹饪结束”的标识位恢复为false，下次断开连接的时候就能再次弹出dialog提示
            isDisconnect = false;
            isShowCookingStop = false;
        }
    }

    private void startCountDownTimer(long totalTime) {
        // Only one timer may write the label, so any running one is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalTime, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每两次回调才刷新一次显示
                if (countTemp == 2) {
                    // Rounding to whole seconds keeps the label from showing one second less than
                    // expected, e.g. 59 999 ms displays as 60 s.
                    long seconds = Math.round(millisUntilFinished / 1000.0);
                    workingdevicetime.setText(TimeUtils.formatDuration(seconds));
                    countTemp--;
                } else {
                    countTemp++;
                }
            }

            @Override
            public void onFinish() {
                // Resets the toggle so the next timer updates on its first tick.
                countTemp = 2;
            }
        };
        countDownTimer.start();
    }

    /**
     * 显示浮动窗口
     */

    public void show() {
        if (!mHasShown) {
            // If the overlay permission is missing, nothing is added and mHasShown stays false.
            if (FloatWindowUtils.checkPermission(application)) {
                // 添加mFloatLayout
                mWindowManager.addView(mFloatLayout, wmParams);
                mHasShown = true;
                // Registration delivers the latest sticky connection state and heartbeat at once,
                // so the window reacts to the current state as soon as it appears.
                EventBusUtils.registerIfAbsent(this);
            }
        }
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O, non-system apps must use TYPE_APPLICATION_OVERLAY for this kind of window;
            // older versions use TYPE_SYSTEM_ALERT.
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 调整悬浮窗显示的停靠位置
        wmParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        // 以屏幕左下角为原点，设置x、y初始值，相对于gravity
        wmParams.x = leftx;
        // With bottom gravity, y is the distance up from the screen's bottom edge.
        wmParams.y = DensityUtils.dp2px(75f);
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        final LayoutInflater inflater = LayoutInflater.from(application);
        mFloatLayout = (RelativeLayout) inflater.inflate(R.layout.float_window, null);
        workingdevicetime = mFloatLayout.findViewById(R.id.working_device_time);
        mFloatLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = event.getRawX();
                    mStartY = event.getRawY();
                    mDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The y delta is subtracted because y grows upward from the bottom, while raw
                    // touch y grows downward.
                    wmParams.x += event.getRawX() - mStartX;
                    wmParams.y -= event.getRawY() - mStartY;
                    mStartX = event.getRawX();
                    mStartY = event.getRawY();
                    mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // 松开后自动移向屏幕边缘
                    wmParams.x = (wmParams.x + mFloatLayout.getWidth() / 2) > centerx ? rightx - mFloatLayout.getWidth() : leftx;
                    mUpTime = System.currentTimeMillis();
                    mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                    // A press longer than 200 ms consumes the up event, so dragging does not
                    // trigger the click; a quick tap returns false and the click listener runs.
                    return mUpTime - mDownTime > 200;
                default:
                    break;
            }
            return false;
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(CBConnectState cbConnectState) {
        // Events that arrive while the window is hidden are ignored.
        if (mHasShown) {
            // 判断当前连接状态
            if (cbConnectState.getCurrentState() == 1) {
                // State 1 dismisses BleHelper's status dialog if it is showing; any other state
                // triggers the disconnect dialog.
                if (BleHelper.statusDialog != null && BleHelper.statusDialog.isShowing()) {
                    BleHelper.statusDialog.dismiss();
                }
            } else {
                // 设备连接断开
                showDisconnectDialog();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateHeartbeat(ReplyPackage replyPackage) {
        // The package is not passed on while the window is hidden or the package is null.
        if (mHasShown && replyPackage != null) {
            // 断开后重新连接：判断是否仍处于智能烹饪模式
            if (isDisconnect && BaseApplication.getInstance().getDeviceIsConnection()) {
                isDisconnect = false;
                if ("10087".equals(replyPackage.fun)) {// 进入智能烹饪模式
                    showReconnectDialog(replyPackage);
                } else {// 非智能烹饪模式
                    // Setting the flag first keeps the standby branch from showing a second stop
                    // dialog.
                    isShowCookingStop = true;
                    showCookingStopDialog(AppUtils.getContext().getString(R.string.smart_cooking_stop));
                }
            } else {
                displayReplyPackageData(replyPackage);
            }
        }
    }
}
