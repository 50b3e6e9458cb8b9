/*
 * Extends BaseResponse with the cookware list that Gson reads from the JSON key cookwares into the
 * field named list.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CookwaresResponse extends BaseResponse {

    @SerializedName("cookwares")
    public List<CookwaresResponseBody> list;

    public static class CookwaresResponseBody {
        @SerializedName("cookwareID")
        public String cookwareID;

        public String cookwareName;
        public String picture;

        /**
         * Unannotated, so Gson binds it to a key named isSelect; it stays false when that key is
         * absent.
         */
        public boolean isSelect;

        /**
         * Gson reads the purchase_link key into bugUrl.
         */
        @SerializedName("purchase_link")
        public String bugUrl;
    }
}
