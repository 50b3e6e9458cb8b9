/*
 * Shows the user's favourite recipes in a list and lets each row be pinned, shared or
 * unfavourited. initViews must run before initDatas, which sets up the empty view, creates the
 * presenter, requests recipes and binds the adapter to the recipes list. The presenter answers
 * through updataMyRecipe, onFail and updata, and these callbacks refill or trim that same list in
 * place so the adapter keeps seeing it. The adapter is given adapterHandler, and each WHAT_DELETE
 * message arriving there opens a bottom dialog whose choices call the presenter or the share
 * dialog.
 */
package com.bravimex.ir2.my.ui.frament;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.CollectionCookbookContract;
import com.bravimex.ir2.my.contract.MyCollectionContract;
import com.bravimex.ir2.my.presenter.CollectionCookbookPresenter;
import com.bravimex.ir2.my.ui.adapter.CollectionCookbookAdapter;
import com.bravimex.ir2.my.ui.adapter.SmartCookingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏菜谱Fragment
 */
public class CollectionCookbookFragment extends BaseFragment implements CollectionCookbookContract.View {

    private RecyclerView recyclerView;

    private List<RecipeBean> recipes;
    private CollectionCookbookAdapter adapter;
    private CollectionCookbookPresenter presenter;
    private TextView cookbookTotal;
    private CheckBox checkBox;
    /**
     * recipeType is the filter sent with every fetch: "irecipe" while the checkbox is ticked,
     * empty otherwise; refreshes reuse it so the filter persists.
     */
    private String recipeType = "";

    //是否跳转到了菜谱详情页，用于Activity再次展示时的刷新
    private boolean isRecipeDetail = false;
    /**
     * One ShareData object is reused across shares and handed to the application singleton;
     * onDestroy clears that reference.
     */
    private ShareData shareData = new ShareData();
    private View empty;
    private View headerLayout;
    private TextView emptyTv;

