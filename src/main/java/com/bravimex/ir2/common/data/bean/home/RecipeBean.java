/*
 * Holds one recipe summary as 22 String fields and one List<String> origin, each with a plain
 * getter and setter. Counts, flags and dates all stay as text, so callers parse them. In
 * RecipeListResponse total and totalAll are ints, but here they are Strings.
 */
package com.bravimex.ir2.common.data.bean.home;

import java.util.List;

/**
 * No equals or hashCode override, so two beans with the same recipeId are distinct keys in a
 * HashMap or HashSet; match on getRecipeId() explicitly.
 */
public class RecipeBean {

    private String author;
    private String classes;
    /**
     * cook_date and create_date are unparsed text; ordering by them with compareTo is correct only
     * if every value uses the same fixed-width, most-significant-first layout.
     */
    private String cook_date;
    private String cook_time;
    private String createSource;
    private String create_date;
    /**
     * favoriteNum and viewNum are text; adding to one needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric values.
     */
    private String favoriteNum;
    private String introduce;
    /**
     * isHot, isNew and isTop are Strings, so an unset flag is null rather than false.
     */
    private String isHot;
    private String isNew;
    private String isTop;
    private String main_view;
    private String main_view_type;
    private String recipeId;
    private String recipeType;
    private String recipeURL;
    private String status;
    /**
     * tags is one String; any list it holds must be split by the caller, in contrast to origin,
     * which is already a list.
     */
    private String tags;
    private String title;
    private String total;
    private String totalAll;
    private String viewNum;
    /**
     * origin is the only non-String field.
     */
    private List<String> origin;


    public String getAuthor() {
        return author;
    }

    public String getClasses() {
        return classes;
    }

    public String getCook_date() {
        return cook_date;
    }

    public String getCook_time() {
        return cook_time;
    }

    public String getCreateSource() {
        return createSource;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getMain_view() {
        return main_view;
    }

    public String getMain_view_type() {
        return main_view_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's origin.
     */
    public List<String> getOrigin() {
        return origin;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public String getRecipeURL() {
        return recipeURL;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalAll() {
        return totalAll;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setCook_date(String cook_date) {
        this.cook_date = cook_date;
    }

    public void setCook_time(String cook_time) {
        this.cook_time = cook_time;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setMain_view(String main_view) {
        this.main_view = main_view;
    }

    public void setMain_view_type(String main_view_type) {
        this.main_view_type = main_view_type;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * getOrigin.
     */
    public void setOrigin(List<String> origin) {
        this.origin = origin;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public void setRecipeURL(String recipeURL) {
        this.recipeURL = recipeURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalAll(String totalAll) {
        this.totalAll = totalAll;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }
}
