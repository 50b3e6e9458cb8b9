/*
 * Hosts the ingredient-editing screen for one cooking menu. The screen is opened for a result
 * through the router with the menu id. It shows a list whose header row adds an entry at the top,
 * and it hands list edits to FoodManagePresenter. The presenter first loads any cached entries for
 * that id into the adapter, and the title bar's right button passes every row back to it; the
 * presenter's answer decides whether the screen returns RESULT_OK or stays open with a toast.
 * Image and video picks arrive through the shared SelectFileResultSubject, which this screen joins
 * in onCreate and leaves in onDestroy, and are uploaded into the row at the returned position.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.FoodManageContract;
import com.bravimex.ir2.home.presenter.FoodManagePresenter;
import com.bravimex.ir2.home.ui.selectfile.SelectFileObserverImpl;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Describe: 食材管理界面
 */
@Route(path = "/home/FoodManageActivity")
public class FoodManageActivity extends BaseTitleBarActivity implements View.OnClickListener, FoodManageContract.View {

    /**
     * Extra key shared by intentForResultInto and onCreate; both sides must use the same key or
     * the menu id arrives as null.
     */
    private static final String COOKING_MENU_ID_BUNDLE_KEY = "cooking_menu_id_bundle_key";

    private FoodManagePresenter mPresenter;
    private EasyRecyclerView mRecyclerView;
    private FoodManageAdapter mAdapter;
    /**
     * Menu id from the launching intent, null if the screen was started without it; passed to the
     * presenter both to load the cache and on completion.
     */
    private String mCookingMenuId;

    /**
     * Add control in the list header; stays null until the adapter first creates the header view.
     */
    private View headerAdd;

    /**
     * Starts the screen through ARouter for a result, so the calling activity gets RESULT_OK under
     * requestCode once the edit is completed here.
     */
    public static void intentForResultInto(BaseActivity activity, int requestCode, String id) {
        Postcard routeRequest = ARouter.getInstance().build("/home/FoodManageActivity");
        routeRequest.withString(COOKING_MENU_ID_BUNDLE_KEY, id);
        routeRequest.navigation(activity, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLeftTv(getString(R.string.home_cook_menu_food_manage_cancle));
        setRightTv(getString(R.string.home_cook_menu_food_manage_complete));
        setTitleTv(getString(R.string.home_cook_menu_food_manage_title));
        setContentLayout(R.layout.activity_food_manage);

        // Read before initData, because initData passes this id to the presenter to look up cached
        // entries.
        mCookingMenuId = getIntent().getStringExtra(COOKING_MENU_ID_BUNDLE_KEY);
        // The observer field is set when the instance is built, so it is ready here; the matching
        // detach is in onDestroy, without which the singleton would keep a reference to, and keep
        // calling into, a finished screen.
        SelectFileResultSubject.getInstance().attach(selectFileObserver);
        initView();
        initData();

        AnalyticsHelper.trackPageView(mContext, "皇后锅_食材处理_编辑菜谱"
                , "创建菜谱", EditCookMenuActivity.PAGE_DETAIL);
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);

        titleBar_leftTv.setOnClickListener(this);
        titleBar_rightTv.setOnClickListener(this);

    }

    private void initData() {
        mPresenter = new FoodManagePresenter(this);

        mAdapter = new FoodManageAdapter(this, mPresenter);
        // This is the adapter's only header, which is what the +1 offset in
        // FoodManageAdapter.selectPositionUpload counts on.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.activity_food_manage_list_header
                        , parent, false);
                initHeaderView(headerView);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // 禁止父控件拦截头部的触摸事件
                ((ViewGroup) headerView).requestDisallowInterceptTouchEvent(true);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //检查是否有缓存数据，如果有就展示缓存
        mPresenter.initCacheEdit(mCookingMenuId);
    }

    private void initHeaderView(View headerView) {
        headerAdd = headerView.findViewById(R.id.ll_header_add);
        headerAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == titleBar_leftTv.getId()) {
            finishActivity();
        } else if (id == titleBar_rightTv.getId()) {
            // Sends every current row; the presenter answers through completeFinish.
            mPresenter.clickComplete(mCookingMenuId, mAdapter.getAllData());
        } else if (id == headerAdd.getId()) {
            // Inserts a new entry at data position 0, just below the header.
            mPresenter.addNewItem(mAdapter, 0);
        }
    }

    @Override
    public void initCacheEditShow(List<FoodManageBean> list) {
        mAdapter.addAll(list);
    }

    @Override
    public void completeFinish(boolean isCache) {
        // A true flag from the presenter closes the screen with RESULT_OK; otherwise the user
        // stays here and sees the completion hint.
        if (isCache) {
            setResult(RESULT_OK);
            finishActivity();
        } else {
            showToast(getString(R.string.home_cook_menu_food_manage_complete_tips));
        }
    }

    /**
     * 选择图片/视频结果的观察者，选择完毕后上传到对应位置
     */
    private SelectFileObserverImpl selectFileObserver = new SelectFileObserverImpl() {

        @Override
        public void selectImageCallBack(String path, int position) {
            super.selectImageCallBack(path, position);
            // Returns null when that row is no longer laid out on screen, in which case the picked
            // file is only logged and not uploaded.
            ImageUploadView imageUploadView = mAdapter.selectPositionUpload(position);
            if (null != imageUploadView) {
                imageUploadView.uploadFile(mContext, path);
            } else {
                Logger.e("---文件上传出错--");
            }
        }

        @Override
        public void selectVideoCallBack(String imagePath, String videoPath, int position) {
            super.selectVideoCallBack(imagePath, videoPath, position);
            ImageUploadView imageUploadView = mAdapter.selectPositionUpload(position);
            if (null != imageUploadView) {
                imageUploadView.uploadVideo(mContext, imagePath, videoPath);
            } else {
                Logger.e("--上传文件出错--");
            }
        }
    };

    /**
     * Left empty because the presenter is created directly in initData.
     */
    @Override
    public void setPresenter(FoodManageContract.Presenter presenter) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelectFileResultSubject.getInstance().detach(selectFileObserver);
    }
}
