/*
 * Lists the user's recipe drafts and deletes them after confirmation. The presenter reloads drafts
 * in every onResume and calls back updataRecipeDraft, once with the list and once with a count for
 * the title. The adapter sends delete requests as Handler messages, which open a confirmation
 * dialog. A confirmed delete is parked in pendingDeletes until the presenter reports success
 * through updataDelete. Tapping a draft goes through UgcAuthManager's authorization request before
 * the recipe editor opens.
 */
package com.bravimex.ir2.my.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.DraftBoxContract;
import com.bravimex.ir2.my.presenter.DraftBoxPresenter;
import com.bravimex.ir2.my.ui.adapter.SmartCookingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/DraftBoxActivity")
public class DraftBoxActivity extends BaseTitleBarActivity implements DraftBoxContract.View {

    private RecyclerView recyclerView;

    // 适配器
    private SmartCookingHistoryAdapter adapter;
    // 数据
    private List<RecipeBean> recipes;
    /**
     * Maps the adapter position of each delete in flight to the RecipeBean held there when it was
     * confirmed, so the response removes that object rather than whatever sits at the index by
     * then.
     */
    private SparseArray<RecipeBean> pendingDeletes = new SparseArray<>();
    // 适配器发来的删除请求，弹窗确认
    private Handler adapterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1, carrying an int "position" in its data bundle, is handled;
            // other messages are ignored.
            if (msg.what == 1) {
                final int position = msg.getData().getInt("position");
                MBaseSimpleDialog mBaseSimpleDialog = new MBaseSimpleDialog(mContext, "", "确定删除草稿吗？",
                        mContext.getString(R.string.cancel), mContext.getString(R.string.sure));
                mBaseSimpleDialog.setMessageGravity(Gravity.CENTER);
                mBaseSimpleDialog.setMessageTextColor(R.color.gray_33);
                mBaseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
                mBaseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
                mBaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
                    @Override
                    public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
                    }

                    @Override
                    public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                        // Reads the bean at confirm time, not when the message arrived, so the
                        // position must still be valid in recipes when the user confirms.
                        RecipeBean bean = recipes.get(position);
                        pendingDeletes.put(position, bean);
                        presenter.deleteDraft(bean.getRecipeId(), position);
                    }
                });
                mBaseSimpleDialog.show();
            }
        }
    };
    private DraftBoxPresenter presenter;
    private TextView emptyTv;
    private View empty;
    private ImageView emptyImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        // The title starts with a count of 0 until the presenter reports the real count.
        setTitleTv(getString(R.string.draft_box, 0));
        setContentLayout(R.layout.activity_draft_box);

        initViews();

        initDatas();

        bindEvents();

        AnalyticsHelper.trackPageView(mContext, "皇后锅_草稿箱", "我的", "草稿箱_ABO");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, refreshes the list and title each time the screen
        // returns to the front, for example after editing a draft.
        presenter.getMyRecipeDraftData();
    }

    /**
     * 绑定事件
     */
    private void bindEvents() {

        titleBar_leftIcon.setOnClickListener(v -> {
            finishActivity();
        });
    }

    /**
     * 初始化变量
     */
    private void initDatas() {

        emptyTv.setText(R.string.draft_box_empty);
        emptyImg.setVisibility(View.VISIBLE);
        empty.setVisibility(View.VISIBLE);

        presenter = new DraftBoxPresenter(mContext, this);
        recipes = new ArrayList<>();
        // The adapter shares the recipes list object, so every update mutates that list in place
        // and then notifies the adapter instead of assigning a new list.
        adapter = new SmartCookingHistoryAdapter(recipes, R.layout.item_my_recipe_draft, mContext, adapterHandler, false);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                UgcAuthManager.getInstance().requestAuthorization(mContext, 1002, success -> {
                    RouteNavigator.navigateToEditCookMenu(recipes.get(pos).getRecipeId(), recipes.get(pos).getRecipeType());
                });
            }

            @Override
            public void onLongClick(int pos) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 加载控件
     */
    private void initViews() {
        empty = findViewById(R.id.empty_layout);
        emptyImg = findViewById(R.id.empty_img);
        emptyTv = findViewById(R.id.empty_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    /**
     * 跳转
     */
    public static void startActivity() {
        ARouter.getInstance().build("/my/DraftBoxActivity").navigation();
    }

    @Override
    public void setPresenter(DraftBoxContract.Presenter presenter) {
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // 3: the reload found no drafts
        if (code == 3) {
            // Sets the title count to 0, then passes null so the list overload clears the rows and
            // shows the empty layout.
            updataRecipeDraft(0);
            updataRecipeDraft((List<RecipeBean>) null);
        }
    }

    @Override
    public void updataDelete(int position) {
        RecipeBean bean = pendingDeletes.get(position);
        // Removed whether or not a bean was found, so a repeated callback for the same position
        // leaves the list alone.
        pendingDeletes.remove(position);
        if (bean != null) {
            // Removal is by object rather than index, so a position shift after confirmation does
            // not remove a different draft; a bean no longer in the list leaves the list
            // unchanged.
            recipes.remove(bean);
        }
        adapter.notifyDataSetChanged();
        // The title count comes from the remaining list size, so 3 drafts become 2 after one
        // delete.
        setTitleTv(getString(R.string.draft_box, recipes.size()));
        if (recipes.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updataRecipeDraft(List<RecipeBean> list) {
        // Null and empty lists both clear the rows and show the empty layout without touching the
        // title; the title count comes separately through updataRecipeDraft(int).
        if (list == null || list.isEmpty()) {
            recipes.clear();
            adapter.notifyDataSetChanged();
            empty.setVisibility(View.VISIBLE);
            return;
        }
        empty.setVisibility(View.GONE);
        recipes.clear();
        recipes.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updataRecipeDraft(int offset) {
        setTitleTv(getString(R.string.draft_box, offset));
    }
}
