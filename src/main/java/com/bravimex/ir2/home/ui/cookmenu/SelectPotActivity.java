/*
 * Lets the user pick cookware for the recipe whose id arrives in the route extras.
 * SelectPotPresenter loads the cookware list, which is shown in a two-column grid. The current
 * selection lives in the presenter's alreadySelectMap, keyed by cookware ID, and the adapter
 * shares that map, so item taps and checkbox taps update the same selection. Complete asks the
 * presenter to finish the selection. The presenter replies through selectFinish: true sets
 * RESULT_OK and closes the screen, false shows a toast. Cancel closes the screen without setting a
 * result.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.SelectPotContract;
import com.bravimex.ir2.home.presenter.SelectPotPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 选择锅具
 */

@Route(path = "/home/SelectPotActivity")
public class SelectPotActivity extends BaseTitleBarActivity implements SelectPotContract.View, View.OnClickListener {
    private static final String COOKING_MENU_ID_BUNDLE_KEY = "cooking_menu_id_bundle_key";
    private EasyRecyclerView mRecyclerView;
    private SelectPotPresenter mPresenter;
    private SelectPotAdapter mAdapter;
    private String mCookingMenuId;

    /**
     * Started for a result, so the caller gets back its requestCode together with RESULT_OK or the
     * default canceled result.
     */
    public static void intentForResultInto(BaseActivity activity, int requestCode, String cookingMenuId) {
        Postcard routeRequest = ARouter.getInstance().build("/home/SelectPotActivity");
        routeRequest.withString(COOKING_MENU_ID_BUNDLE_KEY, cookingMenuId);
        routeRequest.navigation(activity, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleTv(getString(R.string.home_cook_menu_select_pot_title));
        setLeftTv(getString(R.string.home_cook_menu_select_pot_cancle));
        setRightTv(getString(R.string.home_cook_menu_select_pot_complete));
        setContentLayout(R.layout.activity_select_pot);
        // Null if the route carried no id extra; it is passed to the presenter as it is.
        mCookingMenuId = getIntent().getStringExtra(COOKING_MENU_ID_BUNDLE_KEY);
        initView();
        // initData must run after initView, because it sets the adapter on the RecyclerView that
        // initView looks up.
        initData();
        AnalyticsHelper.trackPageView(mContext, "皇后锅_选择锅具_编辑菜谱", "创建菜谱", EditCookMenuActivity.PAGE_DETAIL);
    }

    private void initView() {
        titleBar_leftTv.setOnClickListener(this);
        titleBar_rightTv.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(5f)));
    }

    private void initData() {
        mPresenter = new SelectPotPresenter(this, this, mCookingMenuId);
        // Passes the same map instance the presenter keeps, so the adapter's checkbox handler and
        // the item click below edit one selection.
        mAdapter = new SelectPotAdapter(this, mPresenter.alreadySelectMap);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                CookwaresResponse.CookwaresResponseBody temp = mAdapter.getItem(position);
                if (temp != null) {
                    // This toggles the item. For example, a selected pot is marked unselected and
                    // its cookwareID entry is removed; an unselected pot is marked selected and
                    // stored under its cookwareID.
                    if (temp.isSelect) {
                        temp.isSelect = false;
                        mPresenter.alreadySelectMap.remove(temp.cookwareID);
                    } else {
                        temp.isSelect = true;
                        mPresenter.alreadySelectMap.put(temp.cookwareID, temp);
                    }

                    // Rebinds the row so the checkbox shows the new isSelect value.
                    mAdapter.notifyItemChanged(position);

                }
            }
        });
        // The wait dialog is hidden in onSuccess or fail, whichever the presenter calls.
        showWaitDialog();
        mPresenter.start();
    }

    @Override
    public void setPresenter(SelectPotContract.Presenter presenter) {

    }

    @Override
    public void onSuccess(List<CookwaresResponse.CookwaresResponseBody> cookwaresResponseBodies) {
        hideWaitDialog();
        // Appends the loaded list to whatever the adapter already holds.
        mAdapter.addAll(cookwaresResponseBodies);
    }

    @Override
    public void fail(String msg) {
        hideWaitDialog();
        showToast(msg);
    }

    @Override
    public void selectFinish(boolean result) {
        if (result) {
            // RESULT_OK is set only when the presenter reports success.
            setResult(RESULT_OK);
            finishActivity();
        } else {
            showToast("请选择锅具");
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaving without setResult gives the caller the canceled result.
        if (id == titleBar_leftTv.getId()) {
            finishActivity();
        } else if (id == titleBar_rightTv.getId()) {
            mPresenter.selectComplete();
        }
    }

}
