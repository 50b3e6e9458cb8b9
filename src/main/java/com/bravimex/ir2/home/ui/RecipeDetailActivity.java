/*
 * Shows a recipe page in the base web view and wraps it with native controls for favoriting,
 * sharing, owner actions and starting smart cooking on a connected cooker. onCreate reads the
 * launch extras in initDatas. It then asks RecipeDetailPresenter for the favorite state and, when
 * no creator ID was passed, for the recipe summary, and then binds the listeners. The presenter
 * answers through the contract callbacks updata, fail, initRecipeDetail and intoCookRecipe. The
 * recipe, isShare and collectionCount fields carry state between those callbacks and the click
 * handlers, and share data lives on BaseApplication until onDestroy clears it.
 */
package com.bravimex.ir2.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.bean.RecommendUpdata;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.DeviceRequestHelper;
import com.bravimex.ir2.common.helper.DeviceStateHelper;
import com.bravimex.ir2.common.helper.EmptyTitleToast;
import com.bravimex.ir2.common.helper.MiniProgramLauncher;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.IROpenWebData;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.ButtomDialogView;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.dialog.RecipeDetailDialog;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.RecipeDetailContract;
import com.bravimex.ir2.home.presenter.RecipeDetailPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 菜谱详情页面
 */
@Route(path = "/home/RecipeDetailActivity")
public class RecipeDetailActivity extends BaseWebViewActivity implements RecipeDetailContract.View {

    /**
     * Set when share() had to fetch the recipe first. intoCookRecipe then shares instead of
     * opening the cooking page, and fail() clears the flag when a non-favorite request fails.
     */
    private boolean isShare = false;

    private TextView tvRecipeDetail;

    /**
     * Favorite count shown in collectionnum. It starts from the intent, is replaced by the server
     * count in updata type 2, and then moves by one on each successful favorite or unfavorite.
     */
    private int collectionCount;
    private String type;
    private boolean isSmart;
    private String url;
    private String recipesID;
    private RecipeDetailPresenter presenter;
    /**
     * Gets its content type, name and ID in initDatas and its final link in share(), and is then
     * handed to BaseApplication. onDestroy sets the app-wide copy back to null.
     */
    private ShareData shareData = new ShareData();
    private String shareUrl;
    private String desc;
    private String title;
    private String image;
    /**
     * Creator of a UGC recipe. While it is null, initRightIcon and the right-button handler both
     * treat the recipe as the current user's own.
     */
    private String createUserId;
    /**
     * Recipe summary, set by initRecipeDetail or intoCookRecipe; share() fetches it first while it
     * is still null.
     */
    private RecipeResponse recipe;

