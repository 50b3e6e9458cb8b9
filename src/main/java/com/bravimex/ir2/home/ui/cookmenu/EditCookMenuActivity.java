/*
 * Runs the screen where a recipe is created or edited by hand. The user enters a name, an
 * introduction and media, picks time, difficulty and people count, and opens sub-screens for pot,
 * materials, food handling and steps. Input goes into EditCookMenuPresenter, which answers through
 * the contract View callbacks implemented here. The presenter's shared isSaveCache flag is cleared
 * by every edit, media pick or sub-screen launch, and it decides whether going back asks to save a
 * draft. In update mode the form is filled only after the detail load succeeds, while create mode
 * fills it straight away from the cache. Orientation changes move the upload view's player between
 * its container and the root container for full screen.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.MBaseEvent;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.DeviceRequestHelper;
import com.bravimex.ir2.common.utils.SimpleTextWatcher;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.EditTextOnTouchListener;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.mbaselayout.IMBaseLayout;
import com.bravimex.ir2.common.widget.mbaselayout.MBaseLayoutContainer;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.EditCookMenuContract;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.presenter.EditCookMenuPresenter;
import com.bravimex.ir2.home.ui.cookmenu.materials.MaterialsActivity;
import com.bravimex.ir2.home.ui.selectfile.SelectFileObserverImpl;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：创建食谱 ——手动 主页面
 */
