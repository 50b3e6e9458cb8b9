package com.bravimex.ir2.common.jsplugin.Data;

/**
 * 菜谱详情跳转参数 (IRSmartRecipesPlugin.cookRecipes)
 */
public class RecipeDetailData {
    private int type;
    private String title;
    private String url;
    private String recipesID;
    private String collectionCount;
    private int isSmart;
    private String desc;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getRecipesID() {
        return recipesID;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public int getIsSmart() {
        return isSmart;
    }

    public String getDesc() {
        return desc;
    }
}