    /**
     * 绑定事件
     */
    private void bindEvents() {

        // The JS bridge reports numeric codes, and each is handled on the UI thread. Code 3 opens
        // a new web page from parsed JSON, 4 reloads this web view with the given URL, and 5 and 6
        // show and hide the loading dialog only when it is not already in that state. Other codes
        // are ignored.
        mJsInterface.setJSCallBack((code, content) -> runOnUiThread(() -> {
            switch (code) {
                case 3:
                    IROpenWebData openData = DataParseUtil.parseObject(content, IROpenWebData.class);
                    ToWebActivityHelper.jsOpenWebActivity(openData.getUrl(), openData.getHaveNav(), openData.getNavTitle());
                    break;
                case 4:
                    mWebView.loadUrl(content);
                    break;
                case 5:
                    if (!mLoadingDialog.isShowing())
                        mLoadingDialog.show();
                    break;
                case 6:
                    if (mLoadingDialog.isShowing())
                        mLoadingDialog.dismiss();
                    break;
            }
        }));

        // Posts a RecommendUpdata carrying the latest favorite count on the event bus before going
        // back.
        btnBack.setOnClickListener(v -> {
            RecommendUpdata updata = new RecommendUpdata(-1);
            updata.setCollection(collectionCount);
            EventBusUtils.post(updata);
            onBackPressed();
        });

        right.setOnClickListener(v -> {
            // Official (PGC) recipes and recipes created by another user get the share action;
            // everything else opens the owner menu. This is the same split initRightIcon uses to
            // pick the icon. Sharing only starts while the web view is shown.
            if ("PGC".equals(type) || (createUserId != null && !ReadLocalFileUtils.getUserId().equals(createUserId))) {
                if (mWebView.isShown()) {
                    share();
                }

            } else {
                created();
            }

        });

        collect.setOnClickListener(v -> {
            // Builds the analytics label; for example, a smart PGC recipe titled Soup gives
            // 智能菜谱_PGC_Soup. The checked state picks the request: unchecked calls unFavorite and
            // checked calls favorite. The count and the toast change later, in updata.
            String modulName = isSmart ? "智能菜谱" : "常规菜谱";
            String typeName;
            if ("PGC".equals(type)) {
                typeName = "PGC";
            } else {
                typeName = "UGC";
            }
            String contentName = modulName + "_" + typeName + "_" + title;
            if (!collect.isChecked()) {
                presenter.unFavorite(recipesID);
                AnalyticsHelper.trackClick(mContext, "皇后锅_取消收藏", contentName, "收藏", "按钮", "皇后锅_菜谱详情页");
            } else {
                presenter.favorite(recipesID);
                AnalyticsHelper.trackClick(mContext,"皇后锅_点击收藏", contentName, "收藏", "按钮", "皇后锅_菜谱详情页");

            }
        });

        btnRecipeDetail.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击智能烹饪_菜谱详情页", recipesID + "_" + title, "点击", "按钮", "皇后锅_菜谱详情页");
            // Checks run in order. Heat reservation blocks smart cooking with a notice, no added
            // device offers the add-device dialog, and only otherwise is getBLEStateChange called.
            if (BaseApplication.getInstance().isHeatReservation()) {
                showHeatReservationDialog();
            } else {
                if (ReadLocalFileUtils.getDeviceAdded() == null) {
                    showNoDeviceDialog();
                } else {
                    getBLEStateChange();
                }
            }
        });
    }

    /**
     * Enabled look of the smart-cooking button. setBounds is required because setCompoundDrawables
     * draws with the drawable's existing bounds.
     */
    private void btnRed() {
        btnRecipeDetail.setBackgroundColor(getResources().getColor(R.color.color_red));
        Drawable drawbale = getResources().getDrawable(R.drawable.noopsyche_gray);
        drawbale.setBounds(0, 0, drawbale.getMinimumWidth(), drawbale.getMinimumHeight());
        tvRecipeDetail.setCompoundDrawables(drawbale, null , null, null);
    }

    /**
     * Disabled look, used by onResume while smart cooking is running.
     */
    private void btngray(){
        btnRecipeDetail.setBackgroundColor(getResources().getColor(R.color.gray_f6));
        Drawable drawbale = getResources().getDrawable(R.drawable.noopsyche_white);
        drawbale.setBounds(0, 0, drawbale.getMinimumWidth(), drawbale.getMinimumHeight());
        tvRecipeDetail.setCompoundDrawables(drawbale, null , null, null);
    }


    /**
     * Hides the count label at zero; it runs after the count is set in initDatas and at the end of
     * updata.
     */
    private void collectionnumChange() {

        if (collectionCount == 0) {
            collectionnum.setVisibility(View.GONE);
        } else {
            collectionnum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Owner menu built from a comma-joined string that is split back into an array. When the
     * device check passes the items are share, edit and delete; otherwise the only item is delete.
     * The last item is drawn red. Positions shift with the list, so position 0 is checked against
     * its label, and in the one-item menu it means delete. Position 1 asks UgcAuthManager for
     * authorization with request code 1002 and then opens the editor with irecipe or normal. The
     * dialog is dismissed after any item.
     */
    private void created() {
        MBaseBottomDialog dialogUtils = new MBaseBottomDialog(this);
        StringBuilder stringBuilder = new StringBuilder();
        if (DeviceStateHelper.isTypeOne() && DeviceStateHelper.isStatusOff()){
            stringBuilder.append("分享");
            stringBuilder.append(",");
            stringBuilder.append("编辑");
            stringBuilder.append(",");
        }
        stringBuilder.append("删除");
        String[] list = stringBuilder.toString().split(",");
        for (int i = 0; i < list.length; i++) {
            if (i == list.length - 1) {
                dialogUtils.addItemView(list[i], -1, R.color.color_red);
            } else {
                dialogUtils.addItemView(list[i]);
            }
        }
        dialogUtils.show();
        dialogUtils.setOnMBaseBottomDialogItemOnClick((baseBottomDialog, bottomView, position, id, dialog) -> {
            switch (position) {
                case 0:
                    if ("分享".equals(list[0])) {
                        share();
                    } else {
                        createdeleteDialog();
                    }
                    break;
                case 1:
                    //跳转编辑菜谱
                    UgcAuthManager.getInstance().requestAuthorization(mContext, 1002, result -> {
                        String type = isSmart ? "irecipe" : "normal";
                        RouteNavigator.navigateToEditCookMenu(recipesID, type);
                    });
                    break;
                case 2:
                    createdeleteDialog();
                    break;
            }

            dialogUtils.dismiss();

        });


    }

    /**
     * Deleting goes through a confirmation dialog; presenter.deleteRecipe runs only from its
     * callback.
     */
    private void createdeleteDialog() {
        RecipeDetailDialog dialog = new RecipeDetailDialog(this);
        dialog.show();
        dialog.setOnLoginDialogCallBack(() -> presenter.deleteRecipe(recipesID));
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // The presenter must exist before the favorite and detail requests below.
        presenter = new RecipeDetailPresenter(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            createUserId = intent.getStringExtra("createUserId");
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            // Replaces the ID placeholder in the URL with the local ID from ReadLocalFileUtils
            // before loading. share() performs the same substitution on the link it sends.
            url = url.replace("{#$BRAVIMEX_ID#$}",ReadLocalFileUtils.getBravimexId());
            recipesID = intent.getStringExtra("recipesID");
            collectionCount = intent.getIntExtra("collectionCount", 0);
            isSmart = intent.getBooleanExtra("isSmart", false);
            desc = intent.getStringExtra("desc");

            //初始化是否已收藏
            presenter.isFavorite(recipesID);

            // PGC recipes are tagged RecipeDetail in the share data; all others are tagged
            // RecipeDetailUGC.
            if ("PGC".equals(type)) {
                shareData.setContentType("RecipeDetail");
            } else {
                shareData.setContentType("RecipeDetailUGC");
            }

            shareData.setContentName(title);
            shareData.setContentID(recipesID);

            // The smart-cooking button is only visible for smart recipes.
            if (isSmart) {
                btnRecipeDetail.setVisibility(View.VISIBLE);
            } else {
                btnRecipeDetail.setVisibility(View.GONE);
            }

            //初始化数据
            if (TextUtils.isEmpty(createUserId)) {
                // Only fetched when no creator ID came with the intent, which is the case when the
                // page is opened through into(). initRecipeDetail then sets the creator and
                // redraws the right icon.
                presenter.initRecipeDetail(recipesID);
            }

            // The icon is drawn here from the intent values and drawn again after the fetch.
            initRightIcon();
            collectionnum.setText(collectionCount + "");
            collectionnumChange();
            titletv.setText(title);
            startLoadUrl(url);

        }

    }

    private void initRightIcon() {
        // A non-PGC recipe created by the current user, or whose creator is still unknown, shows
        // the more icon for the owner menu. Everything else shows the share icon.
        if (!"PGC".equals(type) && (createUserId == null || createUserId != null && ReadLocalFileUtils.getUserId().equals(createUserId))) {
            right.setImageResource(R.drawable.more_recipe_detail);
        } else {
            right.setImageResource(R.drawable.share_gray_white);
        }
    }

    /**
     * 打开菜谱详情页面
     */
    public static void into(String type, int collectionCount, boolean isSmart, String value, String url,String recipeId, String desc) {
        // Route launcher for opening this page. It passes no createUserId, so the opened page
        // fetches the recipe to learn its owner.
        Postcard routeRequest = ARouter.getInstance().build("/home/RecipeDetailActivity");
        routeRequest.withString("type", type);
        routeRequest.withInt("collectionCount", collectionCount);
        routeRequest.withString("recipesID", recipeId);
        routeRequest.withBoolean("isSmart", isSmart);
        routeRequest.withString("title", value);
        routeRequest.withString("url", url);
        routeRequest.withString("desc", desc);
        routeRequest.navigation();
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void fail(int code, String errorMsg) {
        // code is the type updata would have had: 3 favorite, 4 unfavorite, 1 the recipe fetch.
        runOnUiThread(() -> {
            // Favorite failures undo the checkbox change from the click: a failed favorite (3)
            // unchecks it and a failed unfavorite (4) checks it again. Any other code only drops a
            // pending share.
            if (code == 3 || code == 4) {
                collect.setChecked(code == 4);
            } else {
                isShare = false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_detail;
    }

    @Override
    public void initRecipeDetail(RecipeResponse response) {
        // Keeps the fetched summary so share() can use it without another request.
        recipe = response;
        createUserId = response.createUserId;
        initRightIcon();
    }

    @Override
    public void setPresenter(RecipeDetailContract.Presenter presenter) {

    }

    /**
     * Override from BaseWebViewActivity that runs the smart-cooking flow.
     */
    @Override
    protected void getBLEStateONDoNext() {
        smartCoooking();
    }

    /**
     * 智能烹饪流程
     */
    private void smartCoooking() {
        // With a connected cooker, this records cooking history, fetches the recipe and sends the
        // start event; the fetched recipe arrives in intoCookRecipe, which opens the cooking
        // material page. Without a connection it opens device search.
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            presenter.addCookingHistory(recipesID);//添加烹饪历史
            //获取菜谱数据
            presenter.getRecipeDetail(recipesID);
            DeviceRequestHelper.startIrecipeEvent(recipesID);
        } else {
            RouteNavigator.navigateToSearchDevice(mContext);
        }
    }

    private void showHeatReservationDialog() {
        // Notice for a cooker in heat reservation; neither button runs any action of its own.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext, "", "当前电磁炉在保温状态，不能智能烹饪",
                mContext.getString(R.string.cancel), mContext.getString(R.string.sure));
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setLeftBtnTextColor(R.color.btn_text_color);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {

            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {

            }
        });
        dialog.show();
    }

    private void showNoConnectionDialog() {
        // Its right button opens device search.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext);
        dialog.setMessage("电磁炉未连接");
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setLeftBtnText(mContext.getString(R.string.cancel));
        dialog.setRightBtnText("去连接");
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                RouteNavigator.navigateToSearchDevice(mContext);
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {

            }
        });
        dialog.show();
    }

    private void showNoDeviceDialog() {
        // Bottom dialog for users without an added cooker. Menu entry 3 from UrlConfigManager
        // supplies the next-step label, plus the mini-program path and web URL built with the
        // recipe ID. A status of "0" hides that entry. The add button records the click and runs
        // the Bluetooth check.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_no_device_dialog, null);
        ButtomDialogView dialogView = new ButtomDialogView(mContext, contentView, true, false);
        dialogView.show();
        TextView leftTv = contentView.findViewById(R.id.left_tv);
        LinearLayout nextStepLl = contentView.findViewById(R.id.next_step_ll);
        TextView nextStepTv = contentView.findViewById(R.id.next_step_tv);
        TextView addTv = contentView.findViewById(R.id.add_tv);
        leftTv.setOnClickListener(v -> dialogView.dismiss());
        //配置为"0"时隐藏下一步入口
        if ("0".equals(UrlConfigManager.INSTANCE.getStatus(3))) {
            nextStepLl.setVisibility(View.GONE);
        }
        nextStepTv.setText(UrlConfigManager.INSTANCE.getMenuName(3));
        nextStepLl.setOnClickListener(v -> {
            dialogView.dismiss();
            String path = UrlConfigManager.INSTANCE.getMiniProgramUrl(3, recipesID);
            new MiniProgramLauncher().launchMiniProgram(mContext, ResourcePaths.miniProgramId, path, ResourcePaths.defaultFlag,
                    UrlConfigManager.INSTANCE.getWebUrl(3, recipesID));
        });
        addTv.setOnClickListener(v -> {
            dialogView.dismiss();
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击添加电磁炉_设备首页", "添加电磁炉", "点击", "按钮", "不区分页面");
            getBLEStateChange();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.w("菜谱详情页面", "打开菜谱详情页面");

        initDatas();
        bindEvents();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape switches to full screen and portrait switches back. Each branch clears the
        // opposite flag so that only one of the two is set at a time.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://landscape为横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://portrait为竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // initDatas and bindEvents use these views, so they must be bound before onCreate calls
        // those methods.
        btnBack = findViewById(R.id.btn_bar_left);
        titletv = findViewById(R.id.bar_title);
        right = findViewById(R.id.bar_right);
        collect = findViewById(R.id.collect_recipe_detail);
        btnRecipeDetail = findViewById(R.id.btn_container_recipe_detail);
        collectionnum = findViewById(R.id.collection_num);
        tvRecipeDetail = findViewById(R.id.tv_recipe_detail);
        rootContainer = findViewById(R.id.root_container);
    }

    @Override
    public void intoCookRecipe(String response) {
        // Receives the recipe JSON. recipe is assigned before isShare is checked, so the share()
        // called here finds data and does not request again. Otherwise, if the cooker is still
        // connected, the raw JSON is passed as the recipe parameter to the cooking material page.
        recipe = DataParseUtil.parseObject(response, RecipeResponse.class);
        if (isShare) {
            isShare = false;
            //分享
            share();
        } else {
            if (BaseApplication.getInstance().getDeviceIsConnection()) { //获取了菜谱信息
                Map<String, String> params = new HashMap<>();
                params.put("recipe", response);
                RouteUtils.navigateWithParams("/device/CookingMaterialActivity", params);
            }
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Needs a title and a URL; without them it shows an empty-title toast. Without recipe data
        // it sets isShare, requests the recipe and returns, and intoCookRecipe calls back here.
        // With data, summary fields override desc, the image (the static frame for videosnippet,
        // the main view for picture) and the URL. If desc is still empty, a default line with the
        // title is used, worded differently for PGC and UGC.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            if (recipe == null) {
                isShare = true;
                presenter.getRecipeDetail(recipesID);
            } else {
                if (recipe.summary != null) {
                    desc = recipe.summary.description;
                }
                if (recipe.summary != null && recipe.summary.tags != null) {
                    shareData.setContentTag(Arrays.toString(recipe.summary.tags));
                }

                if (recipe.summary != null && "videosnippet".equals(recipe.summary.mainViewType)) {
                    image = recipe.summary.mainViewStatic;
                } else if (recipe.summary != null && "picture".equals(recipe.summary.mainViewType)) {
                    image = recipe.summary.mainView;
                }

                if (null != recipe.summary && null != recipe.summary.recipeURL) {
                    url = recipe.summary.recipeURL;
                }

                if (TextUtils.isEmpty(desc)) {
                    if ("PGC".equals(type)) {
                        desc = "我发现了一个美味菜谱【" + title + "】";
                    } else {
                        desc = "快来试试我精心创作的菜谱【" + title + "】";
                    }
                }
                StringBuffer stringBuffer = new StringBuffer();
                // The placeholder substitution is repeated because recipeURL may have replaced the
                // already substituted url.
                stringBuffer.append(url.replace("{#$BRAVIMEX_ID#$}", ReadLocalFileUtils.getBravimexId()));
                // The share name, page and data are stored on BaseApplication before the dialog
                // opens.
                BaseApplication.getInstance().setShareName("菜谱_" + title);
                BaseApplication.getInstance().setSharePage("皇后锅_菜谱详情页");
                shareData.setUrl(stringBuffer.toString());
                BaseApplication.getInstance().setShareData(shareData);
                ShareDialogHelper.showShareDialog(getSupportFragmentManager(), title, desc, image, stringBuffer.toString());
            }
        } else {
            EmptyTitleToast.showEmptyTitleToast();
        }
    }

    @Override
    public void updata(int type, FavoriteResponse response) {
        runOnUiThread(() -> {
            // Type 2 is the initial favorite state: the checkbox follows isfavorite "1", and the
            // server count replaces the local one unless it is empty. Types 3 and 4 adjust the
            // count by one; for example, 5 becomes 6 after favoriting and goes back to 5 after
            // removing.
            switch (type) {
                case 2:
                    collect.setChecked(response.getIsfavorite().equals("1"));
                    if (!TextUtils.isEmpty(response.getFavoriteNum())) {
                        collectionCount = Integer.parseInt(response.getFavoriteNum());
                    }

                    collectionnum.setText(collectionCount + "");
                    break;
                case 3:
                    collectionCount = collectionCount + 1;
                    collectionnum.setText(collectionCount + "");
                    ToastUtils2.showShort("已收藏成功");
                    break;
                case 4:
                    collectionCount = collectionCount - 1;
                    collectionnum.setText(collectionCount + "");
                    ToastUtils2.showShort("已取消收藏");
                    break;

            }
            collectionnumChange();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //智能烹饪中时禁用按钮
        if (BaseApplication.getInstance().isSmartCooking()){
            btngray();
            btnRecipeDetail.setEnabled(false);
        } else {
            btnRed();
            btnRecipeDetail.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101, a result of -1 (RESULT_OK) continues smart cooking and 0
        // (RESULT_CANCELED) does nothing. Any other request with result 100 runs the same start
        // steps as the connected branch of smartCoooking, without its connection check.
        switch(requestCode) {
            case 101:
                if (resultCode == 0) {
                } else if (resultCode == -1) {
                    smartCoooking();
                }
                break;
            default:
                if (resultCode == 100) {
                    presenter.addCookingHistory(recipesID);//添加烹饪历史
                    //获取菜谱数据
                    presenter.getRecipeDetail(recipesID);
                    DeviceRequestHelper.startIrecipeEvent(recipesID);
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the share data published in share() so it does not outlive this page.
        BaseApplication.getInstance().setShareData(null);
    }
}