@Route(path = "/home/EditCookMenuActivity")
public class EditCookMenuActivity extends BaseTitleBarActivity implements View.OnClickListener,
        EditCookMenuContract.View, ImageUploadView.OnUploadCallBack {

    /**
     * Public and static, so it holds the value from the most recently created instance: a type
     * prefix plus the recipe id, sent with the page-view analytics in onCreate.
     */
    public static String PAGE_DETAIL = "";
    /**
     * The intent-extra keys are shared by intentInto, intentIntoIsUpdate and onCreate, and each
     * writer and reader must use the same constant.
     */
    private static final String EDIT_COOK_MENU_ID_BUNDLE_KEY = "cooking_menu_id_bundle_key";
    private static final String EDIT_COOK_MENU_NAME_BUNDLE_KEY = "cooking_menu_name_bundle_key";
    private static final String EDIT_COOK_MENU_TYPE_BUNDLE_KEY = "cooking_menu_type_bundle_key";
    private static final String EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY = "cooking_menu_is_update_bundle_key";
    private static final String EDIT_COOK_MENU_IS_RELEASE_BUNDLE_KEY = "cooking_menu_is_release_bundle_key";


    /**
     * Save modes passed to presenter.saveCache and echoed back to saveCache(boolean, int): 1 is
     * silent, 2 shows a toast, and 3 shows a toast and clears data after a successful save.
     */
    private final static int SAVE_CACHE_TYPE_NO_TIPS = 1;
    private final static int SAVE_CACHE_TYPE_TIPS = 2;
    private final static int SAVE_CACHE_TYPE_EXIT = 3;
    /**
     * Request codes for the four sub-screens; onActivityResult matches them to decide which
     * summary area to redraw.
     */
    private final int SELECT_POT_FOR_REQUEST_CODE = 10;
    private final int MATERIALS_FOR_REQUEST_CODE = 20;
    private final int FOOD_MANAGE_FOR_REQUEST_CODE = 30;
    private final int COOKING_STEPS_FOR_REQUEST_CODE = 40;
    private String mCookMenuId;
    private EditText mEtCookmenuName;
    private TextView mTvTakeTime;
    private TextView mTvDifficulty;
    private TextView mTvPeopleNum;
    private TextView mTvSelectPot;
    private TextView mTvUsedMaterial;
    private TextView mTvAlreadyImport;
    private TextView mTvStepDescrible;
    private EditText mEtIntroduce;
    private TextView mTvIntroduceTips;
    private TextView mTvFoodHandle;
    private Button mBtnCompleteCreate;
    private LinearLayout mLlSelectPotResult;
    private LinearLayout mLlMaterialsResult;
    private LinearLayout mLlFoodManageResult;
    private LinearLayout mLlStepResult;
    private LinearLayout mLlContent;

    private String mMenuName;
    private ImageUploadView mImageUploadView;
    /**
     * mIsUpdate loads an existing recipe by detail request instead of starting from cache;
     * mIsRelease hides the save-draft action and skips draft saving. Both are true only when
     * launched through intentIntoIsUpdate.
     */
    private boolean mIsUpdate, mIsRelease;
    private String mCookMenuType;
    private EditCookMenuPresenter mMenuPresenter;
    /**
     * Created only in update mode, so getDetailSuccess and getDetailFaile depend on initData
     * having taken that branch.
     */
    private MBaseLayoutContainer mBaseLayoutContainer;

    @Override
    protected boolean doRegisterEventBus() {
        // Registers with EventBus so eventCloseThis can receive the close event.
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultLeftIcon(false);
        // Missing extras come back as null strings and false booleans. For example, intentInto
        // never sets the two flags, so it always opens in create mode.
        mCookMenuId = getIntent().getStringExtra(EDIT_COOK_MENU_ID_BUNDLE_KEY);
        mMenuName = getIntent().getStringExtra(EDIT_COOK_MENU_NAME_BUNDLE_KEY);
        mCookMenuType = getIntent().getStringExtra(EDIT_COOK_MENU_TYPE_BUNDLE_KEY);
        mIsUpdate = getIntent().getBooleanExtra(EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY, false);
        mIsRelease = getIntent().getBooleanExtra(EDIT_COOK_MENU_IS_RELEASE_BUNDLE_KEY, false);
        // The layout must be set before initView runs its findViewById lookups.
        setContentLayout(R.layout.activity_edit_cook_menu);
        //文件选择监听
        SelectFileResultSubject.getInstance().attach(observer);
        setTitleTv(getString(R.string.home_cook_menu_edit_cook_menu_title));
        // The back icon goes through onClick to cancleTips, the same path as the hardware back key
        // in portrait.
        titleBar_leftIcon.setOnClickListener(this);
        // In release mode there is no right-hand save action, so the only exits are back and
        // completing.
        if (!mIsRelease) {
            setRightTv(getString(R.string.home_cook_menu_edit_cook_menu_save));
            titleBar_rightTv.setOnClickListener(this);
        }

        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView();
        initData();
        if (CookMenuType.IRECIPE.getType().equals(mCookMenuType)) {
            PAGE_DETAIL = "智能_" + mCookMenuId;
        } else {
            PAGE_DETAIL = "常规_" + mCookMenuId;
        }
        AnalyticsHelper.trackPageView(mContext, "皇后锅_编辑菜谱", "创建菜谱", PAGE_DETAIL);
    }

    private void initData() {
        // The presenter is created here, and every later handler assumes it exists. It must exist
        // before the name is set below, because setText fires cookmenuNameWatcher, which writes
        // mMenuPresenter.isSaveCache.
        mMenuPresenter = new EditCookMenuPresenter(this, this);

        //跟新传过来烹饪名称
        if (!StringUtils2.isBlank(mMenuName)) {
            // Places the cursor at the end of the preset name. The presenter is told the name so
            // validation sees it even if the user never edits the field.
            mEtCookmenuName.setText(mMenuName);
            mEtCookmenuName.setSelection(mMenuName.length());
            mMenuPresenter.setMenuName(mMenuName);
        }
        //设置默认是启动的
        mEtCookmenuName.setEnabled(true);
        // Imported (IRECIPE) recipes show the imported label and lock the cooking-time field,
        // removing its drawables so it no longer looks tappable. Other types keep the field
        // clickable.
        if (CookMenuType.IRECIPE.getType().equals(mCookMenuType)) {
            mTvAlreadyImport.setVisibility(View.VISIBLE);
            //智能食谱为不可编辑状态
            mTvTakeTime.setEnabled(false);
            mTvTakeTime.setCompoundDrawables(null, null, null, null);
        } else {
            mTvAlreadyImport.setVisibility(View.GONE);
            mTvTakeTime.setEnabled(true);
        }
        //更新
        if (mIsUpdate) {
            //初始化缺省页
            mBaseLayoutContainer = new MBaseLayoutContainer(mLlContent);
            // The whole default view is clickable, so a tap anywhere on the error page retries.
            mBaseLayoutContainer.setFullOnClick(true);
            //重新加载 - 缺省布局
            mBaseLayoutContainer.setOnMBaseLayoutClick(new IMBaseLayout.OnMBaseLayoutClick() {
                @Override
                public void mbaseLayoutClick(View layoutObject, View view, IMBaseLayout imBaseLayout) {
                    //重新获取食谱详情
                    showWaitDialog();
                    // Retry path after getDetailFaile showed the empty view; the wait dialog is
                    // hidden again by either detail callback.
                    mMenuPresenter.getDetailUpdate(mCookMenuId);
                }
            });
            // Only starts the fetch. The form, pot, materials, food and steps are filled in
            // getDetailSuccess.
            showWaitDialog();
            mMenuPresenter.getDetailUpdate(mCookMenuId);
        } else {
            //初始化数据
            mMenuPresenter.initCacheData(mCookMenuId, mCookMenuType);
            //初始化已选锅的显示
            mMenuPresenter.selectPotResult(mLlSelectPotResult, mCookMenuId);
            //初始化用料显示
            mMenuPresenter.materialsResult(mLlMaterialsResult, mCookMenuId);
            //处理食材显示
            mMenuPresenter.foodManageResult(mLlFoodManageResult, mCookMenuId);

        }

        // Runs last so it overrides the false set by the name watcher during setup. An untouched
        // update or normal recipe therefore counts as saved, and back exits without the draft
        // dialog.
        if (mIsUpdate || CookMenuType.NORMAL.getType().equals(mCookMenuType)) {
            mMenuPresenter.isSaveCache = true;
        }

    }


    private void initView() {
        mEtCookmenuName = (EditText) findViewById(R.id.et_cookmenu_name);
        mTvTakeTime = (TextView) findViewById(R.id.tv_take_time);
        mTvDifficulty = (TextView) findViewById(R.id.tv_difficulty);
        mTvPeopleNum = (TextView) findViewById(R.id.tv_people_num);
        mTvSelectPot = (TextView) findViewById(R.id.tv_select_pot);
        mTvUsedMaterial = (TextView) findViewById(R.id.tv_used_material);
        mTvAlreadyImport = (TextView) findViewById(R.id.tv_already_import);
        mTvStepDescrible = (TextView) findViewById(R.id.tv_step_describle);
        mEtIntroduce = (EditText) findViewById(R.id.et_introduce);
        mTvIntroduceTips = (TextView) findViewById(R.id.tv_introduce_tips);
        mTvFoodHandle = (TextView) findViewById(R.id.tv_food_handle);
        mBtnCompleteCreate = (Button) findViewById(R.id.btn_complete_create);
        mLlSelectPotResult = (LinearLayout) findViewById(R.id.ll_select_pot_result);
        mLlMaterialsResult = (LinearLayout) findViewById(R.id.ll_materials_result);
        mLlFoodManageResult = (LinearLayout) findViewById(R.id.ll_food_manage_result);
        mLlStepResult = (LinearLayout) findViewById(R.id.ll_step_result);
        mImageUploadView = (ImageUploadView) findViewById(R.id.uploadview);
        mLlContent = (LinearLayout) findViewById(R.id.ll_content);
        // rootcontainer is the parent the video view is moved into when the screen turns
        // landscape.
        rootcontainer = (FrameLayout) findViewById(R.id.root_container);
        mTvTakeTime.setOnClickListener(this);
        mTvDifficulty.setOnClickListener(this);
        mTvPeopleNum.setOnClickListener(this);
        mTvSelectPot.setOnClickListener(this);
        mTvUsedMaterial.setOnClickListener(this);
        mTvStepDescrible.setOnClickListener(this);
        mTvFoodHandle.setOnClickListener(this);
        mBtnCompleteCreate.setOnClickListener(this);
        mImageUploadView.setOnUploadCallBack(this);
        // The upload view reports its player views here, and OnFullScreen keeps them for the later
        // orientation change.
        mImageUploadView.setOnFullScreenListener(new ImageUploadView.OnFullScreenListener() {
            @Override
            public void OnFullScreenUpload(FrameLayout videoContainer, FrameLayout videoview, SuperPlayerView superPlayerView) {
                //横竖屏切换
                OnFullScreen(videoContainer, videoview, superPlayerView);
            }
        });
        //输入框监听
        mEtCookmenuName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Both watchers and both focus listeners mark the form unsaved. Programmatic setText calls
        // fire the watchers too.
        mEtCookmenuName.addTextChangedListener(cookmenuNameWatcher);
        mEtCookmenuName.setOnFocusChangeListener(cookmenuNameFocusChange);
        mEtIntroduce.addTextChangedListener(introduceWatcher);
        mEtIntroduce.setOnFocusChangeListener(introduceFocusChange);
        //解决在滚动视图中edittext无法滑动问题
        mEtIntroduce.setOnTouchListener(new EditTextOnTouchListener());
        // Moves the upload view's center text drawable to the top position.
        mImageUploadView.setCenterTextDrawablePositionTop();
        //录制视频时长
        mImageUploadView.setVideoMaxTime(60);

        //设置食谱id
        WriteLocalFileUtils.putCookMenuId(mCookMenuId);
    }


    /**
     * Create-mode launch through ARouter. Only id, type and name are passed, so onCreate reads
     * both flags as false.
     */
    public static void intentInto(String cookMenuId, String menuName, String cookMenuType) {
        Postcard request = ARouter.getInstance().build("/home/EditCookMenuActivity");
        request.withString(EDIT_COOK_MENU_ID_BUNDLE_KEY, cookMenuId);
        request.withString(EDIT_COOK_MENU_TYPE_BUNDLE_KEY, cookMenuType);
        request.withString(EDIT_COOK_MENU_NAME_BUNDLE_KEY, menuName);
        request.navigation();
    }

    /**
     * Edit launch: update and release are both set, so the detail comes from the presenter, there
     * is no draft saving, and back closes at once. No name is passed, so the name field starts
     * empty until detail or cache data fills it.
     */
    public static void intentIntoIsUpdate(String cookMenuId, String cookMenuType) {
        Postcard request = ARouter.getInstance().build("/home/EditCookMenuActivity");
        request.withString(EDIT_COOK_MENU_ID_BUNDLE_KEY, cookMenuId);
        request.withString(EDIT_COOK_MENU_TYPE_BUNDLE_KEY, cookMenuType);
        request.withBoolean(EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY, true);
        request.withBoolean(EDIT_COOK_MENU_IS_RELEASE_BUNDLE_KEY, true);
        request.navigation();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. The title-bar ids are checked first, and all other ids come from
        // the views bound in initView.
        int id = v.getId();
        if (id == titleBar_leftIcon.getId()) {
            //返回
            cancleTips();
        } else if (id == titleBar_rightTv.getId()) {
            //保存草稿
            showWaitDialog();
            // Manual draft save with a toast. The wait dialog is hidden in the saveCache(boolean,
            // int) callback.
            saveCache(SAVE_CACHE_TYPE_TIPS);
        } else if (id == mTvTakeTime.getId()) {
            //选择用时
            mMenuPresenter.selectTime();
        } else if (id == mTvDifficulty.getId()) {
            //选择难度
            mMenuPresenter.selectDifficulty();
        } else if (id == mTvPeopleNum.getId()) {
            //选择人数
            mMenuPresenter.selectPeopleNum();
        } else if (id == mTvSelectPot.getId()) {
            //选择锅
            SelectPotActivity.intentForResultInto(mContext, SELECT_POT_FOR_REQUEST_CODE, mCookMenuId);
            // Opening a sub-screen marks the form unsaved. If it returns RESULT_OK,
            // onActivityResult redraws that section and, outside release mode, starts a delayed
            // silent save.
            mMenuPresenter.isSaveCache = false;
        } else if (id == mTvUsedMaterial.getId()) {
            //使用用料
            MaterialsActivity.intentForResultInto(mContext, MATERIALS_FOR_REQUEST_CODE, mCookMenuId);
            mMenuPresenter.isSaveCache = false;
        } else if (id == mTvStepDescrible.getId()) {
            //烹饪步骤
            CookingStepActivity.intentForResultInto(mContext, COOKING_STEPS_FOR_REQUEST_CODE,
                    mCookMenuId, mCookMenuType);
            mMenuPresenter.isSaveCache = false;
        } else if (id == mTvFoodHandle.getId()) {
            //食材和辅助项处理
            FoodManageActivity.intentForResultInto(mContext, FOOD_MANAGE_FOR_REQUEST_CODE, mCookMenuId);
            mMenuPresenter.isSaveCache = false;
        } else if (id == mBtnCompleteCreate.getId()) {
            //完成创建
            mMenuName = mEtCookmenuName.getText().toString().trim();
            // The trimmed name and the raw introduction are pushed first, because getRequestParam
            // checks the presenter's state. When it returns false, no confirmation dialog appears.
            mMenuPresenter.setMenuName(mMenuName);
            mMenuPresenter.setDescription(mEtIntroduce.getText().toString());

            if (!mMenuPresenter.getRequestParam()) {
                return;
            }

            // The confirmation dialog; the create or update request is sent only from its right
            // button.
            MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext);
            dialog.setMessage("确认生成菜谱吗");
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setLeftBtnText(getString(R.string.cancel));
            dialog.setRightBtnText(getString(R.string.sure));
            dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {

                // The cancel button does nothing here, so the form stays as it is.
                @Override
                public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

                }

                @Override
                public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                    // Name and parameters are pushed again just before sending. The boolean result
                    // is ignored, since the first call already gated the dialog.
                    mMenuPresenter.setMenuName(mEtCookmenuName.getText().toString().trim());
                    mMenuPresenter.getRequestParam();
                    // Update mode calls updateCookMenu, otherwise completeCreateCookMenu. The wait
                    // dialog is hidden later by onSuccess, createFail or showTips, which all call
                    // hideWaitDialog.
                    if (mIsUpdate) {
                        //更新食谱
                        showWaitDialog("正在更新");
                        mMenuPresenter.updateCookMenu();
                    } else {
                        //创建新的食谱
                        showWaitDialog("正在创建");
                        mMenuPresenter.completeCreateCookMenu();
                    }
                    // The device helper is told the recipe is finished only outside release mode.
                    if (!mIsRelease) {
                        DeviceRequestHelper.finishCreateRecipeEvent(mCookMenuId);
                    }
                }
            });
            dialog.show();

            // The click is tracked when the dialog opens, whether or not the user confirms.
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击完成菜谱创作", mCookMenuId, "点击", "按钮", "皇后锅_编辑菜谱");
        }
    }

    /**
     * 点击返回键
     */
    private void cancleTips() {
        // Exits at once in release mode, or when isSaveCache says nothing changed since the last
        // load or save. Otherwise it asks whether to keep a draft.
        if (mIsRelease || mMenuPresenter.isSaveCache) {
            finishActivity();
            return;
        }

        // Left button discards by clearing the presenter data for this id. Right button saves in
        // EXIT mode, and a successful save clears data in the saveCache callback.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(EditCookMenuActivity.this);
        dialog.setMessage(getString(R.string.home_cook_menu_edit_cook_cancle_dialog_content));
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setLeftBtnText(getString(R.string.home_cook_menu_edit_cook_cancle_dialog_left));
        dialog.setRightBtnText(getString(R.string.home_cook_menu_edit_cook_cancle_dialog_right));

        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
                //不保存草稿，直接退出
                mMenuPresenter.clearData(mCookMenuId);
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                //保存草稿后退出
                showWaitDialog();
                saveCache(SAVE_CACHE_TYPE_EXIT);
            }
        });
        dialog.show();

    }

    /**
     * 保存草稿到本地
     *
     * @param saveCacheType 保存类型
     */
    private void saveCache(int saveCacheType) {
        // The name is trimmed before saving, but the introduction is passed untrimmed.
        mMenuPresenter.setMenuName(mEtCookmenuName.getText().toString().trim());
        mMenuPresenter.saveCache(mEtIntroduce.getText().toString(), saveCacheType);
    }

    /**
     * 在从 页面返回时保存
     */
    private void saveCache() {
        // Silent save after a sub-screen returns. It runs 200 ms later on the looper of the thread
        // that creates the Handler, which is the UI thread in onActivityResult. It is skipped in
        // release mode.
        if (!mIsRelease) {
            new Handler().postDelayed(() -> saveCache(SAVE_CACHE_TYPE_NO_TIPS), 200);
        }
    }

    /**
     * The URL is stored in the presenter for the create or update request, then shown in the
     * upload view.
     */
    @Override
    public void onUploadSuccess(String url) {
        //保存图片
        mMenuPresenter.setImageUrl(url);
        //上传成功
        mImageUploadView.setUploadImage(url);

    }

    /**
     * The cover image URL and the video URL are stored together; initCache later uses the picture
     * as the video cover.
     */
    @Override
    public void onVideoUploadSuccess(String imageUrl, String videoUrl) {
        //保存视频
        mMenuPresenter.setVideoUrl(imageUrl, videoUrl);
        //显示视频上传成功
        mImageUploadView.setUploadVideo(imageUrl, videoUrl);
    }

    /**
     * Empty strings mean no media. initCache's isEmpty checks treat them the same as missing
     * values.
     */
    @Override
    public void onDeleteFile() {
        //删除
        mMenuPresenter.setImageUrl("");
        mMenuPresenter.setVideoUrl("", "");
    }

    /**
     * The picker callbacks only update the labels, and the position arguments are ignored.
     */
    @Override
    public void selectCookingTime(String cookingTime) {
        mTvTakeTime.setText(cookingTime);
    }

    @Override
    public void selectCookingDifficulty(String cookingDifficulty, int position) {
        mTvDifficulty.setText(cookingDifficulty);
    }

    @Override
    public void selectCookingPeopleNum(String cookingPeopleNum, int position) {
        mTvPeopleNum.setText(cookingPeopleNum);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消事件监听
        SelectFileResultSubject.getInstance().detach(observer);
    }

    /**
     * Left empty; the presenter is built directly in initData instead of being injected.
     */
    @Override
    public void setPresenter(EditCookMenuContract.Presenter presenter) {

    }

    /**
     * Each of the four tip methods uses the same rule: the "please modify" label when isModify is
     * true, otherwise the "add" label.
     */
    @Override
    public void foodManageTextViewTips(boolean isModify) {
        String textTips = getString(R.string.home_cook_menu_edit_cook_add);
        if (isModify) {
            textTips = getString(R.string.home_cook_menu_edit_cook_please_modify);
        }
        mTvFoodHandle.setText(textTips);

    }

    @Override
    public void materialsTextViewTips(boolean isModify) {
        String textTips = getString(R.string.home_cook_menu_edit_cook_add);
        if (isModify) {
            textTips = getString(R.string.home_cook_menu_edit_cook_please_modify);
        }
        mTvUsedMaterial.setText(textTips);
    }

    @Override
    public void selectPotTextViewTips(boolean isModify) {
        String textTips = getString(R.string.home_cook_menu_edit_cook_add);
        if (isModify) {
            textTips = getString(R.string.home_cook_menu_edit_cook_please_modify);
        }
        mTvSelectPot.setText(textTips);

    }

    @Override
    public void stepTextViewTips(boolean isModify) {
        String textTips = getString(R.string.home_cook_menu_edit_cook_add);
        if (isModify) {
            textTips = getString(R.string.home_cook_menu_edit_cook_please_modify);
        }
        mTvStepDescrible.setText(textTips);

    }

    /**
     * A video takes precedence, with picture as its cover; picture alone is shown only when there
     * is no video. Empty name or description leaves the field as it is, so a name from the launch
     * extras survives. The setText calls fire the watchers, so the saved flag is restored
     * afterwards.
     */
    @Override
    public void initCache(CacheMenuBean mCacheMenu) {
        if (mCacheMenu != null) {
            if (!TextUtils.isEmpty(mCacheMenu.video)) {
                mImageUploadView.setUploadVideo(mCacheMenu.picture, mCacheMenu.video);
            } else if (!TextUtils.isEmpty(mCacheMenu.picture)) {
                mImageUploadView.setUploadImage(mCacheMenu.picture);
            }
            if (!TextUtils.isEmpty(mCacheMenu.menuName)) {
                mEtCookmenuName.setText(mCacheMenu.menuName);
            }

            if (!TextUtils.isEmpty(mCacheMenu.describle)) {
                mEtIntroduce.setText(mCacheMenu.describle);
            }

            if (mIsUpdate || CookMenuType.NORMAL.getType().equals(mCookMenuType)) {
                mMenuPresenter.isSaveCache = true;
            }
        }
    }

    @Override
    public void saveCache(boolean isSuccess, int saveCacheType) {
        // The wait dialog is hidden for every mode. Silent saves then return without any message,
        // even on failure.
        hideWaitDialog();
        if (saveCacheType == SAVE_CACHE_TYPE_NO_TIPS) {
            return;
        }
        if (isSuccess) {
            showToast("已保存到草稿箱中");
            if (saveCacheType == SAVE_CACHE_TYPE_EXIT) {
                // Only a successful EXIT save clears the data. A failed one keeps the form and
                // shows the retry toast.
                mMenuPresenter.clearData(mCookMenuId);
            }
        } else {
            showToast("保存失败，请重新保存");
        }
    }

    @Override
    public void getDetailSuccess() {
        // Same setup as create mode in initData, plus stepResult, which create mode does not run
        // at start. The content view is restored first so the default error view is replaced.
        hideWaitDialog();
        //初始化缺省页
        mBaseLayoutContainer.showContentView();

        //初始化数据
        mMenuPresenter.initCacheData(mCookMenuId, mCookMenuType);
        //初始化已选锅的显示
        mMenuPresenter.selectPotResult(mLlSelectPotResult, mCookMenuId);
        //初始化用料显示
        mMenuPresenter.materialsResult(mLlMaterialsResult, mCookMenuId);
        //处理食材显示
        mMenuPresenter.foodManageResult(mLlFoodManageResult, mCookMenuId);
        //检查步骤
        mMenuPresenter.stepResult(mLlStepResult, mCookMenuId);

    }

    @Override
    public void deleteCookMenuResult(boolean isSuccess) {
        // Closes whether or not the delete succeeded.
        hideWaitDialog();
        finishActivity();
    }

    @Override
    public void getDetailFaile(String errMsg) {
        // Shows errMsg in the default view; tapping it retries through the listener set in
        // initData.
        hideWaitDialog();
        //初始化缺省页
        mBaseLayoutContainer.showEmptyView(errMsg);
    }

    @Override
    public void showTips(String errMsg) {
        hideWaitDialog();
        showToast(errMsg);
    }

    @Override
    public void onSuccess(String cookMenuId, String picture) {
        // Opens the success screen with the returned id and picture, then closes this one.
        hideWaitDialog();
        CreateSuccessActivity.intentInto(cookMenuId, picture);
        finishActivity();

    }

    @Override
    public void createFail(String errorMsg) {
        // Outside release mode a silent save runs first, directly rather than delayed. The failure
        // screen then receives id, type, main image, request parameters and the update flag, and
        // this screen closes.
        hideWaitDialog();
        showToast(errorMsg);
        //先保存到本地
        if (!mIsRelease) {
            saveCache(SAVE_CACHE_TYPE_NO_TIPS);
        }
        CreateFaileActivity.intentInto(mCookMenuId, mCookMenuType, mMenuPresenter.getMainImage(), mMenuPresenter.mRequestParamp, mIsUpdate);

        finishActivity();
    }


    /**
     * Runs on the main thread. It ignores null events and any key other than the close key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCloseThis(MBaseEvent mbaseEvent) {
        if (mbaseEvent != null) {
            if ("home_edit_cook_menu_create_faile_colse_activity_event".equals(mbaseEvent.getKey())) {
                finishActivity();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_POT_FOR_REQUEST_CODE) {
                //已选锅改变
                mMenuPresenter.selectPotResult(mLlSelectPotResult, mCookMenuId);
                saveCache();

            } else if (requestCode == MATERIALS_FOR_REQUEST_CODE) {
                //材料使用改变
                mMenuPresenter.materialsResult(mLlMaterialsResult, mCookMenuId);
                saveCache();

            } else if (requestCode == FOOD_MANAGE_FOR_REQUEST_CODE) {
                //食材和辅助项结果改变
                mMenuPresenter.foodManageResult(mLlFoodManageResult, mCookMenuId);
                saveCache();

            } else if (requestCode == COOKING_STEPS_FOR_REQUEST_CODE) {
                //烹饪步骤结果改变
                mMenuPresenter.stepResult(mLlStepResult, mCookMenuId);
                //更新时间
                mMenuPresenter.updateCookingTime(mCookMenuId);
                saveCache();

            }

        }
    }

    //选择文件监听
    private SelectFileObserverImpl observer = new SelectFileObserverImpl() {

        // Starts uploading the chosen image path and marks the form unsaved. The observer is a
        // field initializer, so it already exists when onCreate attaches it and when onDestroy
        // detaches it.
        @Override
        public void selectImageCallBack(String result) {
            super.selectImageCallBack(result);
            Logger.d("--图片路径--" + result);
            mImageUploadView.uploadFile(mContext, result);
            mMenuPresenter.isSaveCache = false;
        }

        // Same as the image case, with the video and its cover path handed to the upload view.
        @Override
        public void selectVideoCallBack(String videoImage, String video) {
            super.selectVideoCallBack(videoImage, video);
            Logger.d("--视频路径--" + video);
            mImageUploadView.uploadVideo(mContext, videoImage, video);
            mMenuPresenter.isSaveCache = false;
        }
    };

    /**
     * Any change to the name, including the programmatic setText in initData and initCache, marks
     * the form unsaved.
     */
    private TextWatcher cookmenuNameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            mMenuPresenter.isSaveCache = false;
        }
    };
    /**
     * Focusing either text field also marks the form unsaved, even if no character changes.
     */
    private View.OnFocusChangeListener cookmenuNameFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mMenuPresenter.isSaveCache = false;
            }
        }
    };
    private View.OnFocusChangeListener introduceFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mMenuPresenter.isSaveCache = false;
            }
        }
    };
    /**
     * Caps the introduction at 1000 characters. Pasting 1005 characters keeps the first 1000,
     * shows the tip and puts the cursor at the end. The setText re-enters this watcher with length
     * exactly 1000, which matches neither branch, so the recursion stops and the tip stays
     * visible. At 999 characters the tip hides.
     */
    private TextWatcher introduceWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            mMenuPresenter.isSaveCache = false;
            String introduce = mEtIntroduce.getText().toString();
            if (introduce.length() > 1000) {
                mTvIntroduceTips.setVisibility(View.VISIBLE);
                String intro = introduce.substring(0, 1000);
                mEtIntroduce.setText(intro);
                Editable etText = mEtIntroduce.getText();
                mEtIntroduce.setSelection(etText.length());
            } else if (introduce.length() < 1000) {
                mTvIntroduceTips.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Set only by OnFullScreen, so it is null until then; onKeyDown and onStop check for that.
     */
    private SuperPlayerView superPlayerView;
    /**
     * videoContainer and videoview come from OnFullScreen; rootcontainer comes from initView.
     */
    private FrameLayout videoContainer, videoview, rootcontainer;

    /**
     * A view can have only one parent, so videoview is removed from its current parent before
     * being added to the root container. The bars are then hidden and the window goes full screen.
     * videoview must already be set by OnFullScreen.
     */
    private void onLandscapeChanged() {

        ViewGroup vg = (ViewGroup) videoview.getParent();

        if (vg != null) {
            vg.removeView(videoview);
        }

        rootcontainer.addView(videoview);

        isHide(true);

    }

    /**
     * Reverse of onLandscapeChanged: the video view goes back into its original container, and
     * bars and window flags are restored.
     */
    private void onPortraitChanged() {

        ViewGroup vg = (ViewGroup) videoview.getParent();

        if (vg != null) {
            vg.removeView(videoview);
        }

        videoContainer.addView(videoview);

        isHide(false);
    }

    @Override
    public void OnFullScreen(FrameLayout videoContainer, FrameLayout videoview, SuperPlayerView superPlayerView) {
        this.videoContainer = videoContainer;
        this.videoview = videoview;
        this.superPlayerView = superPlayerView;


        hintKeyBoard();

    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED in place.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Only logs its three arguments.
     */
    public void initVideo(String mTitle, String mImageUrl, String mVideoUrl) {
        Logger.d("initVideo() called with: mTitle = [" + mTitle + "], mImageUrl = [" + mImageUrl + "], mVideoUrl = [" + mVideoUrl + "]");
    }

    /**
     * Toggles the base class bars and the window's FLAG_FULLSCREEN together, so both states stay
     * in step.
     */
    public void isHide(boolean hide) {
        isBarHide(hide);

        if (hide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. In landscape it asks the player to return to window mode and
        // does nothing else if there is no player. In portrait it goes through cancleTips. All
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (superPlayerView != null) {
                    superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                }
                return true;
            } else {
                //返回
                cancleTips();

                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //显示处理，横竖屏切换
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onPortraitChanged();
        } else {
            onLandscapeChanged();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        //关闭视频播放
        if (superPlayerView != null) {
            // Resets the player whenever the screen stops, so playback does not continue in the
            // background.
            superPlayerView.resetPlayer();
        }

    }
}
