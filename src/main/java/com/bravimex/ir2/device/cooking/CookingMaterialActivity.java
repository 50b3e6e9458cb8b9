/*
 * Shows a recipe's ingredient list and its preparation steps before smart cooking, built from the
 * recipe JSON passed as the "recipe" extra. Preparation rows can hold a video player. When a row
 * goes full screen, PreparationAdapter hands its container, its video view and its player to
 * OnFullScreen. Later orientation changes move that video view between the row container and the
 * root layout, and they also toggle the title bar and the full-screen window flag. The next-step
 * button shows a notice while the device is keeping warm; otherwise it hands off to the base
 * class's Bluetooth check, and the overridden getBLEStateONDoNext runs smartCoooking.
 */
package com.bravimex.ir2.device.cooking;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.widget.dialog.DisconnectDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.device.R;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.List;

/**
 * 智能烹饪
 */
@Route(path = "/device/CookingMaterialActivity")
public class CookingMaterialActivity extends BaseTitleBarActivity {

    private ImageView materialPic;
    private RecyclerView materialRv;
    private View preparationLayout;
    private RecyclerView preparationRv;
    private LinearLayout nextStepLayout;
    private TextView materialTv;

    private String recipe;
    private MaterialAdapter materialAdapter;
    private PreparationAdapter preparationAdapter;
    private List<RecipeResponse.Material> materials;
    private List<RecipeResponse.Preparation> preparations;

    /**
     * Overwritten in initDatas with the recipe's materialsPic before any image is loaded.
     */
    private String material_pic = "http://ww4.sinaimg.cn/large/006uZZy8jw1faic1xjab4j30ci08cjrv.jpg";
    /**
     * These three fields are set only by OnFullScreen, and the orientation handlers read them to
     * move the video view.
     */
    private FrameLayout videoContainer;
    private FrameLayout videoview;
    private RelativeLayout rootcontainer;
    private SuperPlayerView superPlayerView;

    // 食谱数据
    private RecipeResponse recipeData;

    public static void startActivity() {
        ARouter.getInstance().build(
                "/device/CookingMaterialActivity").navigation();
    }

    public static void startActivity(String recipe) {
        Postcard request = ARouter.getInstance().build(
                "/device/CookingMaterialActivity");
        request.withString("recipe", recipe);
        request.navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftTv(getString(R.string.cancel));
        setLeftTextColor(R.color.tab_text_color_select);
        setHideBottomLine();
        setContentLayout(R.layout.activity_cooking_material);
        // The extra must be parsed before initDatas runs, because initDatas reads
        // recipeData.artifacts and recipeData.preparationList.
        if (getIntent() != null) {
            recipe = getIntent().getStringExtra("recipe");
            Logger.i("recipe:" + recipe);
            if (!TextUtils.isEmpty(recipe)) {
                recipeData = DataParseUtil.parseObject(recipe,
                        RecipeResponse.class);
                Logger.i("recipeData:" + recipeData.toString());
            }
        }
        initViews();
        initDatas();
        bindEvents();
    }

    private void initViews() {
        materialPic = (ImageView) findViewById(R.id.material_pic);
        materialRv = (RecyclerView) findViewById(R.id.material_rv);
        preparationLayout = findViewById(R.id.preparation_layout);
        preparationRv = (RecyclerView) findViewById(R.id.preparation_rv);
        nextStepLayout = (LinearLayout) findViewById(R.id.next_step_ll);
        rootcontainer = (RelativeLayout) findViewById(R.id.root_container_rl);
    }

