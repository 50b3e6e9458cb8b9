/*
 * Returns the view behind a TabLayout tab by reading the tab's private mView field through
 * reflection, giving null when the index has no tab or the field cannot be read.
 */
package com.bravimex.ir2.common.helper;

import android.support.design.widget.TabLayout;
import android.view.View;

import java.lang.reflect.Field;

public class TabViewHelper {

    /**
     * 获取Tab view
     */
    public static View getTabView(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);

        if (tab == null) return null;

        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // mView is not public, so access must be enabled before get.
        field.setAccessible(true);
        View view = null;
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return view;

    }
}
