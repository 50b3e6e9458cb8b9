/*
 * Extends Response with public fields: two int counts that default to 0 and a list of RecipeBean
 * entries, null until assigned.
 */
package com.bravimex.ir2.common.data.bean.device;

import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;

import java.util.List;

public class RecipeListResponse extends Response {

    public int totalAll;

    public int total;

    public List<RecipeBean> recipeList;
}
