/*
 * Converts dp to pixels by screen density, adding 0.5 so the int cast rounds to nearest.
 */
package com.bravimex.ir2.common.utils;

/**
 * @description 转换单位
 */

public final class DensityUtils {

    public static int dp2px(float dpValue) {
        float scale = AppUtils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
