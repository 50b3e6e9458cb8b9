/*
 * Provides the "recommended for you" recipe data on the home screen. getRecommendData requests the
 * list, passes it to the view and stores it as JSON. The local getters read a cached JSON list and
 * return either its first three entries or three picked by RandomUtils. getMyLabels turns the
 * stored user labels into one comma-separated string, and recipeView reports a recipe view to the
 * server.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Label;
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

/**
 * Description： 首页推荐食谱>>推荐内容  presenter
 */


public class RecommendContentPresenter implements RecommendContentContract.Presenter {

    private Context mContext;
    private RecommendContentContract.View view;

    public RecommendContentPresenter(Context context, RecommendContentContract.View view) {
        this.view = view;
        this.mContext = context;
    }

    @Override
    public void start() {
    }

    /**
     * 获取本地缓存总的推荐数据
     */
    private List<RecipeBean> getLocalTotalRecommend() {
        //获取本地缓存总的推荐数据
        String cacheData = ReadLocalFileUtils.getRecommendYoursdHome();
        List<RecipeBean> recipeBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(cacheData)) {
            recipeBeans = DataParseUtil.parseToArrayList(cacheData, RecipeBean.class);
        }
        return recipeBeans;

    }

    /**
     * 获取本地缓存推荐数据，按顺序
     */
    public List<RecipeBean> getLocalRecommend() {

        List<RecipeBean> recipeBeans = getLocalTotalRecommend();
        // Caps the result at three: five cached recipes give the first three, two give both.
        int num = recipeBeans.size() > 3 ? 3 : recipeBeans.size();

        List<RecipeBean> recipeBeansTempOut = new ArrayList<>();

        for (int i = 0; i < num; i++) {
            recipeBeansTempOut.add(recipeBeans.get(i));
        }
        return recipeBeansTempOut;
    }

    /**
     * 获取本地缓存推荐数据，随机
     */
    public List<RecipeBean> getLocalRecommendRandom() {

        List<RecipeBean> recipeBeansRandomTemp = new ArrayList<>();
        List<RecipeBean> recipeBeans = getLocalTotalRecommend();

        // With fewer than three cached recipes the whole list is returned unshuffled.
        if (recipeBeans.size() < 3) {
            return recipeBeans;
        }

        // Asks RandomUtils for three indices, passing 0 and size - 1 as bounds, and returns the
        // recipes at those positions.
        int[] randoms = RandomUtils.randomInts(0, recipeBeans.size() - 1, 3);
        for (int i = 0; i < randoms.length; i++) {
            recipeBeansRandomTemp.add(recipeBeans.get(randoms[i]));
        }

        return recipeBeansRandomTemp;
    }


    /**
     * Joins stored label names with commas and no trailing comma, e.g. A and B give "A,B". With no
     * stored labels it returns "".
     */
    public String getMyLabels() {

        String myLabels = ReadLocalFileUtils.getMyLabels();
        List<Label> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(myLabels)) {
            labels = DataParseUtil.parseToArrayList(myLabels, Label.class);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {

            stringBuilder.append(labels.get(i).getLabelName());
            if (labels.size() - 1 != i) {
                stringBuilder.append(",");
            }

        }

        return stringBuilder.toString();
    }


    public void getRecommendData() {

        //请求网络数据
        RequestApi.recommendRecipe(new OnResultListener<SearchResponse>() {


            @Override
            public void onFailure(String message) {
                view.onFail(0, message);
            }

            @Override
            public void onSuccess(SearchResponse data) {
                // Success is the code string "1" compared directly. A null code would throw here.
                if (data.getCode().equals("1")) {
                    // An empty list is reported as code 3, like a missing one, and the cache is
                    // left unchanged.
                    if (data.getRecipeList() != null && data.getRecipeList().size() != 0) {
                        view.updata(data.getRecipeList());
                        //成功后，调用本地写文件，保存json数据
                        WriteLocalFileUtils.putRecommendYoursHome(new Gson().toJson(data.getRecipeList()));
                    } else {
                        view.onFail(3, "没有相关数据");
                    }
                } else {
                    view.onFail(1, data.getMessage());
                }

            }
        });

    }

    //用户查看菜谱详情
    public void recipeView(String id){
        RequestApi.viewRecipe(id, new OnResultListener<Response>() {
            @Override
            public void onFailure(String s) {
                super.onFailure(s);
            }

            @Override
            public void onSuccess(Response response) {
                super.onSuccess(response);
            }
        });
    }
}
