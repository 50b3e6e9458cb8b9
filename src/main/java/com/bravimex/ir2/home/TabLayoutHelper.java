/*
 * Posts a TabLayoutTextPadder to the TabLayout, so the tab resizing runs later on its UI thread.
 */
package com.bravimex.ir2.home;

import android.support.design.widget.TabLayout;

/**
 * 帮助类，调整tablayout中各tab的padding、宽度和间距
 */

public class TabLayoutHelper {
    public static void adjustTabLayout(TabLayout tabLayout) {
        tabLayout.post(new TabLayoutTextPadder(tabLayout));
    }

}
