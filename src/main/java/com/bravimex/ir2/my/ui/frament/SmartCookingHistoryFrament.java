/*
 * Shows the smart-cooking history from SmartCookingHistoryPresenter in a RecyclerView and lets
 * rows be deleted. The adapter reports delete requests as messages to adapterHandler, which
 * records the row's item in pendingDeletes and asks the presenter to delete it. The presenter
 * answers through updataDelete, which removes that recorded item from recipes. Tapping a row opens
 * its recipe detail, and the history is requested once when the view is created.
 */
package com.bravimex.ir2.my.ui.frament;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.SmartCookingHistoryContract;
import com.bravimex.ir2.my.presenter.SmartCookingHistoryPresenter;
import com.bravimex.ir2.my.ui.adapter.SmartCookingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SmartCookingHistoryFrament extends BaseFragment implements SmartCookingHistoryContract.View {

    private View empty;
    private TextView emptyTv;
    private RecyclerView recyclerView;

    private SmartCookingHistoryPresenter presenter;
    private SmartCookingHistoryAdapter adapter;
    private List<RecipeBean> recipes;
    /**
     * Items waiting for a delete reply, keyed by the position they had when the request was sent;
     * updataDelete removes each entry when its reply arrives.
     */
    private SparseArray<RecipeBean> pendingDeletes = new SparseArray<>();

    public SmartCookingHistoryFrament(){
    }

    public static SmartCookingHistoryFrament newInstance(){
        SmartCookingHistoryFrament fragment = new SmartCookingHistoryFrament();
        return fragment;
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.frament_smart_cooking_history);
        initViews();
        initDatas();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        empty = (View) findViewById(R.id.empty_layout);
        emptyTv = (TextView) findViewById(R.id.empty_tv);
        recyclerView = (RecyclerView) findViewById(R.id.smart_cooking_history_rv);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        emptyTv.setText(R.string.smart_cooking_history_data_empty);
        empty.setVisibility(View.VISIBLE);
        presenter = new SmartCookingHistoryPresenter(getContext(), this);
        recipes = new ArrayList<>();
        // The adapter receives adapterHandler, so row actions come back to this fragment as
        // messages.
        adapter = new SmartCookingHistoryAdapter(recipes, R.layout.item_smart_cooking_history, getContext(), adapterHandler, true);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                RouteNavigator.navigateToRecipeDetail(recipes.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        presenter.getSmartCookingHistoryData();
    }

    /**
     * Handles only messages whose what is 1; these carry the row position in their data bundle
     * under "position". The item is stored before the request is sent so updataDelete can find it
     * by position.
     */
    private Handler adapterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int position = msg.getData().getInt("position");
                RecipeBean bean = recipes.get(position);
                pendingDeletes.put(position, bean);
                presenter.deleteSmartCookingHistory(bean.getRecipeId(), position);
            }
        }
    };

    @Override
    public void updataSmartCookingHistory(List<RecipeBean> data) {
        // A null or empty result shows the empty layout; a non-empty one replaces the list
        // contents.
        if (null == data || data.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            recipes.clear();
            recipes.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updataDelete(int position) {
        ToastUtils2.showShort(mContext.getString(R.string.delete_success));
        // The row is looked up by the item recorded when the delete request was sent.
        RecipeBean bean = pendingDeletes.get(position);
        pendingDeletes.remove(position);
        if (bean != null) {
            // remove(Object) drops the first element equal to the stored item rather than removing
            // by index. If no item was recorded for the position, nothing is removed, but the list
            // is still refreshed.
            recipes.remove(bean);
        }
        adapter.notifyDataSetChanged();
        // The empty layout appears once the last row is deleted and is hidden again only by a
        // non-empty updataSmartCookingHistory.
        if (recipes.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(int failType, String msg) {
        // Only failType 5 shows its message; other failures show nothing.
        if (failType == 5) {
            ToastUtils2.showShort(msg);
        }
    }

    @Override
    public void setPresenter(SmartCookingHistoryContract.Presenter presenter) {

    }
}
