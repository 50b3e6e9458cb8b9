/*
 * Holds a recipe search reply: the list of matching RecipeBean entries and a total count, which is
 * set on its own and not taken from the list's size.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

import java.util.List;

//搜索响应结果集
public class SearchResponse extends Response {
    private List<RecipeBean> recipeList;
    private int total;

    public List<RecipeBean> getRecipeList() {
        return recipeList;
    }

    public int getTotal() {
        return total;
    }

    public void setRecipeList(List<RecipeBean> recipeList) {
        this.recipeList = recipeList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
