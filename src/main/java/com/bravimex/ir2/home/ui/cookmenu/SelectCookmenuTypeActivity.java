/*
 * Lets the user choose between creating a regular recipe and a smart recipe, or open the draft
 * box, and logs the page view and each choice. The smart option is disabled while the app reports
 * smart cooking. A regular recipe opens the creation screen at once. A smart recipe first goes
 * through the base class's Bluetooth check, and createCookMenu runs when the base class calls
 * getBLEStateONDoNext. createCookMenu sends the user to device search if no device is connected,
 * asks them to leave the heat-hold state if it is active, and otherwise opens smart recipe
 * creation. A RESULT_OK for request 101 runs the same check again.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.home.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 选择创建菜谱类型
 */
@Route(path = "/home/SelectCookmenuTypeActivity")
public class SelectCookmenuTypeActivity extends BaseTitleBarActivity implements View.OnClickListener {
    /**
     * Recipe type codes passed to CreateCookMenuActivity.intoIntent.
     */
    public static final int NORMAL_COOK_MENU_TYPE = 1;
    public static final int INTELLIGENT_COOK_MENU_TYPE = 2;
    private ImageView mIvHead;
    private FrameLayout mFlIntelligentCookmenu;
    private FrameLayout mFlNormalCookmenu;
    private TextView mDraftsTv;
    public static void intentInto() {
        ARouter.getInstance().build("/home/SelectCookmenuTypeActivity").navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right title icon works as a close button; onClick finishes the screen when it is
        // tapped.
        setRightIcon(R.drawable.icon_close);
        setHideBottomLine();
        setContentLayout(R.layout.activity_select_cookmenu_type);
        initView();
        AnalyticsHelper.trackPageView(mContext, "皇后锅_选择菜谱类型", "创建菜谱", "选择菜谱类型");
    }

    private void initView() {
        mIvHead = findViewById(R.id.iv_head);
        mFlIntelligentCookmenu = findViewById(R.id.fl_intelligent_cookmenu);
        mFlNormalCookmenu = findViewById(R.id.fl_normal_cookmenu);
        mDraftsTv = findViewById(R.id.drafts_tv);

        //判断菜谱是否可以用
        if (BaseApplication.getInstance().isSmartCooking()) {
            // A disabled tile ignores taps, so smart creation cannot start during smart cooking,
            // and the disabled background shows the tile's state.
            mFlIntelligentCookmenu.setEnabled(false);
            mFlIntelligentCookmenu.setBackgroundResource(R.drawable.bg_mark_smart_recipes_disable);
        } else {
            mFlIntelligentCookmenu.setEnabled(true);
            mFlIntelligentCookmenu.setBackgroundResource(R.drawable.bg_mark_smart_recipes);
        }

        // One listener serves all four views, and onClick tells them apart by view id.
        titleBar_rightIcon.setOnClickListener(this);
        mFlIntelligentCookmenu.setOnClickListener(this);
        mFlNormalCookmenu.setOnClickListener(this);
        mDraftsTv.setOnClickListener(this);

        // The user's head icon is loaded as a circle into the header image.
        ImageLoader.loadCircle(ReadLocalFileUtils.getHeadIcon(), mIvHead);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are read from the views at click time, so the checks follow whatever ids the
        // layout assigns.
        if (id == titleBar_rightIcon.getId()) {
            finishActivity();
        } else if (id == mFlIntelligentCookmenu.getId()) {
            AnalyticsHelper.trackClick(mContext, "皇后锅_选择创建菜谱类型", "创建智能菜谱", "点击", "选项", "皇后锅_选择菜谱类型");
            // Smart creation does not start here; it goes on in createCookMenu, reached through
            // the getBLEStateONDoNext hook.
            getBLEStateChange();
        } else if (id == mFlNormalCookmenu.getId()) {
            AnalyticsHelper.trackClick(mContext, "皇后锅_选择创建菜谱类型", "创建常规菜谱", "点击", "选项", "皇后锅_选择菜谱类型");
            // Regular recipes skip the device and heat-hold checks.
            CreateCookMenuActivity.intoIntent(NORMAL_COOK_MENU_TYPE);
        } else if (id == mDraftsTv.getId()) {
            RouteNavigator.navigateToDraftBox();
        }

    }

    /**
     * Base-class hook that leads into the device checks for smart creation.
     */
    @Override
    protected void getBLEStateONDoNext() {
        createCookMenu();
    }
    /**
     * Decision order: if not connected, go to device search; if connected and in heat-hold, show
     * the release dialog; if connected and not in heat-hold, open smart creation.
     */
    private void createCookMenu(){
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            if (BaseApplication.getInstance().isHeatReservation()){
                showHeatReservationDialog();
            }else {
                CreateCookMenuActivity.intoIntent(INTELLIGENT_COOK_MENU_TYPE);
            }
        } else {
            //未添加设备或断开连接，进行跳转
            RouteNavigator.navigateToSearchDevice(mContext);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled. A canceled result returns, RESULT_OK repeats the
        // connection and heat-hold check, and any other result code is ignored.
        if (requestCode == 101){
            if (resultCode==Activity.RESULT_CANCELED){
                return;
            }
            if (resultCode==Activity.RESULT_OK){
                createCookMenu();
            }
        }
    }
    /**
     * 询问是否要添加电磁炉
     */
    private void noConnectionDialog(){
        // Dialog with a message, a right "add" button and a left cancel button. Both click
        // handlers have empty bodies.
        MBaseSimpleDialog simpleDialog = new MBaseSimpleDialog(mContext);
        simpleDialog.setMessage(mContext.getString(R.string.home_cook_menu_select_create_type_no_device_tips));
        simpleDialog.setRightBtnText(mContext.getString(R.string.home_cook_menu_select_create_type_to_add));
        simpleDialog.setLeftBtnText(mContext.getString(R.string.home_cook_menu_select_create_type_cancle));
        simpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
            }
        });
        simpleDialog.show();
    }

    /**
     * 热保温状态下弹窗提醒
     */
    private void showHeatReservationDialog() {
        // Empty title, the heat-hold warning as the message, cancel on the left and "release
        // heat-hold" on the right.
        MBaseSimpleDialog mBaseSimpleDialog = new MBaseSimpleDialog(mContext, "",
                "电磁炉处于保温状态，无法进行智能菜谱创作，请先解除保温状态",
                mContext.getString(R.string.cancel),
                "解除保温");
        mBaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mBaseSimpleDialog.setMessageTextColor(R.color.gray_33);
        mBaseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);

        mBaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                // The right button sends the standby command to leave heat-hold, then opens smart
                // recipe creation straight away. The left button has no action of its own.
                BleHelper.enterStandby();
                CreateCookMenuActivity.intoIntent(INTELLIGENT_COOK_MENU_TYPE);
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
            }
        });
        mBaseSimpleDialog.show();
    }
}
