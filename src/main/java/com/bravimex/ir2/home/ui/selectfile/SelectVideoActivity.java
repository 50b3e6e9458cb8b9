/*
 * Shows the device's videos in a four-column grid and returns the tapped one to the caller.
 * initData creates the presenter and adapter, then calls loadVidoe; the presenter reports back
 * through onSuccess, which appends to the adapter. A tap sets RESULT_OK with the video path under
 * SELECT_VIDEO_PATH, and the right title text closes the screen with no result. Callers start it
 * with intentForResultInto so the result reaches their onActivityResult.
 */
package com.bravimex.ir2.home.ui.selectfile;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.SelectVideoContract;
import com.bravimex.ir2.home.data.bean.VideoInfoBean;
import com.bravimex.ir2.home.presenter.SelectVideoPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 选择手机中的视频
 */
@Route(path = "/home/SelectVideoActivity")
public class SelectVideoActivity extends BaseTitleBarActivity implements View.OnClickListener, SelectVideoContract.View{

    /**
     * Extra key under which the chosen video's path is returned to the caller.
     */
    public static final String SELECT_VIDEO_PATH = "select_video_path";
    private SelectVideoPresenter mPresenter;
    private EasyRecyclerView mRecyclerView;
    private SelectVideoAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_video);
        setRightTv(getString(R.string.home_select_video_cancle));
        setTitleTv(getString(R.string.home_select_video_title));
        setDefaultLeftIcon(true);
        titleBar_rightTv.setOnClickListener(this);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.recycler_view);
    }

    private void initData() {
        // The presenter gets this activity as its view, so its results arrive in onSuccess or
        // onFail.
        mPresenter = new SelectVideoPresenter(this,this);
        mAdapter = new SelectVideoAdapter(this);
        // Four columns match the adapter, which sizes each cell to a quarter of the screen width.
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);

        mRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(5)));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VideoInfoBean item = mAdapter.getItem(position);
                Intent intent = new Intent();
                // Only the path is returned; the other data in VideoInfoBean is not passed back.
                intent.putExtra(SELECT_VIDEO_PATH,item.getVideoPath());
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });

        mPresenter.loadVidoe();
    }


    @Override
    public void setPresenter(SelectVideoContract.Presenter presenter) {

    }

    /**
     * Uses ARouter navigation with a request code so the caller's onActivityResult receives the
     * chosen path.
     */
    public static void intentForResultInto(BaseActivity activity,int requestCode) {
        ARouter.getInstance()
                .build("/home/SelectVideoActivity")
                .navigation(activity,requestCode);
    }

    @Override
    public void onClick(View view) {
        // The right title text serves as cancel: it closes the screen without setting a result.
        if (view.getId() == titleBar_rightTv.getId()) {
            finishActivity();
        }
    }

    @Override
    public void onSuccess(List<VideoInfoBean> data) {
        // addAll appends, so a second successful load would add its items after the first.
        mAdapter.addAll(data);
    }

    /**
     * A failed load leaves the grid as it is and shows no message.
     */
    @Override
    public void onFail() {

    }
}
