/*
 * Supplies the device screen with smart recipes from two sources. Synchronous getters read JSON
 * cached on the device, both the full recipe list and the collection. Asynchronous requests hand
 * their replies to callbacks that update the DeviceView and rewrite those caches. The getters
 * therefore return what the last successful request stored, or an empty list before any has.
 * callback is package-visible so that those callbacks can reach the view.
 */
package com.bravimex.ir2.device;

import android.content.Context;
import android.text.TextUtils;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartRecipeModel implements DevicePresenter {

    private Context context;
    DeviceView callback;

    public SmartRecipeModel(Context context, DeviceView callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void start() {

    }

    /**
     * 获取本地缓存数据
     */
    private List<RecipeBean> loadLocalRecipes() {
        String json = ReadLocalFileUtils.getDeviceSmartRecipes();
        List<RecipeBean> recipeBeanList = new ArrayList<>();
        // An empty or null cache yields an empty list without parsing.
        if (!TextUtils.isEmpty(json)) {
            recipeBeanList = DataParseUtil.parseToArrayList(json, RecipeBean.class);
        }
        return recipeBeanList;
    }

    /**
     * 获取随机的3条食谱
     */
    public List<RecipeBean> getRandomRecipes() {
        List<RecipeBean> recipeBeanList = new ArrayList<>();
        List<RecipeBean> list = loadLocalRecipes();
        // With fewer than three cached recipes, the whole list is returned as is, so the caller
        // can get 0, 1 or 2 items.
        if (list.size() < 3) {
            return list;
        }

        // The three indexes are drawn from 0 to size - 1, for example 0 to 9 when ten recipes are
        // cached.
        int[] randoms = RandomUtils.randomInts(0, list.size() - 1, 3);
        for (int i = 0; i < randoms.length; i++) {
            recipeBeanList.add(list.get(randoms[i]));
        }
        return recipeBeanList;
    }

    /**
     * 获取设备本地收藏智能食谱
     */
    public List<RecipeBean> getLocalCollection() {
        String json = ReadLocalFileUtils.getDeviceSmartRecipesCollection();
        List<RecipeBean> recipeBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            recipeBeanList = DataParseUtil.parseToArrayList(json, RecipeBean.class);
        }
        return recipeBeanList;
    }

    /**
     * 获取设备智能食谱收藏
     */
    public void requestSmartRecipesCollection() {
        // The callback shows at most three collected recipes and overwrites the collection cache
        // that getLocalCollection reads.
        OnResultListener onResultListener = new SmartRecipesCollectionCallback(SmartRecipeModel.this);
        RequestApi.getSmartRecipesCollection(onResultListener);
    }

    /**
     * 获取前三条智能食谱
     */
    public List<RecipeBean> getTopRecipes() {
        List<RecipeBean> list = loadLocalRecipes();
        // The count is capped at three, for example five cached recipes give the first three, and
        // two give both.
        int count = list.size() > 3 ? 3 : list.size();
        List<RecipeBean> recipeBeanList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            recipeBeanList.add(list.get(i));
        }
        return recipeBeanList;

    }

    /**
     * 获取设备智能食谱
     */
    public void requestSmartRecipes(String device, String token) {
        // On success, the callback caches the returned list, and getTopRecipes and
        // getRandomRecipes then read from that cache.
        OnResultListener onResultListener = new SmartRecipesCallback(SmartRecipeModel.this);
        RequestApi.searchCookbook(device, token, onResultListener);
    }

}
