/*
 * Extends BaseResponse with a single id field; Gson fills cookMenuId from the JSON key recipeID.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CheckRecipeNameResponse extends BaseResponse {

    @SerializedName("recipeID")
    public String cookMenuId;
}
