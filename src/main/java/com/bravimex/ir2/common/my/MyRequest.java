/*
 * Wraps the user-profile endpoints: pinning recipes, editing profile data, feedback, WeChat
 * binding, and the user's recipe, menu, draft and cooking-history lists. Writes call the inherited
 * post with a small string map and a token read from local storage on each call. List reads go
 * through headerTokenGet with an optional filter map. Results are delivered only to the caller's
 * listener; nothing is kept in this class.
 */
package com.bravimex.ir2.common.my;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.my.BindWechatResponse;
import com.bravimex.ir2.common.data.bean.my.MenuListResponse;
import com.bravimex.ir2.common.data.bean.my.UserInfoUpdataResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;

import java.util.HashMap;
import java.util.Map;

public class MyRequest extends RequestData {

    //置顶配方
    public static void setRecipeTopFlag(String recipeId, String topFlag, final OnResultListener<Response> responseOnResultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeID", recipeId);
        // topFlag is passed through unchanged as a string; its allowed values are left to the
        // caller.
        map.put("topFlag", topFlag);
        post(ApiEndpoints.getTopRecipeUrl(), ReadLocalFileUtils.getToken(), map, Response.class, responseOnResultListener);
    }

    //修改用户信息
    public static void updateUserInfo(String userName, String url, final OnResultListener<UserInfoUpdataResponse> onResultListener) {
        // Despite its name, id holds the update URL, not an identifier.
        String id = ApiEndpoints.getUpdateUserUrl();
        Map<String, String> map = new HashMap<>();
        map.put("nickName", userName);
        // A null url leaves headIcon out, so that field is sent only when a value is given;
        // nickName is put even when it is null.
        if (url != null) {
            map.put("headIcon", url);
        }
        // labels is always stored with a null value, which HashMap allows; how a null value is
        // encoded depends on the post helper.
        map.put("labels", null);
        post(id, ReadLocalFileUtils.getToken(), map, UserInfoUpdataResponse.class, onResultListener);
    }

    public static void deleteCookingHistory(final String recipeId, final OnResultListener<Response> onResultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeID", recipeId);
        post(ApiEndpoints.getDeleteCookingUrl(), ReadLocalFileUtils.getToken(), map, Response.class, onResultListener);
    }

    //反馈意见
    public static void submitFeedback(String content, final OnResultListener<BaseResponse> onResultListener) {
        String url = ApiEndpoints.getFeedbackUrl();
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        post(url, ReadLocalFileUtils.getToken(), map, BaseResponse.class, onResultListener);
    }

    //获取我的全部配方或者收藏
    public static void getMyRecipesByType(String recipeType, final OnResultListener<RecipeListResponse> onResultListener) {
        String url = ApiEndpoints.getFavoriteRecipeUrl();
        HashMap<String, String> map = new HashMap<>();
        map.put("recipeType", recipeType);
        // recipeType is the only filter sent, and it is put even when null.
        headerTokenGet(url, map, RecipeListResponse.class, onResultListener);
    }

    //烹饪记录
    public static void getMyCookingHistory(final OnResultListener<RecipeListResponse> onResultListener) {
        // The same cooking URL is read here with headerTokenGet and written in addCookingHistory
        // with post, so a change to that endpoint affects both calls.
        headerTokenGet(ApiEndpoints.getCookingUrl(), null, RecipeListResponse.class, onResultListener);
    }

    //我的菜单收藏
    public static void getMyFavoriteMenu(final OnResultListener<MenuListResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getFavoriteMenuUrl(), null, MenuListResponse.class, onResultListener);
    }

    //我的菜单
    public static void getMyMenu(final OnResultListener<MenuListResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getMyMenuUrl(), null, MenuListResponse.class, onResultListener);
    }

    //我的配方
    public static void getMyRecipe(final OnResultListener<RecipeListResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getMyRecipeUrl(), null, RecipeListResponse.class, onResultListener);
    }

    //我的草稿
    public static void getMyRecipeDraft(final OnResultListener<RecipeListResponse> onResultListener) {
        headerTokenGet(ApiEndpoints.getDraftRecipeUrl(), null, RecipeListResponse.class, onResultListener);
    }

    //解绑微信
    public static void unbindWachat(final OnResultListener<Response> onResultListener) {
        String url = ApiEndpoints.getUnbindWechatUrl();
        HashMap<String, String> map = new HashMap<>();
        // An empty map is posted, so the URL and the token are the only inputs.
        post(url, ReadLocalFileUtils.getToken(), map, Response.class, onResultListener);
    }

    public static void addCookingHistory(final String recipeId, final OnResultListener<Response> onResultListener) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeID", recipeId);
        post(ApiEndpoints.getCookingUrl(), ReadLocalFileUtils.getToken(), map, Response.class, onResultListener);
    }

    //绑定微信
    public static void bindWechat(String code, final OnResultListener<BindWechatResponse> onResultListener) {
        String id = ApiEndpoints.getBindWechatUrl();
        Map<String, String> map = new HashMap<>();
        // code is sent exactly as received from the caller; nothing here checks it for null or
        // empty.
        map.put("code", code);
        post(id, ReadLocalFileUtils.getToken(), map, BindWechatResponse.class, onResultListener);
    }


}
