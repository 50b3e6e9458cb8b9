/*
 * Extends BaseResponse with a full recipe: ordered steps, artifacts holding cookwares and
 * materials, preparation items and a summary. Gson maps them, using @SerializedName where JSON
 * keys differ from field names. Step, Cookware, Material and Preparation are static nested
 * classes; Artifacts and Summary are inner classes.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeResponse extends BaseResponse {

    @SerializedName("steps")
    public List<Step> stepList;

    public String createUserId;
    public String createSource;

    /**
     * seqnum is an int, 0 when absent; the list keeps JSON order, and nothing here sorts by
     * seqnum.
     */
    public static class Step {
        public String note;
        public int    seqnum;
        @SerializedName("auto_load")
        public String autoLoad;
        public String fire;

        @SerializedName("view_type")
        public String viewType;
        public String date;
        @SerializedName("static_view")
        public String staticView;
        public String view;
    }

    public Artifacts artifacts;

    /**
     * Artifacts is an inner class, so creating one in code needs an enclosing instance, as in
     * response.new Artifacts().
     */
    public class Artifacts {
        public List<Cookware> cookwares;
        public List<Material> materials;
        @SerializedName("materials_pic")
        public String materialsPic;
    }

    public static class Cookware {
        public String cookwareID;
        public String cookwareName;
        public String picture;
        @SerializedName("purchase_link")
        public String purchaseLink;
    }

    public static class Material {
        public String name;
        public String volume;
    }

    @SerializedName("preparation")
    public List<Preparation> preparationList;

    public static class Preparation {
        public String desc;
        @SerializedName("view_type")
        public String viewType;
        @SerializedName("static_view")
        public String staticView;
        public String view;
    }


    public Summary summary;

    /**
     * Also an inner class; cookTime, difficulty and volume are ints that default to 0 when their
     * keys are missing, while tags is an array that stays null.
     */
    public class Summary {
        @SerializedName("cook_time")
        public int cookTime;
        public String author;
        public String authorAvatar;
        public String description;
        @SerializedName("main_view")
        public String mainView;
        @SerializedName("main_view_type")
        public String mainViewType;
        public int difficulty;
        @SerializedName("main_view_static")
        public String mainViewStatic;
        public int volume;
        public String title;
        public String recipeType;
        public String recipeID;
        public String recipeURL;
        public String[] tags;
    }
}
