package com.bravimex.ir2.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import b.a.a.a.c.a_2;

import com.bravimex.ir2.common.data.bean.home.RecipeBean;

/**
 * Route paths and extra keys are plain strings, so a mismatch is not caught at compile time.
 */
public class RouteNavigator {

    public static void navigateToQuestionSetting() {
        a_2.b()
                .a("/my/QuestionSettingActivity")
                .s();
    }

    public static void navigateToSelectCookmenuType() {
        a_2.b()
                .a("/home/SelectCookmenuTypeActivity")
                .s();
    }

    public static void navigateToEditCookMenu(String cookMenuId, String cookMenuType) {
        b.a.a.a.b.a_2 request = a_2.b().a("/home/EditCookMenuActivity");
        request.a("cooking_menu_id_bundle_key", cookMenuId);
        request.a("cooking_menu_type_bundle_key", cookMenuType);
        // This route always sets the update flag to true.
        request.a("cooking_menu_is_update_bundle_key", true);
        request.s();
    }

    /**
     * This is the only route started with an Activity and the number 100. The others call s().
     */
    public static void navigateToSearchDevice(Activity activity) {
        a_2.b()
                .a("/device/SearchDeviceActivity")
                .a(activity, 100);
    }

    public static void navigateToControlDevice() {
        a_2.b()
                .a("/device/ControlDeviceActivity")
                .s();
    }

    public static void navigateToCookingFinish(String menuName) {
        b.a.a.a.b.a_2 request = a_2.b().a("/device/CookingFinishActivity");
        request.a("recipe", menuName);
        request.s();
    }

    public static void navigateToSmartCooking(String menuName) {
        b.a.a.a.b.a_2 request = a_2.b().a("/device/SmartCookingActivity");
        request.a("recipe", menuName);
        request.s();
    }

    /**
     * A status of "1" opens the delete screen with only the title. Any other status opens details.
     * An empty favorite count becomes 0, a non-numeric one throws NumberFormatException, and the
     * recipe type must be non-null.
     */
    public static void navigateToRecipeDetail(RecipeBean bean) {
        String id = bean.getFavoriteNum();
        int count = !TextUtils.isEmpty(id) ? Integer.parseInt(id) : 0;
        boolean isSmartRecipe = bean.getRecipeType().equals("irecipe");
        String title = bean.getTitle();
        String url = bean.getRecipeURL();
        String idStr = bean.getRecipeId();
        String type = bean.getCreateSource();
        if ("1".equals(bean.getStatus())) {
            b.a.a.a.b.a_2 request = a_2.b().a("/home/RecipeDeleteActivity");
            request.a("title", title);
            request.s();
        } else {
            b.a.a.a.b.a_2 request = a_2.b().a("/home/RecipeDetailActivity");
            request.a("type", type);
            request.a("collectionCount", count);
            request.a("recipesID", idStr);
            request.a("isSmart", isSmartRecipe);
            request.a("title", title);
            request.a("url", url);
            request.s();
        }
    }

    public static void navigateToDraftBox() {
        a_2.b().a("/my/DraftBoxActivity").s();
    }
}
