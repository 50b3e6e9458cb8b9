/*
 * Static handlers that each turn a JSON string into an ARouter page navigation. One passes the raw
 * string through to a picture screen unchanged; the other parses a recipe record with
 * DataParseUtil and spreads its fields into typed extras for a recipe detail screen. Neither keeps
 * state, so calls are independent of each other.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.RecipeDetailData;

public class IRSmartRecipesPlugin {
    /**
     * 查看大图
     */
    public static void checkBigImage(String result) {
        // The string is not parsed here; the target page receives it as is under the "result" key.
        Postcard routerRequest = ARouter.getInstance().
                build("/home/PictureActivity");
        routerRequest.withString("result",result);
        routerRequest.navigation();

    }

    /**
     * 烹饪
     */
    public static void cookRecipes(String result) {
        RecipeDetailData recipeDetailData =
                DataParseUtil.parseObject(result,RecipeDetailData.class);
        // A type of 1 maps to "URC"; every other value, including 0, becomes "PGC".
        String type = recipeDetailData.getType()==1?"URC":"PGC";
        String title = recipeDetailData.getTitle();
        String url = recipeDetailData.getUrl();
        String recipesID = recipeDetailData.getRecipesID();
        String collectionCount = recipeDetailData.getCollectionCount();
        // Stays 0 when the count is null or empty. A "k" suffix scales the number before it by
        // 1000, so "2.5k" gives 2.5 × 1000 = 2500, while "350" parses directly to 350. Text in
        // neither form makes the parse throw NumberFormatException out of this method.
        int collectionCountInt = 0;
        if(!TextUtils.isEmpty(collectionCount)) {
            if(collectionCount.contains("k")) {
                collectionCountInt = (int) (Float.parseFloat(collectionCount.substring(0,collectionCount.indexOf("k"))) * 1000);
            } else {
                collectionCountInt = Integer.parseInt(collectionCount);
            }
        }
        boolean isSmart = recipeDetailData.getIsSmart()==1;
        String desc = recipeDetailData.getDesc();

        Postcard routerRequest = ARouter.getInstance()
                .build("/home/RecipeDetailActivity");
        routerRequest.withString("type",type);
        routerRequest.withInt("collectionCount",collectionCountInt);
        routerRequest.withString("recipesID", recipesID);
        routerRequest.withBoolean("isSmart",isSmart);
        routerRequest.withString("title",title);
        routerRequest.withString("url", url);
        routerRequest.withString("desc",desc);
        routerRequest.navigation();
    }
}
