/*
 * Runs a smart-cooking session as a custom view that walks through a recipe's steps one at a time.
 * initDatas parses the recipe JSON into RecipeResponse, shows the current step's media, note and
 * countdown, and sends that step's command through the presenter. Progress comes back as sticky
 * EventBus events: ReplyPackage heartbeats drive step completion, auto-advance, manual-change
 * warnings and the finish screen, and CBConnectState events drive the disconnect banner and
 * dialogs. The step index, remaining time and session flags are mirrored into BaseApplication, so
 * a session reopened after retract() resumes where it stopped.
 */
package com.bravimex.ir2.device.cooking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.SoundPlayer;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.CountDownTimer2;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.widget.dialog.ButtomDialogView;
import com.bravimex.ir2.common.widget.dialog.DisconnectDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.common.widget.floatwindow.FloatWindowUtils;
import com.bravimex.ir2.device.R;
import com.bravimex.ir2.device.search.SearchDeviceActivity;
import com.bravimex.ir2.device.widget.CircleCountdownTimeView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs a presenter from setPresenter before any step command is sent, and an Activity context,
 * because several handlers cast mContext to Activity or BaseActivity.
 */
public class SmartCookingView extends FrameLayout implements SmartCookingContract.View {
    private Context mContext;
    private SmartCookingContract.Presenter mPresenter;
    private ImageView recipesVideoImg;
    private ImageView retractIcon;
    private LinearLayout recipesPreviewLayout;
    private TextView recipesSetpTv;
    private TextView recipesSetpContentTv;
    private TextView workStateTv;
    private TextView fireTv;
    private LinearLayout exitCookingLayout;
    private LinearLayout inductionCookerPanelLayout;
    private CircleCountdownTimeView circleCountdownTimeView;
    private LinearLayout nextStepLayout;//下一步layout
    private TextView topNextStepTv;
    private View exceptionLayout;
    /**
     * Zero-based index into recipeData.stepList, while step.seqnum is the number shown and sent to
     * the device; showCookingStep treats recipeStep == seqnum - 1 as the current step.
     */
    private int recipeStep = 0;
    /**
     * Remaining time as "HH:MM:SS", taken from the latest reply or restored from BaseApplication;
     * emptied when advancing so the next step starts from its full duration.
     */
    private String timing;
    /**
     * Set once a paused-at-zero reply has been handled, so later heartbeats for the same step
     * don't replay the sound or reopen the completion dialog.
     */
    private boolean isShowStepCompleted = false;
    /**
     * Limits the manual-change toast to one per sent command; sendSmartCooking clears it again.
     */
    private boolean isShowManualChange = false;
    /**
     * Keeps the cooking-stopped dialog to a single showing per view.
     */
    private boolean isShowCookingStop = false;
    /**
     * Set when the user skips ahead from the top button; until a reply matches the new step, it
     * suppresses the manual-change toast and completion handling.
     */
    private boolean isSkipStep = false;
    private RecipeResponse recipeData;
    private String recipeMainView = "http://ww4.sinaimg.cn/large/006uZZy8jw1faic1xjab4j30ci08cjrv.jpg";
    private String recipe;
    /**
     * Gates both EventBus handlers; true from initView or attach until detach.
     */
    private boolean mActive;
    /**
     * True from the first disconnect until the first heartbeat after the device is connected
     * again; it also keeps showDisconnectDialog from firing twice.
     */
    private boolean isDisconnect = false;
    /**
     * Built lazily and reused, so repeated reconnects show one dialog.
     */
    private MBaseSimpleDialog reconnectDialog;
    /**
     * The most recent reply passed to showReconnectDialog, replayed when the user chooses to
     * continue.
     */
    private ReplyPackage reconnectReply;

    private FrameLayout videoContainer;
    private FrameLayout rootcontainer;
    private SuperPlayerView videoView;
    private View loadingView;
    private ImageButton stopPlayImage;
    private FrameLayout videoview;
    /**
     * At most one countdown runs, because each start or advance cancels the previous one.
     */
    private CountDownTimer2 countdownTimeUtils;
    /**
     * Set when the paused-at-zero countdown has been started for the current step; cleared on
     * every advance.
     */
    private boolean isShowCountdownTime = false;

    private OnFullScreenListener onFullScreenListener;

    public interface OnFullScreenListener {
        void OnFullScreenSmart();
    }


    /**
     * Both constructors funnel into initView, so XML-inflated and code-created instances are wired
     * the same way.
     */
    public SmartCookingView(Context context) {
        super(context);
        initView();
    }

    public SmartCookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public boolean isActive() {

        return mActive;
    }

