/*
 * Gathers the app's recipe, user and home-screen server calls behind one set of static methods.
 * Each method forwards its arguments and listener to HomeRequest, MyRequest or SearchApi and
 * returns at once; the response type is fixed by the listener's type parameter. The class holds no
 * fields, so calls share no state here and need no particular order.
 */
package com.bravimex.ir2.common.api;

import com.bravimex.ir2.common.home.HomeRequest;
import com.bravimex.ir2.common.my.MyRequest;
import com.bravimex.ir2.common.api.search.SearchApi;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.bean.UrlPathRespone;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.AppUpdateResponse;
import com.bravimex.ir2.common.data.bean.home.BannerResponse;
import com.bravimex.ir2.common.data.bean.home.CheckRecipeNameResponse;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.bean.home.SearchHomeResponse;
import com.bravimex.ir2.common.data.bean.home.SearchResponse;
import com.bravimex.ir2.common.data.bean.home.SsoTokenResponse;
import com.bravimex.ir2.common.data.bean.home.UserInfoResponse;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.bean.my.BindWechatResponse;
import com.bravimex.ir2.common.data.bean.my.MenuListResponse;
import com.bravimex.ir2.common.data.bean.my.UserInfoUpdataResponse;
import com.bravimex.ir2.common.http.OnResultListener;

/**
 * final, with only static members, so it is used without an instance or subclass.
 */
public final class RequestApi {

    /**
     * 综合搜索
     */
    public static void searchRecipes(String keyword,String mode, String label, OnResultListener<SearchResponse> listener) {
        // keyword, mode and label keep the same order in the delegated call.
        HomeRequest.searchRecipes(keyword, mode,label, listener);
    }

    /**
     * 检测APP更新
     */
    public static void appUpdate( OnResultListener<AppUpdateResponse> listener) {
        HomeRequest.appUpdate( listener);
    }

    /**
     *
     *  我的食谱相关
     */
    /**
     * 隐藏我的版块下的食谱
     */
    public static void setRecipeTopFlag(String topFlag,String recipeId, OnResultListener<Response> listener) {
        // MyRequest.setRecipeTopFlag takes the recipe id first and the flag second.
        MyRequest.setRecipeTopFlag(recipeId,topFlag, listener);
    }

    /**
     * 轮播图
     */
    public static void banner(OnResultListener<BannerResponse> listener) {
        HomeRequest.banners(listener);
    }

    /**
     * 修改用户信息
     */
    public static void updateUserInfo(String avatarUrl,String nickName, OnResultListener<UserInfoUpdataResponse> listener) {
        MyRequest.updateUserInfo(avatarUrl, nickName, listener);
    }


    /**
     * 获取烹饪器具
     */
    public static void cookwares( OnResultListener<CookwaresResponse> listener) {
        HomeRequest.cookwares( listener);
    }

    /**
     * 检测食谱名称是否可用
     */
    public static void checkRecipeName(String recipeName, OnResultListener<CheckRecipeNameResponse> listener) {
        // Only the name is sent; availability comes back in a CheckRecipeNameResponse.
        HomeRequest.checkRecipeName(recipeName, listener);
    }

    /**
     * 创建食谱
     */
    public static void createRecipe(String recipeBody, OnResultListener<BaseResponse> listener) {
        // recipeBody is a prebuilt string sent unchanged; the caller builds its contents.
        HomeRequest.createRecipe(recipeBody, listener);
    }

    /**
     * 删除食谱
     */
    public static void deleteRecipe(String recipeId, OnResultListener<BaseResponse> listener) {
        // Deletion reports through a BaseResponse, like createRecipe and updateRecipe.
        HomeRequest.deleteRecipe(recipeId, listener);
    }

    /**
     * 删除烹饪记录
     */
    public static void deleteCookingHistory(String cookingHistoryId, OnResultListener<Response> listener) {
        // Cooking history calls go to MyRequest, unlike recipe deletion, which goes to
        // HomeRequest.
        MyRequest.deleteCookingHistory(cookingHistoryId, listener);
    }


    /**
     * 历史烹饪
     */
    public static void getMyCookingHistory(OnResultListener<RecipeListResponse> listener) {
        // Returns a RecipeListResponse, the same list type as getMyRecipe and getMyRecipeDraft.
        MyRequest.getMyCookingHistory(listener);
    }

    /**
     * 我收藏的菜单
     */
    public static void getMyFavoriteMenu(OnResultListener<MenuListResponse> listener) {
        // Menu lists use MenuListResponse, shared with getMyMenu.
        MyRequest.getMyFavoriteMenu(listener);
    }

    /**
     * 我的菜单
     */
    public static void getMyMenu( OnResultListener<MenuListResponse> listener) {
        MyRequest.getMyMenu(listener);
    }

    /**
     * 我的食谱
     */
    public static void getMyRecipe(OnResultListener<RecipeListResponse> listener) {
        MyRequest.getMyRecipe( listener);
    }

    /**
     * 我的食谱草稿
     */
    public static void getMyRecipeDraft( OnResultListener<RecipeListResponse> listener) {
        MyRequest.getMyRecipeDraft( listener);
    }


    /**
     * 我的食谱收藏&智能菜谱
     */
    public static void getSmartRecipesCollection(OnResultListener<RecipeListResponse> listener) {
        // Uses the same MyRequest call as getRecipesByKeyword but with the fixed type irecipe, so
        // both return a RecipeListResponse.
        MyRequest.getMyRecipesByType("irecipe", listener);
    }




