package com.bravimex.ir2.common.widget.badgeview;

import android.view.View;

/**
 * 角标：绑定到目标视图右上角的数字或文字
 */
public interface Badge {

    Badge bindTarget(View targetView);

    /**
     * @param isDpValue 偏移量是否为dp
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * null或空串时隐藏角标
     */
    Badge setBadgeText(String badgeText);

    /**
     * 大于0显示数字（超过99显示99+），0或负数隐藏角标
     */
    Badge setBadgeNumber(int badgeNumber);
}