    /**
     * Codes passed to updata: a pin change reloads the list, while an unfavourite removes one row
     * locally.
     */
    public static final int TYPE_RECIPETOP = 1;
    public static final int TYPE_UNFAVORITE = 2;
    /**
     * A Handler built with no Looper argument attaches to the looper of the thread that creates
     * the fragment, so handleMessage runs there.
     */
    private Handler adapterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SmartCookingHistoryAdapter.WHAT_DELETE) {
                int position = msg.getData().getInt(SmartCookingHistoryAdapter.KEY_POSITION);
                // The position indexes recipes as the list stands when the message is handled.
                showMoreDialog(recipes.get(position).getRecipeId(), recipes.get(position).getIsTop(), position);
            }
        }
    };

    public static CollectionCookbookFragment newInstance() {
        return new CollectionCookbookFragment();
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.fragment_collection_cookbook);
        initViews();
        initDatas();
    }

    /**
     * The argument is ignored; the presenter used here is the one built in initDatas.
     */
    @Override
    public void setPresenter(MyCollectionContract.Presenter presenter) {
    }

    private void initViews() {

        empty = findViewById(R.id.empty_layout);
        emptyTv = (TextView) findViewById(R.id.empty_tv);
        headerLayout = findViewById(R.id.header_layout);

        recyclerView = (RecyclerView) findViewById(R.id.collection_cookbook_rv);
        cookbookTotal = (TextView) findViewById(R.id.cookbook_count);

        //初始化筛选布局
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // Toggling the filter refetches at once and relies on initDatas having already created the
        // presenter.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                recipeType = "irecipe";
            } else {
                recipeType = "";
            }
            presenter.getMyFavoriteRecipe(recipeType);
        });
    }

    private void initDatas() {

        // Until data arrives the empty view shows and the header with the count is hidden.
        emptyTv.setText(R.string.collection_empty);
        empty.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);

        //获取数据
        presenter = new CollectionCookbookPresenter(getContext(), this);
        presenter.getMyFavoriteRecipe(recipeType);

        //初始化适配器
        recipes = new ArrayList<>();
        adapter = new CollectionCookbookAdapter(recipes, R.layout.item_collection_cookbook, getContext(), adapterHandler);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Set here and never reset, so after the first detail visit every later fragment
                // start refetches.
                isRecipeDetail = true;
                RouteNavigator.navigateToRecipeDetail(recipes.get(position));
            }

            @Override
            public void onLongClick(int position) {
            }
        });
        //初始化列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not join a parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void shareDialog(int position) {
        RecipeBean recipe = recipes.get(position);
        String title = recipe.getTitle();
        String url = recipe.getRecipeURL();
        // A recipe URL may carry a placeholder token, which is replaced with the id from
        // ReadLocalFileUtils before sharing.
        if (url.contains("{#$BRAVIMEX_ID#$}")) {
            String bravimexID = ReadLocalFileUtils.getBravimexId();
            url = url.replace("{#$BRAVIMEX_ID#$}", bravimexID);
        }

        String text = recipe.getIntroduce();
        String img = recipe.getMain_view();

        // With no introduction, the share text is a stock sentence around the title, worded by
        // whether the source is PGC.
        if (TextUtils.isEmpty(text)) {
            if ("PGC".equals(recipe.getCreateSource())) {
                text = "我发现了一个美味菜谱【" + title + "】";
            } else {
                text = "快来试试我精心创作的菜谱【" + title + "】";
            }
        }
        // Content type, name, id and tags go into shareData; missing tags become an empty JSON
        // array string.
        if ("PGC".equals(recipe.getCreateSource())) {
            shareData.setContentType("RecipeDetail");
        } else {
            shareData.setContentType("RecipeDetailUGC");
        }
        shareData.setContentName(title);
        shareData.setContentID(recipe.getRecipeId());
        if (recipe.getTags() != null) {
            shareData.setContentTag(recipe.getTags());
        } else {
            shareData.setContentTag("[]");
        }
        // Share name, page and data are stored on the application singleton before the dialog
        // opens.
        BaseApplication.getInstance().setShareName("菜谱_" + title);
        BaseApplication.getInstance().setSharePage("皇后锅_收藏");
        BaseApplication.getInstance().setShareData(shareData);
        ShareDialogHelper.showShareDialog(getFragmentManager(), title, text, img, url);
    }

    /**
     * Item indexes in the click handler follow the order of the addItemView calls: 0 is the pin
     * toggle, 1 is share and 2 is unfavourite, so reordering the adds requires reordering the
     * branches.
     */
    private void showMoreDialog(String recipeID, String isTop, int position) {
        MBaseBottomDialog dialog = new MBaseBottomDialog(mContext);
        if ("1".equals(isTop)) {
            dialog.addItemView("取消置顶");
        } else {
            dialog.addItemView("置顶");
        }
        dialog.addItemView("分享");
        dialog.addItemView("取消收藏");
        dialog.setOnMBaseBottomDialogItemOnClick(new MBaseBottomDialog.OnMBaseBottomDialogItemOnClick() {
            @Override
            public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position1, long id, Dialog dialog) {
                if (position1 == 0) {
                    // Example: when isTop is "1" the unpin label sits at index 0 and tapping it
                    // sends recipeTop with "0"; any other isTop value sends "1".
                    if ("1".equals(isTop)) {
                        presenter.recipeTop("0", recipeID, position);
                    } else {
                        presenter.recipeTop("1", recipeID, position);
                    }
                } else if (position1 == 1) {
                    shareDialog(position);
                } else if (position1 == 2) {
                    // The row is removed only later, in updata, when TYPE_UNFAVORITE arrives.
                    presenter.unFavorite(recipeID, position);
                    RecipeBean recipeBean = recipes.get(position);
                    // The analytics page label joins recipe kind, source and title: an irecipe
                    // from a non-PGC source titled T gives 智能菜谱_UGC_T.
                    String page = "";
                    if (recipeBean.getRecipeType().equals("irecipe")) {
                        page = "智能菜谱";
                    } else {
                        page = "常规菜谱";
                    }
                    if ("PGC".equals(recipeBean.getCreateSource())) {
                        page = page + "_PGC";
                    } else {
                        page = page + "_UGC";
                    }
                    page = page + "_" + recipeBean.getTitle();
                    AnalyticsHelper.trackClick(mContext, "皇后锅_取消收藏", page, "收藏", "按钮", "皇后锅_收藏");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the share data stored by shareDialog so the application singleton no longer holds
        // this fragment's last share.
        BaseApplication.getInstance().setShareData(null);
    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        //页面再次展示的时候，如果跳转到了菜谱详情页，需要进行刷新
        if (isRecipeDetail) {
            presenter.getMyFavoriteRecipe(recipeType);
        }
    }

    /**
     * 类似刷新控件，更新控件自身
     */
    @Override
    public void updata(int updata, int position) {
        // Pinning reloads the whole list with the current filter; unfavouriting removes the row at
        // position and recounts from the local list size.
        if (updata == TYPE_RECIPETOP) {
            presenter.getMyFavoriteRecipe(recipeType);
        } else if (updata == TYPE_UNFAVORITE) {
            recipes.remove(position);
            adapter.notifyDataSetChanged();
            cookbookTotal.setText(mContext.getString(R.string.collection_cookbook_count, "" + recipes.size()));
        }
    }

    @Override
    public void onFail(int requestCode, String errorMessage_zh) {
        // A failure empties the rows and shows a count of 0 but leaves the empty view and header
        // as they were.
        if (recipes != null) {
            recipes.clear();
            adapter.notifyDataSetChanged();
            cookbookTotal.setText(mContext.getString(R.string.collection_cookbook_count, "0"));
        }
    }

    @Override
    public void updataMyRecipe(List<RecipeBean> data, int total) {
        // The count shows the total passed in, not data.size().
        if (data != null && !data.isEmpty()) {
            empty.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            cookbookTotal.setText(mContext.getString(R.string.collection_cookbook_count, "" + total));
            recipes.clear();
            recipes.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty result shows the empty view and clears the previous rows.
            recipes.clear();
            adapter.notifyDataSetChanged();
            empty.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.GONE);
            cookbookTotal.setText(mContext.getString(R.string.collection_cookbook_count, "0"));
        }
    }
}
