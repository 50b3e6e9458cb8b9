/*
 * Static entry points that open screens by ARouter path and attach the extras each target reads.
 * Most build a route and navigate at once. navigateToSearchDevice starts its screen for a result
 * from the given activity, and navigateToRecipeDetail converts the bean's fields into extras and
 * picks between the deleted-recipe page and the detail page from its status.
 */
package com.bravimex.ir2.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.data.bean.home.RecipeBean;

public class RouteNavigator {

    public static void navigateToQuestionSetting() {
        ARouter.getInstance()
                .build("/my/QuestionSettingActivity")
                .navigation();
    }

    public static void navigateToSelectCookmenuType() {
        ARouter.getInstance()
                .build("/home/SelectCookmenuTypeActivity")
                .navigation();
    }

    public static void navigateToEditCookMenu(String cookMenuId, String cookMenuType) {
        Postcard request = ARouter.getInstance().build("/home/EditCookMenuActivity");
        request.withString("cooking_menu_id_bundle_key", cookMenuId);
        request.withString("cooking_menu_type_bundle_key", cookMenuType);
        // This route always sets the update and release flags to true, as
        // EditCookMenuActivity.intentIntoIsUpdate does.
        request.withBoolean("cooking_menu_is_update_bundle_key", true);
        request.withBoolean("cooking_menu_is_release_bundle_key", true);
        request.navigation();
    }

    public static void navigateToSearchDevice(Activity activity) {
        // Starts the screen for a result with request code 100, so the given activity receives the
        // outcome in onActivityResult under that code.
        ARouter.getInstance()
                .build("/device/SearchDeviceActivity")
                .navigation(activity, 100);
    }

    public static void navigateToControlDevice() {
        ARouter.getInstance()
                .build("/device/ControlDeviceActivity")
                .navigation();
    }

    public static void navigateToCookingFinish(String menuName) {
        Postcard request = ARouter.getInstance().build("/device/CookingFinishActivity");
        // CookingFinishActivity and SmartCookingActivity both take the menu name under the key
        // "recipe".
        request.withString("recipe", menuName);
        request.navigation();
    }

    public static void navigateToSmartCooking(String menuName) {
        Postcard request = ARouter.getInstance().build("/device/SmartCookingActivity");
        request.withString("recipe", menuName);
        request.navigation();
    }

    public static void navigateToRecipeDetail(RecipeBean bean) {
        String id = bean.getFavoriteNum();
        // An empty or null count becomes 0 and "12" becomes 12; a non-numeric string throws
        // NumberFormatException.
        int count = !TextUtils.isEmpty(id) ? Integer.parseInt(id) : 0;
        // This is an exact, case-sensitive match on "irecipe", and a null recipe type throws.
        boolean isSmartRecipe = bean.getRecipeType().equals("irecipe");
        String title = bean.getTitle();
        String url = bean.getRecipeURL();
        String idStr = bean.getRecipeId();
        String type = bean.getCreateSource();
        // Status "1" opens the deleted-recipe page with only the title; any other status, null
        // included, opens the detail page with all fields.
        if ("1".equals(bean.getStatus())) {
            Postcard request = ARouter.getInstance().build("/home/RecipeDeleteActivity");
            request.withString("title", title);
            request.navigation();
        } else {
            Postcard request = ARouter.getInstance().build("/home/RecipeDetailActivity");
            request.withString("type", type);
            request.withInt("collectionCount", count);
            request.withString("recipesID", idStr);
            request.withBoolean("isSmart", isSmartRecipe);
            request.withString("title", title);
            request.withString("url", url);
            request.navigation();
        }
    }

    public static void navigateToDraftBox() {
        ARouter.getInstance().build("/my/DraftBoxActivity").navigation();
    }
}
