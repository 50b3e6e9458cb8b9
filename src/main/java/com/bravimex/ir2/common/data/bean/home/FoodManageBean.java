/*
 * Public-field holder of four Strings, including cookMenuId, each null until assigned.
 */
package com.bravimex.ir2.common.data.bean.home;

public class FoodManageBean {
    public String cookMenuId;
    public String configImage;
    public String describe;
    public String videoPath;
}
