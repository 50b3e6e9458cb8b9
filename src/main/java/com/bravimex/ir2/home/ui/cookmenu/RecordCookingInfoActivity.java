/*
 * Runs one recording session in which the cooker is driven over BLE and each cooking step becomes
 * a row in a list. initWork starts marking through markCloudRecipes: each progress reply adds a
 * step row and writes the reported running time into the previous row, and the end reply writes
 * the final time into the last row. The finish path (finishMark) puts the cooker on standby if it
 * is still cooking, then saves the rows and opens the recipe editor. The abandon paths leave
 * without saving. Sticky EventBus subscribers for connection state and heartbeat packets use the
 * isDisconnect, isMarkStop and isShowMarkStop flags to choose which dialog to show.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.MarkCloudRecipesReplyPackage;
import com.bravimex.ir.blesdk.MarkCloudRecipesReplyPackageCallback;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.WakeAndLock;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.mbaselayout.MBaseLayoutContainer;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.ui.cookmenu.view.RecordScreenOffDialog;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * description：智能烹饪-录制中
 */
@Route(path = "/home/RecordCookingInfoActivity")
public class RecordCookingInfoActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Extra keys written by intentInto and read back in onCreate, so the two must stay in step.
     */
    private static final String RECORD_COOKING_COOK_MENU_NAME_BUNDLE_KEY = "cook_menu_name_bundle_key";
    private static final String RECORD_COOKING_CLOUD_ID_BUNDLE_KEY = "cloud_id_bundle_key";

    private LinearLayout mLlContent;
    private EasyRecyclerView mRecyclerView;
    private Button mBtnGotoEdit;
    /**
     * Copied onto every step row; when blank, dataOperationSave skips the database insert.
     */
    private String cookMenuId;//菜谱id
    private String mCookMenuName;

    private MBaseLayoutContainer mBaseLayoutContainer;
    private RecordCookingInfoAdapter mAdapter;

    private MBaseSimpleDialog reconnectDialog;
    /**
     * True while progress replies are arriving; finishMark reads it to decide whether a standby
     * command must be sent before saving.
     */
    private boolean isCooking = false;
    /**
     * Makes sure the standby mark-stop dialog in updateHeartbeat is shown at most once.
     */
    private boolean isShowMarkStop = false;
    /**
     * Set only by the marking end callback; updateHeartbeat needs it before it reacts to a standby
     * working state.
     */
    private boolean isMarkStop = false;
    /**
     * Set by showDisconnectDialog and cleared by the first heartbeat after it, so only that one
     * packet takes the reconnect branch.
     */
    private boolean isDisconnect = false;
    private RecordScreenOffDialog screenOffDialog;
    private WakeAndLock mWakeAndLock;
    private Chronometer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole recording screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cookMenuId = getIntent().getStringExtra(RECORD_COOKING_CLOUD_ID_BUNDLE_KEY);
        mCookMenuName = getIntent().getStringExtra(RECORD_COOKING_COOK_MENU_NAME_BUNDLE_KEY);

        setLeftTv(getString(R.string.home_cook_menu_record_cooking_info_cancle));
        setContentLayout(R.layout.activity_record_cooking_info);
        initView();
        initWork();

        AnalyticsHelper.trackPageView(mContext, "皇后锅_智能菜谱录制", "创建菜谱", "智能菜谱录制");
    }

    @Override
    protected boolean doRegisterEventBus() {
        // Enables the @Subscribe methods below; both are sticky, so the last posted connection
        // state and heartbeat arrive as soon as registration happens.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 屏幕熄灭广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                Logger.d("--屏幕暗了--");
                // The WakeAndLock is created lazily once and reused on later screen-off events. A
                // new dialog is built each time.
                if (mWakeAndLock == null) {
                    mWakeAndLock = new WakeAndLock();
                }
                mWakeAndLock.acquire();//亮屏
                screenOffDialog = new RecordScreenOffDialog();
                screenOffDialog.setOnDismissListener(new RecordScreenOffDialog.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        mWakeAndLock.release();
                    }
                });
                screenOffDialog.showContext(mContext);
            }
        }
    };

    //注册广播接收器
    private void registerScreenOff() {
        // Listens only for ACTION_SCREEN_OFF, the one action the receiver checks.
        IntentFilter screenOffFilter = new IntentFilter();
        screenOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(receiver, screenOffFilter);
    }

    private void initView() {
        mLlContent = (LinearLayout) findViewById(R.id.ll_content);
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.recycler_view);
        mBtnGotoEdit = (Button) findViewById(R.id.btn_goto_edit);
        timer = (Chronometer) findViewById(R.id.timer);

        titleBar_leftTv.setOnClickListener(this);
        mBtnGotoEdit.setOnClickListener(this);

        mRecyclerView.setVerticalScrollBarEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RecordCookingInfoAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mBaseLayoutContainer = new MBaseLayoutContainer(mLlContent);
        // The message-only empty view stays until the first progress reply calls showContentView.
        mBaseLayoutContainer.showEmptyViewOnlyMsg(getString(R.string.home_cook_menu_record_cooking_info_please_operation_tips), R.color.color_333333, 18);
    }

    private void initWork() {
        // Application-wide flag marking that a recipe is being created; it is cleared again in
        // finishMark and in both abandon paths.
        BaseApplication.getInstance().setSmartRecipeCreation(true);
        // The callbacks do their UI work through runOnUiThread, so they are handled as if they may
        // arrive off the main thread. The same "10086" value is compared with rp.fun in
        // updateHeartbeat.
        IRBLEService.getInstance().markCloudRecipes("10086", false, new MarkCloudRecipesReplyPackageCallback() {
            @Override
            public void endResult(MarkCloudRecipesReplyPackage markCloudRecipesReplyPackage) {
                Logger.i("制作云菜谱结束结果：" + markCloudRecipesReplyPackage.toString());
                // Sets the flags that let a later standby heartbeat show the mark-stop dialog.
                isCooking = false;
                isMarkStop = true;
                timer.stop();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fills in the duration of the step still open. For example, with rows for
                        // steps 1 and 2, the end reply's beforeStepRunningTime becomes row 2's
                        // time.
                        List<RecordCookingBean> allData = mAdapter.getAllData();
                        if (allData.size() > 0) {
                            RecordCookingBean recordCookingBean = mAdapter.getItem(allData.size() - 1);
                            recordCookingBean.setTime(markCloudRecipesReplyPackage.beforeStepRunningTime);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(String error) {
                Logger.i("制作云菜谱失败，error:" + error);
                isCooking = false;
            }

            @Override
            public void processResult(MarkCloudRecipesReplyPackage markCloudRecipesReplyPackage) {
                Logger.i("制作云菜谱过程结果：" + markCloudRecipesReplyPackage.toString());
                isCooking = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts the on-screen timer from zero for each new step.
                        startTimer();
                        mBaseLayoutContainer.showContentView();
                        setHideBottomLine();
                        final List<RecordCookingBean> allData = mAdapter.getAllData();
                        RecordCookingBean info = new RecordCookingBean();
                        info.setFire(markCloudRecipesReplyPackage.beforeStepFirePower);
                        info.setTime("00:00:00");
                        info.setSequence(markCloudRecipesReplyPackage.beforeStep);
                        info.setCookMenuId(cookMenuId);
                        if (allData.size() > 0) {
                            RecordCookingBean recordCookingBean = mAdapter.getItem(allData.size() - 1);
                            recordCookingBean.setTime(markCloudRecipesReplyPackage.beforeStepRunningTime);
                        }
                        mAdapter.add(info);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes the title-bar cancel text and the goto-edit button to their confirmation dialogs.
        int i = v.getId();
        if (i == titleBar_leftTv.getId()) {
            clickCancle();

        } else if (i == mBtnGotoEdit.getId()) {
            endCooking();

        }
    }

    /**
     * 点击取消按钮
     */
    private void clickCancle() {
        // In this dialog the left button is the give-up action and the right button does nothing
        // in the listener.
        MBaseSimpleDialog mbaseSimpleDialog = new MBaseSimpleDialog(this);
        mbaseSimpleDialog.setMessage(getString(R.string.home_cook_menu_record_cooking_info_dialog_tips_content));
        mbaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mbaseSimpleDialog.setRightBtnText(getString(R.string.home_cook_menu_record_cooking_info_cancle));
        mbaseSimpleDialog.setLeftBtnText(getString(R.string.home_cook_menu_record_cooking_info_give_up));
        mbaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                // Abandoning clears the creation flag and sends standby whether or not isCooking
                // is set. The activity finishes without waiting for the standby reply and without
                // saving any rows.
                AnalyticsHelper.trackClick(mContext, "皇后锅_智能菜谱创作录制结果", cookMenuId + "_放弃", "点击", "按钮", "皇后锅_智能菜谱录制");
                BaseApplication.getInstance().setSmartRecipeCreation(false);
                IRBLEService.getInstance().standby(new ReplyPackageCallback() {
                    @Override
                    public void success(ReplyPackage rp) {
                        Logger.d("--电磁炉待机成功--");
                    }

                    @Override
                    public void fail(String str) {
                        Logger.e("--电磁炉待机失败--");
                    }
                });
                finishActivity();
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

            }
        });
        mbaseSimpleDialog.show();
    }

    /**
     * 点击完成按钮
     */
    private void endCooking() {
        // Button roles are the reverse of clickCancle: here the right button confirms and leads to
        // finishMark.
        MBaseSimpleDialog mbaseSimpleDialog = new MBaseSimpleDialog(this);
        mbaseSimpleDialog.setMessage(getString(R.string.home_cook_menu_record_cooking_info_dialog_content_end_cooking));
        mbaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mbaseSimpleDialog.setLeftBtnText(getString(R.string.home_cook_menu_record_cooking_info_cancle));
        mbaseSimpleDialog.setRightBtnText(getString(R.string.home_cook_menu_record_cooking_info_sure));
        mbaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                finishMark();
            }
        });
        mbaseSimpleDialog.show();
    }

    /**
     * Shared by the end-cooking dialog, the reconnect dialog and the mark-stop dialog.
     */
    private void finishMark() {
        AnalyticsHelper.trackClick(mContext, "皇后锅_智能菜谱创作录制结果", cookMenuId + "_完成", "点击", "按钮", "皇后锅_智能菜谱录制");
        BaseApplication.getInstance().setSmartRecipeCreation(false);
        // If still cooking, saving waits for standby to succeed. On failure isCooking is cleared
        // and the error is toasted without saving, so a later call takes the else branch and saves
        // directly.
        if (isCooking) {
            IRBLEService.getInstance().standby(new ReplyPackageCallback() {
                @Override
                public void success(ReplyPackage rp) {
                    isCooking = false;
                    Logger.d("待机指令==" + rp.toString());
                    // The save touches the adapter and starts navigation, so it is posted to the
                    // UI thread from the BLE reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataOperationSave();
                        }
                    });
                }

                @Override
                public void fail(String str) {
                    isCooking = false;
                    showToast(str);
                }
            });
        } else {
            dataOperationSave();
        }
    }

    private void dataOperationSave() {
        // With a blank id nothing is written: the editor opens directly and this screen closes.
        if (StringUtils2.isBlank(cookMenuId)) {
            EditCookMenuActivity.intentInto(cookMenuId, mCookMenuName, CookMenuType.IRECIPE.getType());
            finishActivity();
            return;
        }
        // Inserts every step row asynchronously. The editor is opened and the activity finished
        // only in the result callback, so the rows are stored first.
        DbManager.getInstance().getDaoProvider().getRecordCookingDao().insertAsync(mAdapter.getAllData(), new ResultCallback<Integer>() {
            @Override
            public void operationResult(Integer result) {
                EditCookMenuActivity.intentInto(cookMenuId, mCookMenuName, CookMenuType.IRECIPE.getType());
                finishActivity();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to the same give-up confirmation as the title-bar cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickCancle();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showReconnectDialog() {
        // Built once and reused; the isShowing check keeps repeated reconnects from stacking
        // copies.
        if (reconnectDialog == null) {
            reconnectDialog = new MBaseSimpleDialog(mContext, "", "连接已恢复，是否继续智能创作？", "继续创作", "完成创作");
            reconnectDialog.setMessageGravity(Gravity.CENTER);
            reconnectDialog.setMessageTextColor(R.color.gray_33);
            reconnectDialog.setLeftBtnTextColor(R.color.btn_text_color);
            reconnectDialog.setRightBtnTextColor(R.color.btn_text_color);

            reconnectDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
                // The right button finishes and saves. The left button only leaves recording in
                // progress.
                @Override
                public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                    finishMark();
                }

                @Override
                public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

                }
            });
        }
        if (!reconnectDialog.isShowing()) {
            reconnectDialog.show();
        }
    }

    private void showMarkStopDialog(String msg) {
        // A fresh dialog each call; touching outside does not close it. The left button abandons
        // without saving and without a standby command, and the right button goes through
        // finishMark.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext, "", msg, "放弃创作", "完成创作");
        dialog.setTitleGravity(Gravity.CENTER);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                finishMark();
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                AnalyticsHelper.trackClick(mContext, "皇后锅_智能菜谱创作录制结果", cookMenuId + "_放弃", "点击", "按钮", "皇后锅_智能菜谱录制");
                BaseApplication.getInstance().setSmartRecipeCreation(false);
                finishActivity();
            }
        });
        dialog.show();
    }

    /**
     * 主线程中完成界面变化
     *
     * @param status
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateConnectionState(CBConnectState status) {
        // Skips sticky or late events once the activity is closing.
        if (isFinishing()) {
            return;
        }
        // State 1 is the only value treated as connected: the shared BLE status dialog is closed
        // and the working state is queried. Every other value goes down the disconnect path.
        if (status.getCurrentState() == 1) {
            if (BleHelper.statusDialog != null && BleHelper.statusDialog.isShowing()) {
                BleHelper.statusDialog.dismiss();
            }
            BleHelper.queryWorkingState();
        } else {
            showDisconnectDialog();
        }
    }

    private void showDisconnectDialog() {
        isDisconnect = true;
        BleHelper.showDisconnectDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateHeartbeat(ReplyPackage rp) {
        // A null packet is ignored.
        if (isFinishing() || rp == null) {
            return;
        }
        // The first heartbeat after a disconnect decides the outcome. If its fun matches the value
        // passed to markCloudRecipes, recording is offered to continue; otherwise marking is
        // reported as stopped. The return keeps this packet from also reaching the standby check.
        if (isDisconnect) {
            isDisconnect = false;
            if ("10086".equals(rp.fun)) {
                showReconnectDialog();
            } else {
                showMarkStopDialog(mContext.getString(R.string.smart_recipe_mark_stop));
            }
            return;
        }
        // Only after the end callback has set isMarkStop does a standby working state show its
        // dialog, and the isShowMarkStop flag stops it from repeating on later heartbeats.
        if ("待机".equals(rp.workingState) && isMarkStop && !isShowMarkStop) {
            isShowMarkStop = true;
            showMarkStopDialog(mContext.getString(R.string.standby_smart_recipe_mark_stop));
        }
    }

    private void startTimer() {
        // Setting base to now makes elapsed time zero.
        timer.setBase(SystemClock.elapsedRealtime());//计时器清零
        // Because base was just set to now, the minute term is 0, so the format string becomes
        // "00:%s" and the chronometer's own elapsed text fills %s.
        timer.setFormat("0" + String.valueOf((int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60)) + ":%s");
        timer.start();
    }

    /**
     * 打开录制页面
     */
    public static void intentInto(String id, String cooKMenuName) {
        // Uses the same path as this class's @Route annotation. The two string extras are the ones
        // onCreate reads.
        Postcard request = ARouter.getInstance().build("/home/RecordCookingInfoActivity");
        request.withString(RECORD_COOKING_CLOUD_ID_BUNDLE_KEY, id);
        request.withString(RECORD_COOKING_COOK_MENU_NAME_BUNDLE_KEY, cooKMenuName);
        request.navigation();
    }
}
