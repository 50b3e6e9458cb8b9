/*
 * Recommended-recipe tab: shows at most three recipes from RecommendContentPresenter in a
 * RecyclerView, starting from the presenter's locally stored list and reloading every time the
 * fragment starts. A click opens RecipeDetailActivity, reports the view and sends an analytics
 * event. RecommendUpdata events either swap in a random local set or write a new favourite count
 * into the clicked row. Load failures show in the base LoadingLayout only while the list is empty.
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
import com.bravimex.ir2.home.presenter.RecommendContentPresenter;
import com.bravimex.ir2.home.ui.RecipeDetailActivity;
import com.bravimex.ir2.home.ui.adapter.RecommendContentAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendContentFrament extends LoadingFrament implements RecommendContentContract.View {

    private static final String TAG = "Recommen";
    private RecyclerView recyclerView;
    private RecommendContentPresenter presenter;
    private RecommendContentAdapter adapter;
    /**
     * The same list object given to the adapter; it is changed in place and the adapter is then
     * notified.
     */
    private List<RecipeBean> recipes;
    /**
     * Row of the last click, -1 when no recipe was opened from this tab. A type -1 update writes
     * the favourite count there and clears it, so only the tab the recipe was opened from changes.
     */
    private int index = -1;

    /**
     * Dereferences recyclerView and loadingLayout, so it runs after initViews and after the base
     * class has created loadingLayout.
     */
    private void initDatas() {

        presenter = new RecommendContentPresenter(getContext(), this);
        recipes = presenter.getLocalRecommend();
        adapter = new RecommendContentAdapter(recipes, R.layout.item_recommend_content,getContext());
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                index = position;
                // The favourite count may be shortened with a "k". For "1.5k" the part before it
                // parses as 1.5, giving 1500, while "320" parses directly to 320.
                int fire = 0;
                String favoriteNum = recipes.get(position).getFavoriteNum();
                if (favoriteNum.contains("k")) {
                    int kIndex = favoriteNum.indexOf("k");
                    String substring = favoriteNum.substring(0, kIndex);
                    fire = (int) (Float.parseFloat(substring) * 1000);
                } else {
                    fire = Integer.parseInt(favoriteNum);
                }
                // The "irecipe" type decides both the flag passed to the detail page and which
                // analytics label prefix is used.
                final boolean isIrecipe = recipes.get(position).getRecipeType().equals("irecipe");
                RecipeDetailActivity.into("PGC", fire, isIrecipe, recipes.get(position).getTitle(), recipes.get(position).getRecipeURL(), recipes.get(position).getRecipeId(), recipes.get(position).getIntroduce());
                presenter.recipeView(recipes.get(position).getRecipeId());
                String type = "智能菜谱" + "_PGC_" + recipes.get(position).getTitle();
                if (!isIrecipe) {
                    type = "常规菜谱" + "_PGC_" + recipes.get(position).getTitle();
                }

                AnalyticsHelper.trackClick(mContext,"皇后锅_点击菜谱推荐", type, "点击", "链接", "皇后锅_首页");
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The LoadingLayout retry just requests the recommendations again.
        loadingLayout.setOnUpdataCallBack(() -> {
            //加载数据
            presenter.getRecommendData();
        });



    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recommend_tab_context_rv);
    }

    public static RecommendContentFrament newInstance() {
        return new RecommendContentFrament();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_recommend_content;
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        // Order matters: super inflates the layout and adds loadingLayout, initViews finds the
        // RecyclerView, then initDatas wires the adapter and the retry.
        super.onMBaseCreateView(savedInstanceState);
        initViews();
        initDatas();
    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        // Forgets the last clicked row, so favourite updates are ignored until the next click,
        // then reloads the list.
        index = -1;
        presenter.getRecommendData();
    }


    @Override
    public void updata(List<RecipeBean> datas) {
        //更新数据
        hideLoading();
        recipes.clear();

        // 最多展示3条
        int max = 3;
        // With 5 results only the first 3 are kept; with 2 results both are.
        if (datas.size() <= max) {
            max = datas.size();
        }
        for (int i = 0; i < max; i++) {
            recipes.add(datas.get(i));
        }
        adapter.notifyDataSetChanged();
        Log.d(TAG, "updata() called with: datas = [" + datas + "]" + recipes.size());

    }

    @Override
    public void onFail(int error_code, String error_msg) {
        Log.d(TAG, "onFail() called with: datas = [" + error_msg + "]" + recipes.size());
        // Recipes already on screen are kept and no error state is shown.
        if (recipes.size() != 0) {
            return;
        }

        // Code 3 shows state 0 with the given message, code 0 shows state 2, and any other code
        // shows state 4 with a fixed failure text.
        if (error_code == 3) {
            showLoading(0, error_msg);
        } else if (error_code == 0 && recipes.size() == 0) {
            showLoading(2, "");
        } else {
            showLoading(4, "加载数据失败");
        }
    }

    @Override
    public void setPresenter(RecommendContentContract.Presenter presenter) {

    }

    /**
     * 更新数据
     *
     * @param updata
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recommendUpdate(RecommendUpdata updata) {
        // Type 2 replaces the list with a random local selection, without the three-item limit
        // that updata applies.
        if (updata.getType() == 2) {
            List<RecipeBean> datas = presenter.getLocalRecommendRandom();
            recipes.clear();
            recipes.addAll(datas);
            adapter.notifyDataSetChanged();
        }
        if (updata.getType() == -1 && index >= 0) {
            //更新数据
            recipes.get(index).setFavoriteNum(updata.getCollection() + "");
            adapter.notifyItemChanged(index);
            index = -1;
        }

    }


}
