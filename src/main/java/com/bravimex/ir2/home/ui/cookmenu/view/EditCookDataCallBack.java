/*
 * Callback through which each edit section reports whether its query returned rows.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

/**
 * 获取数据的状态
 */
public interface EditCookDataCallBack {
    void selectDataListener(boolean result);
}