    /**
     * 登陆获取ssotoken
     */
    public static void getSsoToken( OnResultListener<SsoTokenResponse> listener) {
        // The SSO token arrives in an SsoTokenResponse; this method stores nothing.
        HomeRequest.getSsotoken( listener);
    }

    /**
     * 获取同步信息地址
     */
    public static void getUrlPath( OnResultListener<UrlPathRespone> listener) {
        HomeRequest.getUrlPath( listener);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo( OnResultListener<UserInfoResponse> listener) {
        // User info arrives as a UserInfoResponse, while updateUserInfo returns a
        // UserInfoUpdataResponse.
        HomeRequest.getUserInfo( listener);
    }

    /**
     * 提交反馈
     */
    public static void submitFeedback(String feedback, OnResultListener<BaseResponse> listener) {
        MyRequest.submitFeedback(feedback, listener);
    }

    /**
     * 获取食谱详情
     */
    public static void getRecipeDetail(String recipeId, OnResultListener<RecipeResponse> listener) {
        HomeRequest.getRecipeDetail(recipeId, listener);
    }

    /**
     * 关键字搜索食谱
     */
    public static void getRecipesByKeyword(String key, OnResultListener<RecipeListResponse> listener) {
        // The key goes in as the type argument of getMyRecipesByType, the call
        // getSmartRecipesCollection makes with irecipe.
        MyRequest.getMyRecipesByType(key, listener);
    }

    /**
     *
     * 公共
     */
    /**
     * 是否收藏过该菜谱
     */
    public static void checkFavorite(String id, OnResultListener<FavoriteResponse> listener) {
        HomeRequest.checkFavorite(id, listener);
    }

    /**
     * 浏览食谱
     */
    public static void viewRecipe(String id, OnResultListener<Response> listener) {
        // Reports a view of recipe id; the listener only receives a plain Response.
        HomeRequest.viewRecipe(id,  listener);
    }

    /**
     * 保存草稿
     */
    public static void saveDraft(String menuBody, OnResultListener<BaseResponse> listener) {
        // The draft body is a prebuilt string sent unchanged, like recipeBody in createRecipe.
        HomeRequest.saveDraft(menuBody, listener);
    }

    /**
     * 我的标签
     */
    public static void myLabels(OnResultListener<LabelResponse> listener) {
        // Returns a LabelResponse, the same type searchLabels uses for the search label library.
        HomeRequest.myLabels(listener);
    }

    /**
     * 取消收藏
     */
    public static void removeFavorite(String recipeId, OnResultListener<FavoriteResponse> listener) {
        HomeRequest.removeFavorite(recipeId, listener);
    }

    /**
     * 发布食谱
     */
    public static void updateRecipe(String recipeBody, OnResultListener<BaseResponse> listener) {
        // Takes a full recipe body string like createRecipe but calls HomeRequest.updateRecipe.
        HomeRequest.updateRecipe(recipeBody, listener);
    }


    /**
     * 首页推荐食谱
     */
    public static void recommendRecipe(OnResultListener<SearchResponse> listener) {
        // Result type is SearchResponse, shared with searchRecipes.
        HomeRequest.recommendRecipe(listener);
    }

    /**
     * 首页默认展示食谱
     */
    public static void searchHome(OnResultListener<SearchHomeResponse> listener) {
        // Uses SearchHomeResponse, a type no other method here takes.
        HomeRequest.searchHome(listener);
    }

    /**
     * 搜索首页食谱标签库
     */
    public static void searchLabels(OnResultListener<LabelResponse> listener) {
        HomeRequest.searchLabels(listener);
    }

    /**
     * 系统维护
     */
    public static void systemMaintain(OnResultListener<String> listener) {
        // The listener's type is String, not a response bean like the other methods.
        HomeRequest.systemMaintain(listener);
    }

    /**
     * 解绑微信
     */
    public static void unbindWachat(OnResultListener<Response> listener) {
        // Takes no arguments; the account to unbind is not passed from here.
        MyRequest.unbindWachat(listener);
    }

    /**
     * 获取token
     */
    public static void uploadToken( OnResultListener<UploadTokenResponse> listener) {
        // The token comes back in an UploadTokenResponse and is not kept by this class.
        HomeRequest.UploadToken(listener);
    }


    public static void addFavorite(String recipeId, OnResultListener<FavoriteResponse> listener) {
        // Results come back as a FavoriteResponse, the same type removeFavorite and checkFavorite
        // use.
        HomeRequest.addFavorite(recipeId, listener);
    }

    /**
     * 添加烹饪记录
     */
    public static void addCookingHistory(String recipeId, OnResultListener<Response> listener) {
        // Takes a recipe id, while deleteCookingHistory takes a cooking history id.
        MyRequest.addCookingHistory(recipeId, listener);
    }

    /**
     * 绑定微信
     */
    public static void bindWechat( String path, OnResultListener<BindWechatResponse> listener) {
       // path is passed unchanged; the result is a BindWechatResponse, while unbindWachat returns
       // a plain Response.
       MyRequest.bindWechat(path, listener);
    }

    /**
     * 食谱列表搜索
     */
    public static void searchCookbook(String key,String mode, OnResultListener<RecipeListResponse> listener) {
        // The only method routed through SearchApi rather than HomeRequest or MyRequest.
        SearchApi.searchCookbook(key,mode, listener);
    }
}
