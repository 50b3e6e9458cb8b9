/*
 * Screen for editing a recipe's ordered cooking steps, opened through ARouter with a recipe id and
 * recipe type passed as extras. onCreate reads the extras, registers a file-selection observer,
 * builds the list with one "add" header row, and then asks CookingStepPresenter to load cached
 * steps, which come back through initCacheEditShow. Tapping complete drops fully empty steps and
 * hands the rest to the presenter. The presenter's answer arrives in completeFinish, which either
 * returns RESULT_OK or shows the message. Picked images and videos reach the matching row's upload
 * view through the observer, which is detached in onDestroy.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CookingStepContract;
import com.bravimex.ir2.home.presenter.CookingStepPresenter;
import com.bravimex.ir2.home.ui.selectfile.SelectFileObserverImpl;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;

import java.util.List;

@Route(path = "/home/CookingStepActivity")
public class CookingStepActivity extends BaseTitleBarActivity implements View.OnClickListener, CookingStepContract.View {
    /**
     * Extra keys shared by intentForResultInto, which writes them, and onCreate, which reads them
     * back.
     */
    private static final String COOKING_MENU_ID_BUNDLE_KEY = "cooking_menu_id_bundle_key";
    private static final String COOK_MENU_TYPE_BUNDLE_KEY = "cook_menu_type_bundle_key";
    private String mCookingMenuId;
    private String mCookMenuType;
    private EasyRecyclerView mRecyclerView;
    private CookingStepAdapter mAdapter;

    private View headerAdd;
    private CookingStepPresenter mPresenter;

    /**
     * Left empty because the presenter is built in initData rather than injected through this
     * method.
     */
    @Override
    public void setPresenter(CookingStepContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftTv(this.getString(R.string.home_cook_menu_cooking_step_cancle));
        setRightTv(this.getString(R.string.home_cook_menu_cooking_step_complete));
        setTitleTv(this.getString(R.string.home_cook_menu_cooking_step_title));
        setContentLayout(R.layout.activity_cooking_step);

        mCookingMenuId = getIntent().getStringExtra(COOKING_MENU_ID_BUNDLE_KEY);
        mCookMenuType = getIntent().getStringExtra(COOK_MENU_TYPE_BUNDLE_KEY);
        // The observer field is set by its initializer before onCreate runs, so a non-null
        // instance is attached here.
        SelectFileResultSubject.getInstance().attach(observer);
        // initView must run first, because initData sets the layout manager and adapter on
        // mRecyclerView, which initView looks up.
        initView();
        initData();
        // Reports a page view to analytics, with EditCookMenuActivity.PAGE_DETAIL as the last
        // argument.
        AnalyticsHelper.trackPageView(mContext, "皇后锅_烹饪步骤_编辑菜谱", "创建菜谱", EditCookMenuActivity.PAGE_DETAIL);
    }

    /**
     * Starts this screen for a result, so the caller receives RESULT_OK under requestCode when the
     * steps are saved.
     */
    public static void intentForResultInto(BaseActivity baseActivity, int requestCode, String cookingMenuId, String mCookMenuType) {
        Postcard request = ARouter.getInstance().build("/home/CookingStepActivity");
        request.withString(COOKING_MENU_ID_BUNDLE_KEY, cookingMenuId);
        request.withString(COOK_MENU_TYPE_BUNDLE_KEY, mCookMenuType);
        request.navigation(baseActivity, requestCode);
    }

    private void initData() {
        mPresenter = new CookingStepPresenter(this, this);
        // The adapter gets the presenter so that each row's add button can insert steps through
        // it, and gets the recipe type so it can show or hide the fire and time pickers.
        mAdapter = new CookingStepAdapter(this, mPresenter, mCookMenuType);
        //添加头部Item
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.activity_cooking_step_list_header, parent, false);
                initHeaderView(itemLayout);
                return itemLayout;
            }

            @Override
            public void onBindView(View headerView) {
                ViewGroup vg = (ViewGroup) headerView;
                // Asks the list's parent views not to intercept touch events that start on the
                // header.
                vg.requestDisallowInterceptTouchEvent(true);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Called last, after the adapter is attached, because the cached steps come back through
        // initCacheEditShow, which uses mAdapter.
        mPresenter.initCacheEdit(mCookingMenuId);
    }

    private void initHeaderView(View headerView) {
        headerAdd = headerView.findViewById(R.id.ll_header_add);
        // headerAdd exists only after the header view is inflated, and onClick reads its id.
        headerAdd.setOnClickListener(this);
    }

    private void initView() {
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.recycler_view);
        titleBar_leftTv.setOnClickListener(this);
        titleBar_rightTv.setOnClickListener(this);
    }

    /**
     * Confirms leaving the screen; choosing give-up finishes the screen without setting a result,
     * and the left button's handler does nothing.
     */
    private void cancleDialog() {
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(this);
        dialog.setMessage(getString(R.string.home_cook_menu_cooking_step_dialog_giveup_tips));
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setLeftBtnText(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_cancle));
        dialog.setRightBtnText(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_giveup));
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                finishActivity();
            }
        });
        dialog.show();
    }

    private void describeDialog(String describe) {
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(this);
        dialog.setMessage(describe);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setRightBtnText(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_close));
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

    @Override
    public void completeFinish(boolean success, String message, int dialogType) {
        //dialogType 1:以对话框提示 2:以Toast提示
        if (success) {
            setResult(RESULT_OK);
            finishActivity();
        } else {
            if (dialogType == 1) {
                describeDialog(message);
            } else if (dialogType == 2) {
                ToastUtils2.showLong(message);
            }
        }
    }

    @Override
    public void initCacheEditShow(List<CookingStepBean> datas) {
        // Clears the list first, so the loaded steps replace whatever rows were there instead of
        // being appended.
        mAdapter.clear();
        mAdapter.addAll(datas);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == titleBar_leftTv.getId()) {
            cancleDialog();
        } else if (v.getId() == titleBar_rightTv.getId()) {
            // A step counts as empty only when its description, image, video, fire and time are
            // all blank; such steps are left out of the list sent to the presenter.
            List<CookingStepBean> datas = mAdapter.getAllData();
            final List<CookingStepBean> submitDatas = mAdapter.getAllData();
            for (int i = 0; i < datas.size(); i++) {
                CookingStepBean cookingStepBean = datas.get(i);
                if (StringUtils2.isBlank(cookingStepBean.describe) && StringUtils2.isBlank(cookingStepBean.imagePath)
                        && StringUtils2.isBlank(cookingStepBean.videoPath) && StringUtils2.isBlank(cookingStepBean.fire)
                        && StringUtils2.isBlank(cookingStepBean.time)) {
                    submitDatas.remove(cookingStepBean);
                }
            }
            mPresenter.clickComplete(mCookingMenuId, submitDatas);
        } else if (v.getId() == headerAdd.getId()) {
            // Inserts a new step at data position 0, above all existing steps.
            mPresenter.addNewItem(mAdapter, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops SelectFileResultSubject from calling back into a destroyed screen.
        SelectFileResultSubject.getInstance().detach(observer);
    }

    private SelectFileObserverImpl observer = new SelectFileObserverImpl() {
        @Override
        public void selectImageCallBack(String imagePath, int tag) {
            super.selectImageCallBack(imagePath, tag);
            // The tag is the step's data position, set on the row's ImageUploadView; the adapter
            // maps it to the on-screen row and returns null when that row is not visible.
            ImageUploadView mImageUploaderView = mAdapter.selectPositionUpload(tag);
            if (mImageUploaderView != null) {
                mImageUploaderView.uploadFile(mContext, imagePath);
            } else {
                Logger.e("--上传文件出错--");
            }
        }

        @Override
        public void selectVideoCallBack(String originImagePath, String videoPath, int tag) {
            super.selectVideoCallBack(originImagePath, videoPath, tag);
            ImageUploadView mImageUploaderView = mAdapter.selectPositionUpload(tag);
            if (mImageUploaderView != null) {
                mImageUploaderView.uploadVideo(mContext, originImagePath, videoPath);
            } else {
                Logger.e("--上传文件出错--");
            }
        }
    };
}
