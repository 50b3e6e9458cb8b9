/*
 * Shown when sending a created or updated recipe has failed. It keeps everything needed to retry:
 * recipe id, image URL, request parameters and the update flag from the launch extras. Retry
 * resends through the presenter. Success opens CreateSuccessActivity with the same id and image
 * and closes this screen, while failure shows a toast and stays. The keep-draft button broadcasts
 * an event that closes the recipe creation screens, then finishes.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.MBaseEvent;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CreateFaileContract;
import com.bravimex.ir2.home.presenter.CreateFailePresenter;

/**
 * 创建失败界面
 */
@Route(path = "/home/CreateFaileActivity")
public class CreateFaileActivity extends BaseTitleBarActivity implements View.OnClickListener, CreateFaileContract.View {
    /**
     * These keys are written by intentInto and read in onCreate. Each side must use the same
     * constant.
     */
    private static final String EDIT_COOK_MENU_ID_BUNDLE_KEY = "edit_cook_menu_id_bundle_key"; // 菜谱id
    private static final String EDIT_COOK_MENU_TYPE_BUNDLE_KEY = "edit_cook_menu_type_bundle_key"; // 菜单类型
    private static final String EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY = "edit_cook_menu_main_image_bundle_key"; // 图片地址url
    private static final String EDIT_COOK_MENU_PARAM_BUNDLE_KEY = "edit_cook_menu_param_bundle_key"; // 参数
    private static final String EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY = "edit_cooking_menu_is_update_bundle_key"; // 是否更新  true 更新菜谱  false 创建菜谱

    private CreateFailePresenter presenter;
    private Button mBtnAgainSend;   // 重新发送
    private Button mBtnSeeCache;    // 查看暂存
    private String mCookMenuId;         // id
    private String mMenuType;       // 类型
    private String mMainImage;      // 图片地址url
    /**
     * Passed unchanged to the presenter on every retry, so repeated taps resend the same payload.
     */
    private String mRequestParam;   // 请求参数
    /**
     * False when the extra is missing, which makes a retry call create rather than update.
     */
    private boolean mIsUpdate = false; // 是否更新  true 更新菜谱  false 创建菜谱

    @Override
    public void setPresenter(CreateFaileContract.Presenter presenter) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRightTv(getString(R.string.home_cook_menu_create_success_close));
        setRightTextColor(R.color.red);
        setHideBottomLine();
        setContentLayout(R.layout.activity_create_falie);

        Intent intent = getIntent();
        mCookMenuId = intent.getStringExtra(EDIT_COOK_MENU_ID_BUNDLE_KEY);
        mMenuType = intent.getStringExtra(EDIT_COOK_MENU_TYPE_BUNDLE_KEY);
        mMainImage = intent.getStringExtra(EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY);
        mRequestParam = intent.getStringExtra(EDIT_COOK_MENU_PARAM_BUNDLE_KEY);
        mIsUpdate = intent.getBooleanExtra(EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY, false);

        initView();
        initData();
    }

    private void initData() {
        presenter = new CreateFailePresenter(this, this);
    }

    private void initView() {
        mBtnAgainSend = (Button) findViewById(R.id.btn_again_send);
        mBtnSeeCache = (Button) findViewById(R.id.btn_see_cache);

        titleBar_rightTv.setOnClickListener(this);
        mBtnAgainSend.setOnClickListener(this);
        mBtnSeeCache.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == titleBar_rightTv.getId()) {
            finishActivity();
        } else if (v.getId() == mBtnAgainSend.getId()) {
            // 重新发送
            showWaitDialog();
            // Both branches send the same id and parameters; the flag only chooses between the
            // update call and the create call.
            if (mIsUpdate) {
                // 更新
                presenter.updateCookMenu(mCookMenuId, mRequestParam);
            } else {
                // 创建
                presenter.createCookMenu(mCookMenuId, mRequestParam);
            }
        } else if (v.getId() == mBtnSeeCache.getId()) {
            // 关闭所有创建菜谱界面
            EventBusUtils.post(new MBaseEvent("home_edit_cook_menu_create_faile_colse_activity_event", ""));

            // The close event is posted before finishing, so the screens listening for it close
            // along with this one.
            finishActivity();
        }
    }


    @Override
    public void onSuccess() {
        // 成功 进入创建成功界面
        hideWaitDialog();

        // The image URL comes from the launch extras, not from the retry response.
        CreateSuccessActivity.intentInto(mCookMenuId, mMainImage);

        finishActivity();
    }

    @Override
    public void createFail(String error) {
        // 失败
        hideWaitDialog();
        ToastUtils2.showShort(error);
    }

    /**
     * Packs all five values as extras under this class's keys and routes to its registered path.
     */
    public static void intentInto(String cookMenuId, String cookMenuType, String mainImahgUrl, String reqParam, boolean isUpdate) {
        Postcard routeRequest = ARouter.getInstance().build("/home/CreateFaileActivity");
        routeRequest.withString(EDIT_COOK_MENU_ID_BUNDLE_KEY, cookMenuId);
        routeRequest.withString(EDIT_COOK_MENU_TYPE_BUNDLE_KEY, cookMenuType);
        routeRequest.withString(EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY, mainImahgUrl);
        routeRequest.withString(EDIT_COOK_MENU_PARAM_BUNDLE_KEY, reqParam);
        routeRequest.withBoolean(EDIT_COOK_MENU_IS_UPDATE_BUNDLE_KEY, isUpdate);
        routeRequest.navigation();
    }

}
