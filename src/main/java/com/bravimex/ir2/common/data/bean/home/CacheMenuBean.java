/*
 * Plain holder with public fields: six Strings, null until assigned, and three ints that default
 * to 0.
 */
package com.bravimex.ir2.common.data.bean.home;

public class CacheMenuBean {
    public String cookMenuId;
    public String menuName;
    public String recipeType;
    public String picture;
    public String describle;
    public String video;
    public int peopleNum;
    public int time;
    public int different;
}
