/*
 * Wraps the home, recipe, favourite, label, search, permission and update endpoints as static
 * calls. Each call builds a small parameter map and passes it, with a response class and the
 * caller's listener, to an inherited request helper. Three transport styles appear: headerTokenGet
 * for most reads, post with a token fetched from local storage on each call for most writes, and
 * plain get or the payload-string post for requests made without a token argument. Nothing is
 * returned or cached here; every result reaches the caller only through the listener.
 */
package com.bravimex.ir2.common.home;

import android.util.Log;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.bean.UrlPathRespone;
import com.bravimex.ir2.common.data.bean.home.AppUpdateResponse;
import com.bravimex.ir2.common.data.bean.home.BannerResponse;
import com.bravimex.ir2.common.data.bean.home.CheckRecipeNameResponse;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.GetUCGAuthorizationResp;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.bean.home.SearchHomeResponse;
import com.bravimex.ir2.common.data.bean.home.SearchResponse;
import com.bravimex.ir2.common.data.bean.home.SsoTokenResponse;
import com.bravimex.ir2.common.data.bean.home.UserInfoResponse;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;

import java.util.HashMap;
import java.util.Map;

public class HomeRequest extends RequestData {

    /**
     * No query parameters are needed, so null is passed as the map; the other parameterless reads
     * below use the same null form.
     */
    public static void UploadToken(final OnResultListener<UploadTokenResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getUploadTokenUrl(), null, UploadTokenResponse.class, onResultListener);
    }


    //验证配方名字
    public static void checkRecipeName(final String recipeName, final OnResultListener<CheckRecipeNameResponse> onResultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeName", recipeName);
        headerTokenGet(ApiEndpoints.getCheckRecipeNameUrl(), map, CheckRecipeNameResponse.class, onResultListener);
    }

    //检查更新
    public static void appUpdate(final OnResultListener<AppUpdateResponse> onResultListener) {
        String url = ApiEndpoints.getUpdateUrl();
        Map<String, String> map = new HashMap<>();
        // Uses plain get without a token, with the fixed deviceType value "2" as its only
        // parameter.
        map.put("deviceType", "2");
        get(url, map, AppUpdateResponse.class, onResultListener);
    }

    //创建配方
    public static void createRecipe(final String payload, final OnResultListener<BaseResponse> onResultListener) {
        // The payload string is passed whole, with no map and no token argument, to a separate
        // post overload; saveDraft and updateRecipe use the same form, so the caller must build
        // the complete request body.
        post(ApiEndpoints.getCreateRecipeUrl(), payload, BaseResponse.class, onResultListener);
    }

    //banner
    public static void banners(final OnResultListener<BannerResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getBannerUrl(), null, BannerResponse.class, onResultListener);
    }

    public static void deleteRecipe(final String recipeID, final OnResultListener<BaseResponse> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recipeID", recipeID);
        // The token is read from local storage at call time, so a token saved after login is used
        // by the next call without any setup here.
        post(ApiEndpoints.getDeleteRecipeUrl(), ReadLocalFileUtils.getToken(), params, BaseResponse.class, onResultListener);
    }

    //查询锅具列表
    public static void cookwares(final OnResultListener<CookwaresResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getCookwaresUrl(), null, CookwaresResponse.class, onResultListener);
    }

    public static void addFavorite(final String recipeID, final OnResultListener<FavoriteResponse> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recipeID", recipeID);
        post(ApiEndpoints.getAddFavoriteUrl(), ReadLocalFileUtils.getToken(), params, FavoriteResponse.class, onResultListener);
    }

    //查询配方的详细信息
    public static void getRecipeDetail(final String recipeID, final OnResultListener<RecipeResponse> onResultListener) {
        String url = ApiEndpoints.getRecipeUrl();
        HashMap<String, String> map = new HashMap<>();
        map.put("recipeID", recipeID);
        headerTokenGet(url, map, RecipeResponse.class, onResultListener);
    }

    //检查收藏状态
    public static void checkFavorite(final String recipeID, final OnResultListener<FavoriteResponse> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recipeID", recipeID);
        // Uses FavoriteResponse, the same type as addFavorite and removeFavorite, so one listener
        // type can handle checking, adding and removing a favourite.
        headerTokenGet(ApiEndpoints.getCheckFavoriteUrl(), params, FavoriteResponse.class, onResultListener);
    }

    public static void viewRecipe(final String recipeID, final OnResultListener<Response> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recipeID", recipeID);
        post(ApiEndpoints.getViewRecipeUrl(), ReadLocalFileUtils.getToken(), params, Response.class, onResultListener);
    }

    //ssotoken
    public static void getSsotoken(final OnResultListener<SsoTokenResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getSsoTokenUrl(), null, SsoTokenResponse.class, onResultListener);
    }

    public static void getUrlPath(final OnResultListener<UrlPathRespone> onResultListener) {
        String url = ApiEndpoints.getDeployUrl();
        get(url, new HashMap<>(), UrlPathRespone.class, onResultListener);
        // Logs the target URL under the tag "aaa" after get returns; the log says nothing about
        // the result, which comes only through the listener.
        Log.d("aaa", "getUrlPath: " + url);
    }

    //获取用户信息
    public static void getUserInfo(final OnResultListener<UserInfoResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getUserInfoUrl(), null, UserInfoResponse.class, onResultListener);
    }

    public static void saveDraft(final String payload, final OnResultListener<BaseResponse> onResultListener) {
        post(ApiEndpoints.getSaveDraftUrl(), payload, BaseResponse.class, onResultListener);
    }

    //取消收藏
    public static void removeFavorite(final String recipeID, final OnResultListener<FavoriteResponse> onResultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recipeID", recipeID);
        post(ApiEndpoints.getUnFavoriteUrl(), ReadLocalFileUtils.getToken(), params, FavoriteResponse.class, onResultListener);
    }

    public static void updateRecipe(final String payload, final OnResultListener<BaseResponse> onResultListener) {
        post(ApiEndpoints.getUpdateRecipeUrl(), payload, BaseResponse.class, onResultListener);
    }


    //查询我的标签
    public static void myLabels(final OnResultListener<LabelResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getMyLabelsUrl(), null, LabelResponse.class, onResultListener);
    }

    //查询推荐标签
    public static void recommendRecipe(final OnResultListener<SearchResponse> onResultListener) {
        // Delivers results as SearchResponse, the same type searchRecipes uses, rather than
        // LabelResponse.
        headerTokenGet(ApiEndpoints.getRecommendRecipeUrl(), null, SearchResponse.class, onResultListener);
    }

    //查询首页搜索
    public static void searchHome(final OnResultListener<SearchHomeResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getDefaultSearchKeyUrl(), null, SearchHomeResponse.class, onResultListener);
    }

    //查询更多标签
    public static void searchLabels(final OnResultListener<LabelResponse> onResultListener) {
        // myLabels and searchLabels both use LabelResponse from the login bean package, so a
        // change to that class affects both calls.
        headerTokenGet(ApiEndpoints.getMoreSearchUrl(), null, LabelResponse.class, onResultListener);
    }

    //查询UGC授权状态
    public static void findPermission(final OnResultListener<GetUCGAuthorizationResp> onResultListener) {
        headerTokenGet(ApiEndpoints.getFindPermissionUrl(), null, GetUCGAuthorizationResp.class, onResultListener);
    }

    //UGC授权
    public static void updatePermission(final OnResultListener<GetUCGAuthorizationResp> onResultListener) {
        // Sends an empty map together with the token, so the only inputs are the URL and the
        // token.
        post(ApiEndpoints.getUpdatePermissionUrl(), ReadLocalFileUtils.getToken(), new HashMap<>(), GetUCGAuthorizationResp.class, onResultListener);
    }

    //查询系统维护
    public static void systemMaintain(final OnResultListener<String> onResultListener) {
        get(ApiEndpoints.getUpdatePageUrl(), null, onResultListener);
    }

    //搜索
    public static void searchRecipes(
            String type, String tag, String key,
            final OnResultListener<SearchResponse> onResultListener) {
        Map<String, String> params = new HashMap<>();
        // favoriteSort is sent as "1" on every search, while type, tag and key are each added only
        // when non-null. For example, searchRecipes(null, "x", null) sends favoriteSort=1 and
        // tags=x. An empty string is not null and is therefore still sent.
        params.put("favoriteSort", "1");
        if (type != null) {
            params.put("recipeType", type);
        }

        if (tag != null) {
            params.put("tags", tag);
        }

        if (key != null) {
            params.put("searchKey", key);
        }
        // Unlike the other reads in this class, search goes through post with the token rather
        // than headerTokenGet.
        post(ApiEndpoints.getSearchUrl(), ReadLocalFileUtils.getToken(), params, SearchResponse.class, onResultListener);
    }
}