    private void initDatas() {
        material_pic = recipeData.artifacts.materialsPic;
        ImageLoader.loadCenterCrop(material_pic, materialPic);

        materials = recipeData.artifacts.materials;
        materialAdapter = new MaterialAdapter(materials,
                R.layout.item_material, mContext);
        materialRv.setLayoutManager(new LinearLayoutManager(mContext));
        materialRv.setAdapter(materialAdapter);
        materialRv.setNestedScrollingEnabled(false);

        preparations = recipeData.preparationList;
        // A null or empty preparation list hides the whole section. In that case no
        // PreparationAdapter is created, and no full-screen listener is registered.
        if (preparations == null || preparations.isEmpty()) {
            preparationLayout.setVisibility(View.GONE);
        } else {
            preparationLayout.setVisibility(View.VISIBLE);
            preparationAdapter = new PreparationAdapter(preparations,
                    R.layout.item_preparation, mContext);
            preparationAdapter.setOnFullScreenListener(onFullScreenListener);
            preparationRv.setLayoutManager(new LinearLayoutManager(mContext));
            preparationRv.setAdapter(preparationAdapter);
            preparationRv.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Forwards the adapter's full-screen callback to the activity's public OnFullScreen method.
     */
    private PreparationAdapter.OnFullScreenListener onFullScreenListener = new PreparationAdapter.OnFullScreenListener() {
        @Override
        public void OnFullScreen(FrameLayout videoContainer, FrameLayout videoview, SuperPlayerView superPlayerView) {
            CookingMaterialActivity.this.OnFullScreen(videoContainer, videoview, superPlayerView);
        }
    };

    private void bindEvents() {
        titleBar_leftTv.setOnClickListener(v -> finishActivity());
        nextStepLayout.setOnClickListener(v -> {
            // 保温状态弹窗提示
            if (BaseApplication.getInstance().isHeatReservation()) {
                showHeatReservationDialog();
            } else {
                getBLEStateChange();
            }
        });
    }

    public void OnFullScreen(FrameLayout videoContainer, FrameLayout videoview, SuperPlayerView superPlayerView) {
        this.videoContainer = videoContainer;
        this.videoview = videoview;
        this.superPlayerView = superPlayerView;
    }

    private void onPortraitChanged() {
        // A view can have only one parent, so the video view is detached first. Otherwise addView
        // would throw an IllegalStateException.
        ViewGroup parent = (ViewGroup) videoview.getParent();
        if (parent != null) {
            parent.removeView(videoview);
        }
        // In portrait the video goes back into its row container, and the title bar and status bar
        // return.
        videoContainer.addView(videoview);
        isHide(false);
    }

    private void onLandscapeChanged() {
        ViewGroup parent = (ViewGroup) videoview.getParent();
        if (parent != null) {
            parent.removeView(videoview);
        }
        // In landscape the video moves to the root layout so that it can fill the screen, and the
        // bars are hidden.
        rootcontainer.addView(videoview);
        isHide(true);
    }

    public void isHide(boolean isHide) {
        isBarHide(isHide);
        if (isHide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is always consumed here and never reaches the base class. In landscape,
        // when a player is set, it only switches the player back to window mode.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (superPlayerView != null) {
                    superPlayerView
                            .switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101, RESULT_OK goes on to smartCoooking and a cancel stays on this page. For
        // any other request, a result code of 100 opens SmartCookingActivity directly and closes
        // this page.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // 取消时不跳转
            } else if (resultCode == Activity.RESULT_OK) {
                smartCoooking();
            }
        } else if (resultCode == 100) {
            SmartCookingActivity.startActivity(recipe);
            finishActivity();
        }
    }

    @Override
    protected void getBLEStateONDoNext() {
        smartCoooking();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every orientation other than portrait is handled as landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onPortraitChanged();
        } else {
            onLandscapeChanged();
        }
    }

    private void smartCoooking() {
        // Opens smart cooking and closes this page only while a device is connected; otherwise the
        // user is sent to the device search.
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            SmartCookingActivity.startActivity(recipe);
            finishActivity();
        } else {
            RouteNavigator.navigateToSearchDevice(mContext);
        }
    }

    private void showHeatReservationDialog() {
        // Tells the user that the cooker is in keep-warm mode and cannot cook. Neither button
        // handler starts cooking or changes any state.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(
                mContext,
                "",
                "当前电磁炉在保温状态，不能智能烹饪",
                mContext.getString(R.string.cancel),
                mContext.getString(R.string.sure));

        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setLeftBtnTextColor(R.color.btn_text_color);
        dialog.setRightBtnTextColor(R.color.btn_text_color);

        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
            }
        });
        dialog.show();
    }

    private void showDisconnectDialog() {
        // 断开连接dialog
        DisconnectDialog disconnectDialog = new DisconnectDialog(this);
        disconnectDialog.setTitle("连接断开中");
        disconnectDialog.setMessage1("连接中断，等待恢复...");
        disconnectDialog.setMessage2("");
        disconnectDialog.setLeftBtnText("继续等待");
        disconnectDialog.setRightBtnText("去连接");
        // The right button opens the device search and the "more help" link opens question
        // settings. The left "keep waiting" button does nothing further.
        disconnectDialog.setOnDisconnectDialogClickListener(new DisconnectDialog.OnDisconnectDialogClickListener() {
            @Override
            public void disconnectDialogRightBtnClick(View v, Dialog dialog) {
                RouteNavigator.navigateToSearchDevice(mContext);
            }

            @Override
            public void disconnectDialogLeftBtnClick(View v, Dialog dialog) {}

            @Override
            public void disconnectDialogMoreHelpClick(View v, Dialog dialog) {
                RouteNavigator.navigateToQuestionSetting();
            }
        });

        disconnectDialog.show();
    }
}
