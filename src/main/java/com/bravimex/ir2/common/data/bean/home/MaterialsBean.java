/*
 * Public-field holder of four Strings and an isOperation flag that defaults to false.
 */
package com.bravimex.ir2.common.data.bean.home;

public class MaterialsBean {
    public String cookMenuId;
    public String materialsImg;
    public String materialsName;
    public String materialsMeasure;
    public boolean isOperation;
}
