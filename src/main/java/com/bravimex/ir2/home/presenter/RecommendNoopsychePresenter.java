/*
 * Serves recipe recommendations to a home-screen view, either from a local cache or from the
 * server. getRecommendData searches the server with "irecipe" as the first argument, hands a
 * non-empty result to the view and stores it as JSON. getLocalRecommend and
 * getLocalRecommendRandom later read that stored JSON back through getLocalTotalRecommend and
 * return up to three entries. recipeView sends a view request for one recipe id and passes its
 * outcome only to the base listener.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.bean.home.SearchResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.RandomUtils;
import com.bravimex.ir2.home.contract.RecommendContentContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RecommendNoopsychePresenter implements RecommendContentContract.Presenter {

    /**
     * Receives updata with fresh recipes or onFail with a numeric code from getRecommendData.
     */
    private RecommendContentContract.View view;
    private Context mContext;

    public RecommendNoopsychePresenter(Context context, RecommendContentContract.View view) {
        this.view = view;
        this.mContext = context;
    }


    @Override
    public void start() {

    }

    /**
     * 获取本地推荐全量数据
     */
    private List<RecipeBean> getLocalTotalRecommend() {
        // Reads the JSON that getRecommendData last wrote for this screen.
        String Recommend = ReadLocalFileUtils.getRecommendNoopsycheHome();
        List<RecipeBean> recommendedRecipes = new ArrayList<>();
        // When nothing is stored, the empty list created above is returned, so callers can call
        // size() on that path without a null check.
        if (!TextUtils.isEmpty(Recommend)) {
            recommendedRecipes = DataParseUtil.parseToArrayList(Recommend, RecipeBean.class);
        }
        return recommendedRecipes;
    }


    /**
     * 取前三个本地数据
     */
    public List<RecipeBean> getLocalRecommend() {
        List<RecipeBean> recommendedRecipes = getLocalTotalRecommend();
        // Caps the copy at three: 5 cached recipes give the first 3, 2 give both, and 0 give an
        // empty list.
        int iSize = 3;
        if (recommendedRecipes.size() <= 3) {
            iSize = recommendedRecipes.size();
        }
        List<RecipeBean> recommendedRecipesList = new ArrayList<>();
        for (int i = 0; i < iSize; i++) {
            recommendedRecipesList.add(recommendedRecipes.get(i));
        }
        return recommendedRecipesList;
    }

    /**
     * 随机取本地任意三个数据
     */
    public List<RecipeBean> getLocalRecommendRandom() {
        List<RecipeBean> recommendedRecipesList = new ArrayList<>();
        List<RecipeBean> recommendedRecipes = getLocalTotalRecommend();
        // With fewer than three cached recipes the whole cached list is returned in its stored
        // order, so the random picker only runs when at least three entries exist.
        if (recommendedRecipes.size() < 3) return recommendedRecipes;
        //获取0到size-1范围内的3个随机索引
        int[] result = RandomUtils.randomInts(0, recommendedRecipes.size() - 1, 3);

        // Each returned index goes straight into get, so it must lie within 0..size-1; with 10
        // cached recipes that range is 0 to 9.
        for (int i = 0; i < result.length; i++) {
            recommendedRecipesList.add(recommendedRecipes.get(result[i]));
        }
        return recommendedRecipesList;
    }

    public void getRecommendData() {
        RequestApi.searchRecipes("irecipe", null, null, new OnResultListener<SearchResponse>() {
            @Override
            public void onFailure(String s) {
                // A transport failure reaches the view as code 0 with the listener's message.
                view.onFail(0, s);
            }

            @Override
            public void onSuccess(SearchResponse res) {
                // Only the server code "1" counts as success; any other code goes to onFail with
                // code 1 and the server's message.
                if (res.getCode().equals("1")) {
                    if (res.getRecipeList() != null && res.getRecipeList().size() != 0) {
                        // The view is updated first, and then the same list is serialized with
                        // Gson, replacing what getLocalTotalRecommend reads next. An empty answer
                        // never reaches this branch, so the earlier cache survives it.
                        view.updata(res.getRecipeList());
                        WriteLocalFileUtils.putRecommendNoopsycheHome(new Gson().toJson(res.getRecipeList()));

                    } else {
                        // A successful response with a null or empty recipe list is reported as
                        // code 3.
                        view.onFail(3, "没有相关数据");
                    }
                } else {
                    view.onFail(1, res.getMessage());
                }
            }
        });
    }

    public void recipeView(String recipeId) {
        // The response is only passed to the base listener; nothing reaches the view.
        RequestApi.viewRecipe(recipeId, new OnResultListener<Response>() {
            @Override
            public void onFailure(String s) {
                super.onFailure(s);
            }

            @Override
            public void onSuccess(Response res) {
                super.onSuccess(res);
            }
        });
    }
}
