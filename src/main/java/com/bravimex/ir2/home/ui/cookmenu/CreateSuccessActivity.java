/*
 * Shown after a recipe is created. It displays the main image from the launch extras and fetches
 * the recipe details through the presenter. onSuccess only caches the response. The share and
 * detail buttons both need that cached copy. Without it they refetch and the user has to tap
 * again. Sharing stores share data on BaseApplication, and onDestroy clears it.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CreateSuccessContract;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.presenter.CreateSuccessPresenter;

/**
 * 创建成功 获取食谱详情
 */
@Route(path = "/home/CreateSuccessActivity")
public class CreateSuccessActivity extends BaseTitleBarActivity implements View.OnClickListener, CreateSuccessContract.View {
    /**
     * Same key strings as the ones CreateFaileActivity writes. Here they are read in onCreate and
     * written by intentInto.
     */
    private static final String EDIT_COOK_MENU_ID_BUNDLE_KEY = "edit_cook_menu_id_bundle_key"; // 菜谱id
    private static final String EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY = "edit_cook_menu_main_image_bundle_key"; // 图片地址url

    // View
    private Button mBtnShare;
    private Button mBtnSeeDetail;
    private ImageView mIvMainView;

    private CreateSuccessPresenter mPresenter;
    private String mCookMenuId;
    private String mImageUrl;

    /**
     * Null until the first successful fetch. A failed fetch leaves it null, so later taps fetch
     * again.
     */
    private RecipeResponse mRecipeResponse; // 食谱详情

    private ShareData shareData = new ShareData();

    @Override
    public void setPresenter(CreateSuccessContract.Presenter presenter) {

    }

    /**
     * Only stores the details. Neither share nor detail opens automatically after a fetch
     * triggered by their buttons.
     */
    @Override
    public void onSuccess(RecipeResponse response) {
        hideWaitDialog();
        this.mRecipeResponse = response;
    }

    @Override
    public void fail(String error) {
        hideWaitDialog();
        showToast(error);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRightTv(getString(R.string.home_cook_menu_create_success_close));
        setRightTextColor(R.color.red);
        setHideBottomLine();
        setContentLayout(R.layout.activity_create_success);

        Intent intent = getIntent();
        mCookMenuId = intent.getStringExtra(EDIT_COOK_MENU_ID_BUNDLE_KEY);
        mImageUrl = intent.getStringExtra(EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY);

        initView();
        initData();

        // Logs the page view with the detail-page constant from EditCookMenuActivity as its extra
        // value.
        AnalyticsHelper.trackPageView(mContext, "皇后锅_菜谱创建成功页", "创建菜谱", EditCookMenuActivity.PAGE_DETAIL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared share data that shareDialog put on the application object, so it does
        // not outlast this screen.
        BaseApplication.getInstance().setShareData(null);
    }

    private void initData() {
        mPresenter = new CreateSuccessPresenter(this, this);

        // The image is shown from the passed URL right away, before the details arrive.
        ImageLoader.loadCenterCrop(mImageUrl, mIvMainView);
        showWaitDialog();
        mPresenter.getCookMenuDetail(mCookMenuId);
    }

    private void initView() {
        mBtnShare = (Button) findViewById(R.id.btn_share);
        mBtnSeeDetail = (Button) findViewById(R.id.btn_see_detail);
        mIvMainView = (ImageView) findViewById(R.id.iv_main_view);

        titleBar_rightTv.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);
        mBtnSeeDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == titleBar_rightTv.getId()) {
            finishActivity();
        } else if (v.getId() == mBtnShare.getId()) {
            // 分享
            shareDialog();
        } else if (v.getId() == mBtnSeeDetail.getId()) {
            // 查看详情
            if (mRecipeResponse != null) {
                goToDetail();
            } else {
                // The details are not loaded yet, so this starts a new fetch. Opening the detail
                // page needs another tap once onSuccess has stored them.
                showWaitDialog();
                mPresenter.getCookMenuDetail(mCookMenuId);
            }
        }
    }

    private void goToDetail() {
        // Assumes the cached summary and its recipeType are present. Smart means the type equals
        // the IRECIPE type string.
        boolean isSmart = mRecipeResponse.summary.recipeType.equals(CookMenuType.IRECIPE.getType());
        Postcard request = ARouter.getInstance().build("/home/RecipeDetailActivity");
        request.withString("type", mRecipeResponse.summary.recipeType);
        // The detail page is opened with a collection count of 0.
        request.withInt("collectionCount", 0);
        request.withString("recipesID", mRecipeResponse.summary.recipeID);
        request.withBoolean("isSmart", isSmart);
        request.withString("title", mRecipeResponse.summary.title);
        request.withString("url", mRecipeResponse.summary.recipeURL);
        request.navigation();
    }

    /**
     * 打开分享弹框
     */
    private void shareDialog() {
        // Sharing requires the loaded details. Without them this refetches the details and the
        // share dialog does not open.
        if (mRecipeResponse == null) {
            showWaitDialog();
            mPresenter.getCookMenuDetail(mCookMenuId);
            return;
        }
        RecipeResponse.Summary summary = mRecipeResponse.summary;

        String title = summary.title;
        String url = summary.recipeURL;
        String description = summary.description;
        String imageJpgUrl = mImageUrl;

        // An empty description gets a default built from the title. For a recipe titled Soup, a
        // PGC source gets the found-a-recipe wording, and any other source gets the my-creation
        // wording.
        if (TextUtils.isEmpty(description)) {
            if ("PGC".equals(mRecipeResponse.createSource)) {
                description = "我发现了一个美味菜谱【" + title + "】";
            } else {
                description = "快来试试我精心创作的菜谱【" + title + "】";
            }
        }

        // The placeholder token in the recipe URL is replaced with the locally stored id before
        // sharing.
        if ((url.contains("{#$BRAVIMEX_ID#$}"))) {
            url = url.replace("{#$BRAVIMEX_ID#$}", ReadLocalFileUtils.getBravimexId());
        }

        shareData.setContentType("Menu");
        shareData.setContentName(title);
        String recipeID = mRecipeResponse.summary.recipeID;
        // A null recipe id leaves the content id as it was on the reused ShareData.
        if(recipeID != null) {
            shareData.setContentID(recipeID);
        }
        // Name, page and data are stored on the application object for the share flow; onDestroy
        // resets the data to null.
        BaseApplication.getInstance().setShareData(shareData);
        BaseApplication.getInstance().setShareName("菜谱_" + title);
        BaseApplication.getInstance().setSharePage("皇后锅_菜谱创建成功页");
        ShareDialogHelper.showShareDialog(getSupportFragmentManager(), title, description, imageJpgUrl, url);
    }


    /**
     * Routes to this screen with the recipe id and image URL as string extras.
     */
    public static void intentInto(String cookMenuId, String imageJpgUrl) {
        Postcard routeRequest = ARouter.getInstance().build("/home/CreateSuccessActivity");
        routeRequest.withString(EDIT_COOK_MENU_MAIN_IMAGE_BUNDLE_KEY, imageJpgUrl);
        routeRequest.withString(EDIT_COOK_MENU_ID_BUNDLE_KEY, cookMenuId);
        routeRequest.navigation();
    }
}
