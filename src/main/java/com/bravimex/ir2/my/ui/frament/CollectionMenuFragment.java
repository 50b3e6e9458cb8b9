/*
 * Shows the user's favourite menus in a list. initDatas shows the empty view, creates the
 * presenter, requests the menus and binds the adapter to menuBeans, and the presenter answers
 * through updataMyMenu or onFail. A tap builds a menu URL from the base resource URL and the
 * menu's id, then passes it to ToWebActivityHelper.putUrl.
 */
package com.bravimex.ir2.my.ui.frament;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.data.bean.my.MenuBean;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.CollectionMenuContract;
import com.bravimex.ir2.my.presenter.CollectionMenuPresenter;
import com.bravimex.ir2.my.ui.adapter.CollectionMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏menu
 */
public class CollectionMenuFragment extends BaseFragment implements CollectionMenuContract.View {

    private RecyclerView recyclerView;

    private List<MenuBean> menuBeans;
    private CollectionMenuAdapter adapter;
    private CollectionMenuPresenter presenter;

    private View empty;
    private TextView emptyTv;

    public static CollectionMenuFragment newInstance() {
        return new CollectionMenuFragment();
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.fragment_collection_menu);
        initViews();
        initDatas();
    }

    @Override
    public void setPresenter(CollectionMenuContract.Presenter presenter) {
    }

    private void initViews() {
        empty = findViewById(R.id.empty_layout);
        emptyTv = (TextView) findViewById(R.id.empty_tv);

        recyclerView = (RecyclerView) findViewById(R.id.collection_menu_rv);
    }

    private void initDatas() {

        emptyTv.setText(R.string.collection_empty);
        // The empty view shows until a non-empty result arrives.
        empty.setVisibility(View.VISIBLE);

        //获取数据
        presenter = new CollectionMenuPresenter(getContext(), this);
        presenter.getMyFavoriteMenu();

        //初始化适配器
        menuBeans = new ArrayList<>();
        adapter = new CollectionMenuAdapter(menuBeans, R.layout.item_collection_menu, getContext());
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Example: a menu id of 12 yields the base URL followed by
                // ir_resource/ir/customize/menu?num=12.
                ToWebActivityHelper.putUrl(ResourcePaths.icookBaseUrl + "ir_resource/ir/customize/menu?num=" + menuBeans.get(position).getMenuID());
            }

            @Override
            public void onLongClick(int position) {
            }
        });
        //初始化列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onFail(int requestCode, String errorMessage_zh) {
    }

    @Override
    public void updataMyMenu(List<MenuBean> data) {
        // A non-empty result replaces the rows and hides the empty view; an empty or null one
        // shows the empty view but leaves the earlier rows in menuBeans.
        if (data != null && !data.isEmpty()) {
            empty.setVisibility(View.GONE);
            menuBeans.clear();
            menuBeans.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }
}
