/*
 * Defers the tab width adjustment by posting it to the TabLayout.
 */
package com.bravimex.ir2.my.tabs;

import android.support.design.widget.TabLayout;

public class TabLayoutStyler {
    public static void apply(TabLayout layout) {
        layout.post(new TabWidthAdjuster(layout));
    }
}
