/*
 * Presents up to three recommended recipes in a vertical list. It seeds the list from the
 * presenter's local data and requests new data whenever the fragment starts. The request ends in
 * updata, which keeps the first three results, or in onFail, which alters the loading state only
 * while no rows exist. Clicking a row stores its position, opens the recipe detail, notifies the
 * presenter and sends an analytics event. A type -1 event-bus message afterwards updates that
 * row's favorite count. Because initDatas configures the RecyclerView, initViews has to run before
 * it.
 */
package com.bravimex.ir2.home.ui.frament;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.RecommendUpdata;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.RecommendContentContract;
import com.bravimex.ir2.home.presenter.RecommendQueenPresenter;
import com.bravimex.ir2.home.ui.RecipeDetailActivity;
import com.bravimex.ir2.home.ui.adapter.RecommendContentAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendQueenFrament extends LoadingFrament implements RecommendContentContract.View {
    private static final String TAG = "Recommen";
    private RecommendContentAdapter adapter;
    /** Row of the last click, -1 when no recipe was opened from this tab. */
    private int index = -1;
    private RecommendQueenPresenter presenter;
    private List<RecipeBean> recipes;
    private RecyclerView recyclerView;

    /**
     * The presenter must exist before the seed list, the click handler and the retry callback are
     * set up, since all three use it.
     */
    private void initDatas() {
        presenter = new RecommendQueenPresenter(getContext(), this);
        recipes = presenter.getLocalRecommend();
        adapter = new RecommendContentAdapter(recipes, R.layout.item_recommend_content, getContext());
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                index = position;
                RecipeBean recipe = recipes.get(position);
                // Example: "2.5k" becomes "2.5" times 1000, giving 2500, while "40" is parsed as
                // 40. Any other text throws NumberFormatException from the parse.
                String favoriteNum = recipe.getFavoriteNum();
                // favorite counts may be abbreviated like "1.2k"
                int favoriteCount = favoriteNum.contains("k")
                        ? (int) (Float.parseFloat(favoriteNum.substring(0, favoriteNum.indexOf("k"))) * 1000.0F)
                        : Integer.parseInt(favoriteNum);
                // The flag is true only for the exact type "irecipe". It drives both the detail
                // mode and which analytics label prefix is used.
                boolean isSmartRecipe = recipe.getRecipeType().equals("irecipe");
                RecipeDetailActivity.into("PGC", favoriteCount, isSmartRecipe,
                        recipe.getTitle(),
                        recipe.getRecipeURL(),
                        recipe.getRecipeId(),
                        recipe.getIntroduce());
                presenter.recipeView(recipe.getRecipeId());
                String eventLabel = isSmartRecipe
                        ? "\u667a\u80fd\u83dc\u8c31_PGC_" + recipe.getTitle()
                        : "\u5e38\u89c4\u83dc\u8c31_PGC_" + recipe.getTitle();
                AnalyticsHelper.trackClick(mContext, "\u7687\u540e\u9505_\u70b9\u51fb\u83dc\u8c31\u63a8\u8350", eventLabel,
                        "\u70b9\u51fb", "\u94fe\u63a5", "\u7687\u540e\u9505_\u9996\u9875");
            }

            @Override
            public void onLongClick(int position) {}
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Turning off nested scrolling leaves scroll handling to any enclosing scrolling
        // container.
        recyclerView.setNestedScrollingEnabled(false);
        // Retry from the loading layout issues the same request as the fragment start.
        loadingLayout.setOnUpdataCallBack(() -> presenter.getRecommendData());
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recommend_tab_context_rv);
    }

    public static RecommendQueenFrament newInstance() {
        return new RecommendQueenFrament();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_recommend_content;
    }

    @Override
    public void onFail(int code, String msg) {
        Log.d(TAG, "onFail() called with: datas = [" + msg + "]" + recipes.size());
        // With rows already on screen, a failure is only logged and the list is left as it is.
        if (recipes.size() != 0) {
            return;
        }
        // Code 3 shows state 0 with the message, code 0 shows state 2 with no text, and every
        // other code shows state 4 with a fixed message.
        if (code == 3) {
            showLoading(0, msg);
        } else if (code == 0 && recipes.size() == 0) {
            showLoading(2, "");
        } else {
            showLoading(4, "\u52a0\u8f7d\u6570\u636e\u5931\u8d25");
        }
    }

    @Override
    protected void onMBaseCreateView(Bundle bundle) {
        super.onMBaseCreateView(bundle);
        Log.i(TAG, "RecommendQueenFrament onMBaseCreateView: ");
        initViews();
        initDatas();
    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        // Resetting here limits a type -1 update to events that arrive after a click and before
        // this fragment starts again.
        index = -1;
        presenter.getRecommendData();
    }

    /**
     * Main-thread delivery keeps the list mutation and adapter notification on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recommendUpdate(RecommendUpdata updata) {
        // Type 1 refills the same list object with a random local selection.
        if (updata.getType() == 1) {
            List<RecipeBean> localRecommendRandom = presenter.getLocalRecommendRandom();
            recipes.clear();
            recipes.addAll(localRecommendRandom);
            adapter.notifyDataSetChanged();
        }
        // -1: the favorite count of the recipe last opened from this tab changed
        if (updata.getType() == -1 && index >= 0) {
            // The new count is written as plain digits, for example 900 becomes "900", and the row
            // is redrawn. Clearing index prevents a repeat event from hitting that row again.
            recipes.get(index).setFavoriteNum("" + updata.getCollection());
            adapter.notifyItemChanged(index);
            index = -1;
        }
    }

    @Override
    public void updata(List<RecipeBean> list) {
        hideLoading();
        recipes.clear();
        int size = list.size();
        // Takes min(size, 3) items: 7 results give 3 rows, 1 gives 1, and an empty result clears
        // the list after hiding the loading state.
        int count = 3;
        if (size <= 3) {
            count = list.size();
        }
        for (int i = 0; i < count; i++) {
            recipes.add(list.get(i));
        }
        adapter.notifyDataSetChanged();
        Log.d(TAG, "updata() called with: datas = [" + list + "]" + recipes.size());
    }

    /**
     * Left empty because initDatas constructs the presenter itself.
     */
    @Override
    public void setPresenter(RecommendContentContract.Presenter presenter) {}
}
