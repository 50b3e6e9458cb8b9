/*
 * Contract for edit sections that load their content from a menu id.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

/**
 * 编辑/创建时，基本模块的的父类
 */
public interface EditCookMenuBaseView {
    void setDatas(String menuId);
}
