/*
 * Builds the absolute URL of each server endpoint the app calls by appending a fixed relative path
 * to the base URL from a shared BaseUrlProvider. The base URL is fetched on every call, not
 * cached, so with DefaultBaseUrlProvider a change to the ir2.server system property shows up in
 * the next URL built. Most paths hang directly off the base. The log endpoints and the update-page
 * file first pass the base through removeIr2Segment, so they resolve one level higher, outside the
 * ir2 path.
 */
package com.bravimex.ir2.common.endpoint;

public class ApiEndpoints {

    /**
     * Shared by every getter and assigned only here, so all URLs use DefaultBaseUrlProvider's
     * base. That base must end in '/', because none of the relative paths below starts with one.
     */
    private static BaseUrlProvider urlProvider = new DefaultBaseUrlProvider();

    /**
     * Returns the same string as getAddFavoriteUrl.
     */
    public static String getFavoriteRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/user/favorite/recipe";
    }

    public static String getMyMenuUrl() {
        return urlProvider.getBaseUrl() + "api/user/myMenu";
    }

    public static String getMyRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/user/myRecipe";
    }

    public static String getDraftRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/user/draft/myRecipe";
    }

    public static String getTopRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/top";
    }

    public static String getRegisterUrl() {
        return urlProvider.getBaseUrl() + "user/register";
    }

    public static String getSendSmsUrl() {
        return urlProvider.getBaseUrl() + "user/sendSms";
    }

    public static String getIrecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/irecipe";
    }

    public static String getSmsCodeLoginUrl() {
        return urlProvider.getBaseUrl() + "user/smsCodeLogin";
    }

    public static String getStartIrecipeEventUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/startIrecipeEvent";
    }

    /**
     * A .txt resource path rather than an api/ route, and it is also resolved outside the ir2
     * segment.
     */
    public static String getUpdatePageUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "ir_resource/isUpdatePage.txt";
    }

    /**
     * The only path here that ends in '/', so a caller can append a further segment directly.
     */
    public static String getLabelsUrl() {
        return urlProvider.getBaseUrl() + "api/user/labels/";
    }

    public static String getFindPermissionUrl() {
        return urlProvider.getBaseUrl() + "api/createRecipePermission/findPermission";
    }

    public static String getUpUserInfoUrl() {
        return urlProvider.getBaseUrl() + "api/user/upUserInfo";
    }

    public static String getDeployUrl() {
        return urlProvider.getBaseUrl() + "app/deployUrl";
    }

    public static String getUserTicketUrl() {
        return urlProvider.getBaseUrl() + "user/userTicket";
    }

    public static String getWechatLoginUrl() {
        return urlProvider.getBaseUrl() + "user/wechatLogin";
    }

    public static String getCheckFavoriteUrl() {
        return urlProvider.getBaseUrl() + "api/user/recipe/isfavorite";
    }

    public static String getMyLabelsUrl() {
        return urlProvider.getBaseUrl() + "api/user/myLabels";
    }

    public static String getViewRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/view";
    }

    public static String getRecommendRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/recommendRecipe";
    }

    public static String getSaveDraftUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/draft/save";
    }

    public static String getSearchUrl() {
        return urlProvider.getBaseUrl() + "api/search";
    }

    /**
     * The path is spelled 'defautlKey'; changing that spelling changes the URL requested.
     */
    public static String getDefaultSearchKeyUrl() {
        return urlProvider.getBaseUrl() + "api/search/defautlKey";
    }

    public static String getMoreSearchUrl() {
        return urlProvider.getBaseUrl() + "api/search/moreSearch";
    }

    public static String getSsoTokenUrl() {
        return urlProvider.getBaseUrl() + "api/user/ssoToken";
    }

    public static String getUploadTokenUrl() {
        return urlProvider.getBaseUrl() + "api/uploadToken";
    }

    public static String getUnFavoriteUrl() {
        return urlProvider.getBaseUrl() + "api/user/unFavorite/recipe";
    }

    public static String getUpdateUrl() {
        return urlProvider.getBaseUrl() + "app/update";
    }

    public static String getUnbindWechatUrl() {
        return urlProvider.getBaseUrl() + "api/user/wechat/unBind";
    }

    public static String getBannerUrl() {
        return urlProvider.getBaseUrl() + "api/homePage/banner";
    }

    public static String getUpdateUserUrl() {
        return urlProvider.getBaseUrl() + "api/user/update";
    }

    public static String getBindWechatUrl() {
        return urlProvider.getBaseUrl() + "api/user/wechat/bind";
    }

    public static String getAddPrivacyRecordUrl() {
        return urlProvider.getBaseUrl() + "api/privacyPolicy/addRecord";
    }

    public static String getPrivacyPolicyUrl() {
        return urlProvider.getBaseUrl() + "api/privacyPolicy/getPrivacyPolicy";
    }

    public static String getUpdatePermissionUrl() {
        return urlProvider.getBaseUrl() + "api/createRecipePermission/updatePermission";
    }

    public static String getCheckRecipeNameUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/checkRecipeName";
    }

    public static String getUserInfoUrl() {
        return urlProvider.getBaseUrl() + "api/user/userInfo";
    }

    public static String getUpdateRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/update";
    }

    public static String getCookwaresUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/cookwares";
    }

    public static String getCreateRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/create";
    }

    public static String getDeleteRecipeUrl() {
        return urlProvider.getBaseUrl() + "api/recipe/delete";
    }

    /**
     * Returns the same string as getFavoriteRecipeUrl.
     */
    public static String getAddFavoriteUrl() {
        return urlProvider.getBaseUrl() + "api/user/favorite/recipe";
    }

    public static String getFeedbackUrl() {
        return urlProvider.getBaseUrl() + "api/base/feedback";
    }

    public static String getAccountLoginUrl() {
        return urlProvider.getBaseUrl() + "user/accountLogin";
    }

    public static String getAddUserRecordUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/addUserRecord";
    }

    public static String getAppStartupUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/appStartup";
    }

    /**
     * Nested under the wechatLogin path, so it shares that prefix with getWechatLoginUrl.
     */
    public static String getBindPhoneUrl() {
        return urlProvider.getBaseUrl() + "user/wechatLogin/bindPhone";
    }

    public static String getConnectEventUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/connectEvent";
    }

    /**
     * A bare 'recipe' path, with no api/ or user/ prefix and no trailing slash.
     */
    public static String getRecipeUrl() {
        return urlProvider.getBaseUrl() + "recipe";
    }

    public static String getCookingUrl() {
        return urlProvider.getBaseUrl() + "api/user/cooking";
    }

    public static String getCreateRecipeEventUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/createRecipeEvent";
    }

    public static String getDeleteCookingUrl() {
        return urlProvider.getBaseUrl() + "api/user/cooking/delete";
    }

    public static String getFinishCreateRecipeEventUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/finishCreateRecipeEvent";
    }

    public static String getFinishIrecipeEventUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/finishIrecipeEvent";
    }

    public static String getJwtLoginUrl() {
        return urlProvider.getBaseUrl() + "user/jwtLogin";
    }

    public static String getLoginRecordUrl() {
        return removeIr2Segment(urlProvider.getBaseUrl()) + "log/loginRecord";
    }

    public static String getFavoriteMenuUrl() {
        return urlProvider.getBaseUrl() + "api/user/favorite/menu";
    }

    /**
     * String.replace removes every occurrence of 'ir2/', not just the last one, so a base
     * containing it twice loses both. A base without 'ir2/' comes back unchanged, and the log URLs
     * then share the normal base.
     */
    private static String removeIr2Segment(String baseUrl) {
        return baseUrl.replace("ir2/", "");
    }
}