    /**
     * Confirmation for skipping the current step from the top bar, shown only on steps with fire.
     */
    private void topNextStep() {
        MBaseSimpleDialog baseSimpleDialog = new MBaseSimpleDialog(mContext, "", mContext.getString(R.string.enter_next_step_tips), mContext.getString(R.string.cancel), mContext.getString(R.string.enter_next_step));
        baseSimpleDialog.setTitleGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageTextColor(R.color.gray_33);
        baseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
        baseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        baseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                isSkipStep = true;
                // Example: with 5 steps and recipeStep 2, 2 < 4, so step index 3 is prepared; on
                // the last index the else branch sends cookStep 2 instead of advancing.
                if (recipeStep < recipeData.stepList.size() - 1) {
                    RecipeResponse.Step currentStep = recipeData.stepList.get(recipeStep + 1);
                    // A next step without fire gets an explicit fire "0", zero-time command here,
                    // because sendNextStepCooking only sends commands for steps with fire.
                    if (TextUtils.isEmpty(currentStep.fire) || "0".equals(currentStep.fire)) {
                        sendSmartCooking(1, recipeStep + 1, "0", "00:00:00");
                    }
                    // nextStep then moves the index and, for a step with fire, sends its real
                    // command.
                    nextStep();
                } else {
                    sendSmartCooking(2, recipeStep + 1, "0", "00:00:00");
                }

            }
        });
        baseSimpleDialog.show();
    }

    /**
     * Order matters: the layout must be inflated before findViewById, and listeners are bound only
     * after every view field is set.
     */
    private void initView() {
        mContext = getContext();
        inflate(getContext(), R.layout.view_smart_cooking, this);
        recipesVideoImg = (ImageView) findViewById(R.id.recipes_video_img);
        retractIcon = (ImageView) findViewById(R.id.retract_icon);
        topNextStepTv = (TextView) findViewById(R.id.top_next_step_tv);
        exceptionLayout = (View) findViewById(R.id.exception_layout);
        recipesSetpTv = (TextView) findViewById(R.id.recipes_setp_tv);
        recipesSetpContentTv = (TextView) findViewById(R.id.recipes_setp_content_tv);
        workStateTv = (TextView) findViewById(R.id.work_state_tv);
        inductionCookerPanelLayout = (LinearLayout) findViewById(R.id.induction_cooker_panel_layout);
        circleCountdownTimeView = (CircleCountdownTimeView) findViewById(R.id.circle_countdown_time_view);
        fireTv = (TextView) findViewById(R.id.fire_tv);
        nextStepLayout = (LinearLayout) findViewById(R.id.next_step_ll);
        exitCookingLayout = (LinearLayout) findViewById(R.id.exit_cooking_layout);
        recipesPreviewLayout = (LinearLayout) findViewById(R.id.recipes_preview_layout);

        videoView = (SuperPlayerView) findViewById(R.id.superVodPlayerView);
        loadingView = findViewById(R.id.loading_view);
        stopPlayImage = (ImageButton) findViewById(R.id.cover_stop_play);
        rootcontainer = (FrameLayout) findViewById(R.id.root_container);
        videoContainer = (FrameLayout) findViewById(R.id.video_container);
        videoview = (FrameLayout) findViewById(R.id.view_video);

        // Lets a long step note scroll inside its TextView.
        recipesSetpContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        bindEvents();
        // Sticky events the bus delivers during registration arrive synchronously on the main
        // thread while mActive is still false, so both handlers ignore them; recipeData is not
        // parsed yet at that point either.
        EventBusUtils.registerIfAbsent(this);
        mActive = true;
    }

    /**
     * 滑动到指定位置
     */
    private void moveToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
        //获取第一个可见view的位置
        int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见View的位置
        int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItemPosition) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItemPosition) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItemPosition).getTop();
            // Child indices count from the first visible item, so the child is n -
            // firstItemPosition; scrolling by its top puts item n at the top. Example: first
            // visible 3 and n 5 use child 2.
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * All click handlers are attached here once, from initView.
     */
    private void bindEvents() {
        retractIcon.setOnClickListener(v -> {

            // Collapsing into the floating window needs overlay permission; without it the hosting
            // BaseActivity is asked to request it, and nothing is retracted.
            if (FloatWindowUtils.checkPermission(mContext)) {
                retract();
            } else {
                BaseActivity baseActivity = (BaseActivity) mContext;
                baseActivity.addFloatWindowPermission();
            }
        });
        topNextStepTv.setOnClickListener(view -> {
            topNextStep();
        });
        // Tapping the connection-error banner hands control to the activity's BLE state handling.
        exceptionLayout.setOnClickListener(view -> {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.getBLEStateChange();
        });
        // This button is visible only on steps without fire, so it clears every per-step flag and
        // stops any pending countdown before advancing.
        nextStepLayout.setOnClickListener(view -> {
            isSkipStep = false;
            isShowStepCompleted = false;
            isShowCountdownTime = false;
            if (countdownTimeUtils != null) {
                countdownTimeUtils.cancel();
            }
            nextStep();
        });
        exitCookingLayout.setOnClickListener(view -> {
            exitCooking();
        });
        recipesPreviewLayout.setOnClickListener(view -> {
            recipesPreview();
        });
        circleCountdownTimeView.setOnTimeEndLisenter(new CircleCountdownTimeView.OnTimeEndLisenter() {
            @Override
            public void onTimeEndListener() {
            }
        });
    }

    /**
     * 上下切换全屏
     */
    public void onPortraitChanged() {
        // A View can have only one parent, and addView on a view that already has one throws, so
        // the video frame is detached first and moved back into the inline container.
        ViewGroup viewGroup = (ViewGroup) videoview.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(videoview);
        }
        videoContainer.addView(videoview);
    }

    /**
     * Same move as onPortraitChanged, but into the root container so the video can fill the
     * screen.
     */
    public void onLandscapeChanged() {
        ViewGroup viewGroup = (ViewGroup) videoview.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(videoview);
        }
        rootcontainer.addView(videoview);
    }

    /**
     * Returns the player from full screen to its embedded window mode.
     */
    public void fullScreenBack() {
        videoView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
    }


    /**
     * Hides the static image that showCookingStep loaded, and lets the player show the thumbnail
     * until playback starts.
     */
    private void initVideoView(String url, String videoThumb) {
        recipesVideoImg.setVisibility(View.GONE);
        SuperPlayerModel model1 = new SuperPlayerModel();
        model1.placeholderImage = videoThumb;
        model1.url = url;
        videoView.playWithModel(model1);
    }

    @Override
    public void setPresenter(SmartCookingContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Two paths: a new session sends start commands and stores the recipe in BaseApplication,
     * while an existing session only re-parses the recipe and restores the stored step index and
     * remaining time.
     */
    public void initDatas(String mRecipeData) {
        if (!BaseApplication.getInstance().isSmartCooking()) {
            // Sent before the recipe is parsed, with step 1, fire "0" and zero time; a non-empty
            // recipe then adds the first step's command if that step has fire.
            sendSmartCooking(0, 1, "0", "00:00:00");
            BaseApplication.getInstance().setSmartCooking(true);

            if (!TextUtils.isEmpty(mRecipeData)) {
                recipe = mRecipeData;
                recipeData = DataParseUtil.parseObject(mRecipeData, RecipeResponse.class);
                BaseApplication.getInstance().setRecipeData(recipeData);
                // A new session always starts at index 0, because recipeStep has not been changed
                // yet.
                RecipeResponse.Step currentStep = recipeData.stepList.get(recipeStep);
                showCookingStep(currentStep, recipeData.stepList.size());
                String date = "00:00:00";
                if (!TextUtils.isEmpty(currentStep.date)) {
                    date = currentStep.date;
                }
                int seqnum = currentStep.seqnum;
                if (!TextUtils.isEmpty(currentStep.fire) && !"0".equals(currentStep.fire)) {
                    // Integer division drops the remainder; for example, fire "1250" sends "12".
                    int fire = (Integer.parseInt(currentStep.fire) / 100);
                    sendSmartCooking(1, seqnum, fire + "", date);
                }
            }
        } else if (!TextUtils.isEmpty(mRecipeData)) {
            recipe = mRecipeData;
            recipeData = DataParseUtil.parseObject(mRecipeData, RecipeResponse.class);

            // Both values were saved by sendNextStepCooking and retract, so the restored index
            // points to the step that was running.
            recipeStep = BaseApplication.getInstance().getRecipeStep();
            timing = BaseApplication.getInstance().getTiming();
            RecipeResponse.Step currentStep = recipeData.stepList.get(recipeStep);
            showCookingStep(currentStep, recipeData.stepList.size());
            // A step that had already run out, or that has no fire, is marked as handled, so the
            // next paused heartbeat doesn't repeat the completion flow.
            if ("00:00:00".equals(timing) || TextUtils.isEmpty(currentStep.fire)) {
                isShowStepCompleted = true;
            }
        }
    }

    /**
     * 显示步骤信息
     *
     * @param step
     * @param size
     */
    private void showCookingStep(RecipeResponse.Step step, int size) {
        // Resets the player first so a previous step's video stops even when the new step shows a
        // still image.
        stopVideo();
        // Video steps show staticView as the thumbnail and play step.view; other steps treat
        // step.view as an image URL, or fall back to the default drawable when it is blank.
        if (FileType.VIDEO_SNIPPET.getType().equals(step.viewType)) {
            ImageLoader.loadCenterCrop(step.staticView, recipesVideoImg);
            initVideoView(step.view, step.staticView);
        } else {
            if (!StringUtils2.isBlank(step.view)) {
                ImageLoader.loadCenterCrop(step.view, recipesVideoImg);
            } else {
                ImageLoader.loadResource(R.drawable.icon_default_image, recipesVideoImg);
            }
        }
        // Example: seqnum 3 and size 8 give "3/8"; the spans run from the slash (index 1) to the
        // end (3), so "/8" is drawn at 11dp, normal weight and grey, while "3" keeps the layout's
        // style.
        String setpStr = step.seqnum + "/" + size;
        int sp = setpStr.indexOf("/");
        int length = setpStr.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(setpStr);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), sp, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(11)), sp, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), sp, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        recipesSetpTv.setText(builder);
        recipesSetpContentTv.setText(step.note);
        // A step with fire shows the cooker panel, countdown ring and skip button, and hides the
        // manual next button; a step without fire does the opposite.
        if (!TextUtils.isEmpty(step.fire) && !"0".equals(step.fire)) {
            workStateTv.setVisibility(View.GONE);
            nextStepLayout.setVisibility(View.GONE);
            inductionCookerPanelLayout.setVisibility(View.VISIBLE);
            topNextStepTv.setVisibility(View.VISIBLE);
            // step.date must be "HH:MM:SS" with three numeric fields; an empty date counts as
            // zero. Example: "00:05:30" gives (0 + 300 + 30) × 1000 = 330000 ms.
            int hour, minute, second;
            String date = step.date;
            if (TextUtils.isEmpty(date)) {
                hour = 0;
                minute = 0;
                second = 0;
            } else {
                String[] split = date.split(":");
                hour = Integer.parseInt(split[0]);
                minute = Integer.parseInt(split[1]);
                second = Integer.parseInt(split[2]);
            }
            int time = (hour * 3600 + minute * 60 + second) * 1000;
            circleCountdownTimeView.startTime(time);
            // Only the current step is moved from its full duration to the saved remaining time;
            // after an advance timing is empty, so the full duration stands.
            if (recipeStep == step.seqnum - 1 && !TextUtils.isEmpty(timing)) {
                time = (int) (TimeUtils.parseDuration(timing));
                circleCountdownTimeView.refreshTime(time * 1000);
                // A session restored while the device is suspended shows the remaining time
                // frozen.
                if (BaseApplication.getInstance().isSuspendedState()) {
                    circleCountdownTimeView.stop();
                }
            }
            fireTv.setText(step.fire + "W");
        } else {
            workStateTv.setVisibility(View.VISIBLE);
            nextStepLayout.setVisibility(View.VISIBLE);
            inductionCookerPanelLayout.setVisibility(View.GONE);
            topNextStepTv.setVisibility(View.GONE);
            circleCountdownTimeView.refreshTime(0);
        }
    }

    /**
     * 给智能炒菜发送炒菜的指令
     *
     * @param cookStep 智能炒菜的步骤:int数据类型
     * @param step     智能炒菜步骤内的第几步标识 :int数据类型
     * @param content  智能炒菜的具体的指令内容:String数据类型
     * @param timer    本步骤的烹饪时长
     */
    private void sendSmartCooking(int cookStep, int step, String content, String timer) {
        // Every outgoing command re-arms the manual-change toast, both locally and in
        // BaseApplication.
        isShowManualChange = false;
        BaseApplication.getInstance().setShowManualChange(isShowManualChange);
        // cookStep is 0 at the start of a session, 1 for a step that is not the last, and 2 for
        // the last step, across every caller here.
        String a = 200 + "/" + 200 + "";
        CloudReipesExecuteType cloudReipesExecuteType = new CloudReipesExecuteType();
        cloudReipesExecuteType.setCurrentExecute(cookStep);
        // "10087" is the same value updateHeartbeat looks for in rp.fun to decide whether a
        // session can resume after a reconnect.
        mPresenter.sendSingleStepCloudRecipes(cloudReipesExecuteType, step, content, timer, a, false, "10087");
    }

    /**
     * 显示烹饪暂停中的dialog
     */
    private void showCookingPauseDialog() {
        // Only the right button does anything: it sends standby and closes the activity.
        MBaseSimpleDialog baseSimpleDialog = new MBaseSimpleDialog(mContext, "烹饪暂停中", "等待连接恢复…", "去连接", "结束烹饪");
        baseSimpleDialog.setTitleGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageTextColor(R.color.gray_33);
        baseSimpleDialog.setLeftBtnTextColor(R.color.tab_text_color_select);
        baseSimpleDialog.setRightBtnTextColor(R.color.tab_text_color_select);
        baseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                mPresenter.standby();
                ((Activity) mContext).finish();
            }
        });
        baseSimpleDialog.show();
    }

    /**
     * 显示倒计时到点后的烹饪暂停提示dialog
     */
    private void showCountdownTimeDialog(String desText) {
        // Closes the shared BLE status dialog first so the two dialogs don't stack.
        if (BleHelper.statusDialog != null && BleHelper.statusDialog.isShowing()) {
            BleHelper.statusDialog.dismiss();
        }
        // Informational only: every button callback is empty, so the dialog closes only through
        // its own handling.
        DisconnectDialog myBaseSimpleDialog = new DisconnectDialog(mContext);
        myBaseSimpleDialog.setTitle("烹饪暂停中");
        myBaseSimpleDialog.setMessage1(desText);
        myBaseSimpleDialog.setMessage2("");
        myBaseSimpleDialog.setLeftBtnText("");
        myBaseSimpleDialog.setRightBtnText("知道了");
        myBaseSimpleDialog.setOnDisconnectDialogClickListener(new DisconnectDialog.OnDisconnectDialogClickListener() {
            @Override
            public void disconnectDialogMoreHelpClick(View v, Dialog dialog) {

            }

            @Override
            public void disconnectDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void disconnectDialogRightBtnClick(View v, Dialog dialog) {

            }
        });
        myBaseSimpleDialog.show();
    }

    /**
     * 显示蓝牙断开连接的dialog
     */
    private void showDisconnectDialog() {
        // The flag keeps repeated disconnect events from reopening the dialog; updateHeartbeat
        // clears it once the device is connected again.
        if (!isDisconnect) {
            isDisconnect = true;
            BleHelper.showDisconnectDialog();
        }
    }


    /**
     * 显示手动修改烹饪时间或火数的提示dialog
     */
    private void showManualChangeDialog() {
        // Informational only; neither button callback changes the session.
        MBaseSimpleDialog baseSimpleDialog = new MBaseSimpleDialog(mContext, "温馨提示", "您已改变烹饪时间或瓦数，可能影响烹饪效果，当前步骤结束后会继续按照菜谱进行烹饪", "", "我知道了");
        baseSimpleDialog.setTitleGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageTextColor(R.color.gray_33);
        baseSimpleDialog.setRightBtnTextColor(R.color.tab_text_color_select);
        baseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

            }
        });
        baseSimpleDialog.show();
    }

    /**
     * 显示烹饪停止的提示dialog
     */
    private void showCookingStopDialog(String data) {
        // Cannot be dismissed by an outside tap, so the user must confirm, which ends the session.
        MBaseSimpleDialog baseSimpleDialog = new MBaseSimpleDialog(mContext, "", data, "", mContext.getString(R.string.sure));
        baseSimpleDialog.setTitleGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageTextColor(R.color.gray_33);
        baseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        baseSimpleDialog.setCanceledOnTouchOutside(false);
        baseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                circleCountdownTimeView.stop();
                // Clearing the stored timing keeps a later session from restoring this session's
                // remaining time.
                BaseApplication.getInstance().exitSmartCooking();
                BaseApplication.getInstance().setTiming("");
                ((Activity) mContext).finish();
            }
        });
        baseSimpleDialog.show();
    }

    /**
     * 显示重新连接dialog
     *
     * @param rp
     */
    private void showReconnectDialog(ReplyPackage rp) {
        // The dialog and its listener are built only on the first call. The left button replays
        // the ReplyPackage from the latest call.
        reconnectReply = rp;
        if (reconnectDialog == null) {
            reconnectDialog = new MBaseSimpleDialog(mContext, "", "连接已恢复，是否继续智能烹饪？", "继续烹饪", "退出烹饪");

            // From API 26 apps must use TYPE_APPLICATION_OVERLAY, and older releases use
            // TYPE_SYSTEM_ALERT; both let the dialog show while the app is retracted to the
            // floating window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                reconnectDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                reconnectDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            reconnectDialog.setMessageGravity(Gravity.CENTER);
            reconnectDialog.setMessageTextColor(R.color.gray_33);
            reconnectDialog.setLeftBtnTextColor(R.color.btn_text_color);
            reconnectDialog.setRightBtnTextColor(R.color.btn_text_color);
            reconnectDialog.setCanceledOnTouchOutside(false);
            reconnectDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
                @Override
                public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                    // Continuing processes the saved reply as a normal heartbeat, so cooking state
                    // and step completion resume from the device's current status.
                    displayReplyPackageData(reconnectReply);
                }

                @Override
                public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                    // On the last step exiting only sends standby, and the standby reply then
                    // finishes cooking through displayReplyPackageData; earlier steps end the
                    // session and close the page at once.
                    if (recipeStep == recipeData.stepList.size() - 1) {
                        mPresenter.standby();
                    } else {
                        endCooking();
                    }
                }
            });
        }
        // The same dialog instance is reused, so a repeat call only refreshes reconnectReply.
        if (!reconnectDialog.isShowing()) {
            reconnectDialog.show();
        }
    }

    /**
     * 烹饪完成，跳转到完成页面
     */
    private void finishCooking() {

        // Marks the session ended before opening the finish screen with the raw recipe JSON, then
        // closes this page.
        SoundPlayer.getInstance(mContext).playSound(2);
        BaseApplication.getInstance().exitSmartCooking();
        CookingFinishActivity.startActivity(recipe);
        ((Activity) mContext).finish();
    }

    /**
     * 当前步骤完成，点击后执行下一步的dialog
     */
    private void showStepCompletedDialog() {

        // The dialog has its own next_step_ll, which this local variable shadows; the field with
        // the same name is not touched here.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.view_step_completed_dialog, null);
        ButtomDialogView buttomDialogView = new ButtomDialogView(mContext, dialogView, false, false);
        buttomDialogView.show();
        LinearLayout nextStepLayout = (LinearLayout) dialogView.findViewById(R.id.next_step_ll);
        // Advancing goes through nextStepCooking, which resets the step flags before sending the
        // next command.
        nextStepLayout.setOnClickListener((view) -> {
            buttomDialogView.dismiss();
            nextStepCooking();
        });
    }

    /**
     * 开始倒计时，到点时显示提示dialog
     */
    private void startCountdownTime(String desText) {
        // The previous countdown is cancelled so two timers never raise the same dialog.
        long countdownTime = 600;

        if (countdownTimeUtils != null) {
            countdownTimeUtils.cancel();
        }
        countdownTimeUtils = new CountDownTimer2(countdownTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The dialog opens only on a tick that reports exactly 90 remaining; onFinish does
                // nothing.
                if (millisUntilFinished == 90) {
                    showCountdownTimeDialog(desText);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countdownTimeUtils.start();
    }

    /**
     * 下一步操作
     */
    private void nextStep() {
        // On the last step only a step without fire sends standby here; a last step with fire is
        // finished through the paused and standby replies in displayReplyPackageData.
        if (recipeStep == recipeData.stepList.size() - 1) {
            RecipeResponse.Step lastStep = recipeData.stepList.get(recipeStep);
            if (TextUtils.isEmpty(lastStep.fire) || "0".equals(lastStep.fire)) {
                mPresenter.standby();
            }
        } else {
            // Not the last step, so recipeStep + 1 stays inside stepList.
            sendNextStepCooking();
        }
    }

    /**
     * 执行下一步烹饪
     */
    private void nextStepCooking() {
        // Resets completion, countdown and skip state so the next step's end is detected afresh.
        isShowStepCompleted = false;
        isShowCountdownTime = false;
        isSkipStep = false;
        if (countdownTimeUtils != null) {
            countdownTimeUtils.cancel();
        }
        sendNextStepCooking();
    }

    /**
     * 发送下一步烹饪的指令,给智能炒菜发送炒菜的指令
     */
    private void sendNextStepCooking() {
        if (BaseApplication.getInstance().getDeviceIsConnection()) {  //如果蓝牙已经断开，则不执行下一步烹饪的指令
            if (recipeData != null) {
                // The new index is saved right away so initDatas can resume at this step after the
                // page is reopened.
                recipeStep++;
                BaseApplication.getInstance().setRecipeStep(recipeStep);
                RecipeResponse.Step currentStep = recipeData.stepList.get(recipeStep);
                int size = recipeData.stepList.size();
                // An empty timing makes showCookingStep start the ring from the step's full
                // duration instead of the previous step's remaining time.
                timing = "";
                showCookingStep(currentStep, size);
                int seqnum = currentStep.seqnum;
                if (!TextUtils.isEmpty(currentStep.fire) && !"0".equals(currentStep.fire)) {
                    int fire = (Integer.parseInt(currentStep.fire) / 100);
                    String date = "00:00:00";
                    if (!TextUtils.isEmpty(currentStep.date)) {
                        date = currentStep.date;
                    }

                    // Example: with 6 steps, index 5 sends cookStep 2 and earlier indices send 1;
                    // the fire is sent in hundreds, as in initDatas.
                    if (recipeStep == size - 1) {
                        sendSmartCooking(2, seqnum, fire + "", date);
                    } else {
                        sendSmartCooking(1, seqnum, fire + "", date);
                    }

                } else {
                    // The flag makes the paused-at-zero branch of displayReplyPackageData return
                    // early rather than sending standby for a step with no heating.
                    if (recipeStep == size - 1) {   //最后一步，并且无火力，则不执行炒菜
                        BaseApplication.getInstance().setLastStepNoFire(true);
                    }
                }
            }
        }
    }

    /**
     * Sticky, so the latest connection state also reaches a view registered after it was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateConnectionState(CBConnectState connectState) {
        if (isActive()) {
            // State 1 hides the error banner and closes the shared status dialog; any other value
            // shows the banner and, once per disconnection, the disconnect dialog.
            if (connectState.getCurrentState() == 1) {
                exceptionLayout.setVisibility(View.GONE);
                if (BleHelper.statusDialog != null && BleHelper.statusDialog.isShowing()) {
                    BleHelper.statusDialog.dismiss();
                }
            } else {
                exceptionLayout.setVisibility(View.VISIBLE);
                showDisconnectDialog();
            }
        }
    }

    /**
     * Sticky and delivered on the main thread; each reply is either reconnect handling or normal
     * state processing, never both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateHeartbeat(ReplyPackage rp) {
        if (isActive() && rp != null) {
            if (isDisconnect && BaseApplication.getInstance().getDeviceIsConnection()) {   //如果之前断开连接，此时已经恢复连接，是否重新连接页面
                isDisconnect = false;
                // A reply tagged with the session's "10087" code offers to resume; any other reply
                // means the device is no longer running this recipe, so the stop dialog ends the
                // session.
                if ("10087".equals(rp.fun)) {
                    showReconnectDialog(rp);
                } else {
                    isShowCookingStop = true;
                    showCookingStopDialog(mContext.getString(R.string.smart_cooking_stop));
                }
            } else {
                // Normal path: update the display and run the step state machine.
                displayReplyPackageData(rp);
            }

        }
    }

    /**
     * 显示烹饪信息
     *
     * @param rp
     */
    private void displayReplyPackageData(ReplyPackage rp) {
        // funRemainingTime must be "HH:MM:SS" or empty. Example: "00:01:05" gives 65 seconds, and
        // an empty value gives 0.
        timing = rp.funRemainingTime;
        int hour, minute, second;
        if (TextUtils.isEmpty(timing)) {
            hour = 0;
            minute = 0;
            second = 0;
        } else {
            String[] split = timing.split(":");
            hour = Integer.parseInt(split[0]);
            minute = Integer.parseInt(split[1]);
            second = Integer.parseInt(split[2]);

        }
        int time = hour * 3600 + minute * 60 + second;
        // Branches on the device state text: cooking, paused and standby; any other state is
        // ignored.
        if ("烹饪".equals(rp.workingState)) {
            // A reply whose fire or time differs from the current step means the panel was changed
            // on the device, unless a skip is still waiting for the device to catch up.
            if (!rp.firePower.equals(recipeData.stepList.get(recipeStep).fire) || !rp.timing.equals(recipeData.stepList.get(recipeStep).date)) {
                if (!isShowManualChange && !isSkipStep) {
                    isShowManualChange = true;
                    ToastUtils2.showLong(mContext.getString(R.string.cooking_manual_change_tips));
                }
            } else {
                // A matching reply means the device has caught up with the skipped-to step.
                isSkipStep = false;
            }
            // The ring takes milliseconds, so the remaining seconds are scaled by 1000.
            circleCountdownTimeView.refreshTime(time * 1000);
            fireTv.setText(rp.firePower + "W");

        } else if ("暂停".equals(rp.workingState)) {     //如果暂停，
            // Remaining time of 0 or 1 second while paused means the step has ended; a longer
            // pause only freezes the ring.
            if (time <= 1) {     //当前剩余时间不超过1秒
                //是否为最后一步，并且不是无火力模式
                if (recipeStep == recipeData.stepList.size() - 1 && !BaseApplication.getInstance().isLastStepNoFire()) {
                    mPresenter.standby();
                } else {  //执行下一步
                    // The countdown starts once per step, even when the step-completed handling
                    // below is skipped.
                    if (!isShowCountdownTime) {
                        isShowCountdownTime = true;
                        String desText = mContext.getString(R.string.stop_cooking_tips2);
                        startCountdownTime(desText);
                    }
                    // A last step without fire has no further command, so handling stops after the
                    // countdown.
                    if (BaseApplication.getInstance().isLastStepNoFire()) {
                        return;
                    }
                    // Runs once per step and not during a skip, so repeated paused heartbeats
                    // don't replay the sound or reopen the dialog.
                    if (!isShowStepCompleted && !isSkipStep) {
                        isShowStepCompleted = true;
                        SoundPlayer.getInstance(mContext).playSound(1);
                        // Reached only when recipeStep is not the last index, because the
                        // last-step case either sends standby or returns at the no-fire check;
                        // autoLoad "1" advances at once, and any other value waits for the user.
                        if ("1".equals(recipeData.stepList.get(recipeStep + 1).autoLoad)) {
                            nextStepCooking();
                        } else {
                            showStepCompletedDialog();
                        }
                    }
                }
            } else {
                // Paused mid-step: the ring is frozen rather than counting down locally.
                circleCountdownTimeView.stop();
            }
        } else if ("待机".equals(rp.workingState)) {
            // Standby after the last step is normal completion; on an earlier step it means
            // cooking was stopped.
            if (recipeStep == recipeData.stepList.size() - 1 && isActive()) {
                finishCooking();
            } else if (!isShowCookingStop) {
                // A standby reply with a zero timing does not open the stop dialog.
                if (!"00:00:00".equals(rp.timing)) {
                    isShowCookingStop = true;
                    showCookingStopDialog(mContext.getString(R.string.standby_smart_cooking_stop));
                    circleCountdownTimeView.stop();
                }
            }
        }
    }

    @Override
    public void displayData(ReplyPackage rp) {

    }

    /**
     * Marks the view live again when it is reattached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mActive = true;
    }

    /**
     * Handlers stop reacting once the view leaves the window, and the countdown is cancelled so
     * its tick cannot open a dialog after that.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActive = false;
        EventBusUtils.unregisterIfPresent(this);
        if (countdownTimeUtils != null) {
            countdownTimeUtils.cancel();
        }
    }

    /**
     * Posting to the main looper lets the presenter report errors from any thread.
     */
    @Override
    public void showError(final String errorMessage) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShort(errorMessage);
            }
        });
    }

    /**
     * 退出智能炒菜dialog
     */
    private void exitCooking() {
        // The left button confirms exiting and the right one keeps cooking.
        MBaseSimpleDialog baseSimpleDialog = new MBaseSimpleDialog(mContext, "", "烹饪还未结束，确定要退出烹饪？", "确定退出", "继续烹饪");
        baseSimpleDialog.setMessageGravity(Gravity.CENTER);
        baseSimpleDialog.setMessageTextColor(R.color.gray_33);
        baseSimpleDialog.setLeftBtnTextColor(R.color.tab_text_color_select);
        baseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        baseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                // Same split as the reconnect dialog: on the last step only standby is sent, and
                // the standby reply finishes cooking; otherwise the session ends and the page
                // closes.
                if (recipeStep == recipeData.stepList.size() - 1) {
                    mPresenter.standby();
                } else {
                    endCooking();
                }
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

            }
        });
        baseSimpleDialog.show();
    }

    /**
     * 结束烹饪，停止圆形计时控件，发送待机的指令并关闭页面
     */
    private void endCooking() {
        // The session is cleared in BaseApplication before standby is sent and the activity
        // finishes.
        BaseApplication.getInstance().exitSmartCooking();
        circleCountdownTimeView.stop();
        mPresenter.standby();
        ((Activity) mContext).finish();
    }

    /**
     * 缩小到悬浮窗
     */
    public void retract() {

        // The ring's shown time is saved so initDatas can restore the countdown when the page is
        // reopened from the floating window.
        BaseApplication.getInstance().setTiming(circleCountdownTimeView.getShowTime());
        circleCountdownTimeView.stop();
        ((Activity) mContext).finish();
        // getShowTime is read after stop(), so the floating window gets the same frozen value that
        // was saved above.
        FloatView.getInstance(((Activity) mContext).getApplication()).setTime(circleCountdownTimeView.getShowTime());
    }

    /**
     * 停止视频播放
     */
    public void stopVideo() {
        // Called at the start of every step display, so only the current step's video can play.
        videoView.resetPlayer();
    }

    /**
     * 显示缺少物理锅具的dialog
     */
    private void showNoDeviceDialog() {
        // Dismiss-only except for the add action, which opens device search and expects a result
        // in the hosting activity.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.view_no_device_dialog, null);
        ButtomDialogView buttomDialogView = new ButtomDialogView(mContext, dialogView, true, false);
        buttomDialogView.show();
        TextView leftTv = (TextView) dialogView.findViewById(R.id.left_tv);
        LinearLayout nextStepBtn = (LinearLayout) dialogView.findViewById(R.id.next_step_ll);
        TextView addTv = (TextView) dialogView.findViewById(R.id.add_tv);
        leftTv.setOnClickListener((view) -> {
            buttomDialogView.dismiss();
        });
        nextStepBtn.setOnClickListener((view) -> {
            buttomDialogView.dismiss();
        });

        addTv.setOnClickListener((view) -> {
            buttomDialogView.dismiss();
            SearchDeviceActivity.startActivityForResult((Activity) mContext);
        });

    }

    /**
     * 显示菜谱预览
     */

    private void recipesPreview() {
        // Lists every recipe step in a bottom dialog, with the current step marked and scrolled
        // into view.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.view_recipes_preview_dialog, null);
        ButtomDialogView buttomDialogView = new ButtomDialogView(mContext, dialogView, false, false);
        buttomDialogView.show();
        ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.right_iv);
        closeBtn.setOnClickListener((view) -> {
            buttomDialogView.dismiss();
        });
        RecyclerView recipesStepRv = (RecyclerView) dialogView.findViewById(R.id.recipes_step_rv);
        List<RecipeResponse.Step> data = recipeData.stepList;
        RecipesStepAdapter adapter = new RecipesStepAdapter(data, R.layout.item_recipes_step, mContext);
        adapter.setCurrentStep(recipeStep);  //设置当前步骤
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recipesStepRv.setLayoutManager(layoutManager);
        recipesStepRv.setAdapter(adapter);
        recipesStepRv.setNestedScrollingEnabled(false);//禁止嵌套滑动
        // Runs right after the adapter is set; moveToPosition reads visible positions from the
        // layout manager to choose between jumping and scrolling.
        moveToPosition(layoutManager, recipesStepRv, recipeStep);
    }

    /**
     * Stores the full-screen callback for this view.
     */
    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }
}
