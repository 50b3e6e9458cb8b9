/*
 * Lays out a create-recipe request as nested public-field objects for Gson. The outer object owns
 * one summary, one artifacts group and two ordered lists, for preparation entries and for steps.
 * Each part is created empty when the request is constructed, so callers fill fields in place
 * instead of allocating parts. Fields marked @SerializedName go out under snake_case JSON keys.
 * All other fields keep their Java names as keys.
 */
package com.bravimex.ir2.home.data.bean.cookmenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 创建菜谱请求封装bean
 */
public class CreateRequestBean
{
    /**
     * Summary and Artifacts are non-static inner classes, so instances are built here through the
     * enclosing request, not created standalone.
     */
    public Summary summary = new Summary();
    public Artifacts artifacts = new Artifacts();
    /**
     * The list is created empty, so Gson, which skips null fields by default, writes it as an
     * empty array.
     */
    @SerializedName("preparation")
    public List<Preparation> preparationList = new ArrayList<>();
    @SerializedName("steps")
    public List<Step> stepList = new ArrayList<>();

    //摘要
    public class Summary
    {
        /**
         * Fields without an annotation, such as recipeType, authorAvatar and recipeID, are written
         * under their exact Java names.
         */
        public String title;            //菜谱标题
        public String recipeType;       //菜谱类型
        @SerializedName("main_view")
        public String mainView;         //菜谱详情主视图
        @SerializedName("main_view_type")
        public String mainViewType;     //主视图类型
        @SerializedName("main_view_static")
        public String mainViewStatic;   //主视图缩略图
        public String description;      //菜谱描述
        public String author;           //菜谱作者
        public String authorAvatar;     //头像
        public String volume;           //份量
        @SerializedName("cook_time")
        public String cookTime;         //烹饪时间
        public String difficulty;       //难度
        public String recipeID;         //菜谱ID
    }

    //制作工具和材料集合
    public class Artifacts
    {
        /**
         * Both lists start empty, so an artifacts group with nothing added still serializes as two
         * empty arrays.
         */
        public List<Cookware> cookwares = new ArrayList<>();    //制作工具仪器集合
        public List<Material> materials = new ArrayList<>();    //辅助材料集合
        @SerializedName("materials_pic")
        public String materialsPic;    //辅助材料图片

    }

    //辅助材料（常规的输入），包括名称和份量等
    public static class Material
    {
        public String name;            //辅助材料名称
        public String volume;            //份量
    }

    //制作工具，包括名称、图片和购买链接
    public static class Cookware
    {
        public String cookwareID;       //工具仪器id
        public String cookwareName;
        public String picture;          //工具图片
        @SerializedName("purchase_link")
        public String purchaseLink;     //购买链接
    }

    //用于对菜谱进行准备步骤说明
    public static class Preparation
    {
        public String desc;              //准备步骤说明
        public String view;             //步骤主视图
        @SerializedName("view_type")
        public String viewType;         //视图类型
        @SerializedName("static_view")
        public String staticView;        //缩略图
    }

    //用于说明每一步骤
    public static class Step
    {
        public String note;            //操作
        public String date;            //时间
        public String fire;            //火力
        public String view;             //主视图
        @SerializedName("view_type")
        public String viewType;         //视图类别
        @SerializedName("static_view")
        public String staticView;        //缩略图
        /**
         * The sequence number is kept as a string, like every other step field.
         */
        public String seqnum;            //步骤序号
    }
}
