/*
 * Records the title of each newly selected recommendation tab in analytics. Unselect and reselect
 * events are ignored.
 */
package com.bravimex.ir2.home;

import android.support.design.widget.TabLayout;

import com.bravimex.ir2.common.helper.AnalyticsHelper;

class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final HomeFragment fragment;

    HomeTabSelectedListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String name = tab.getText().toString();
        AnalyticsHelper.trackClick(fragment.mContext, "皇后锅_点击菜谱推荐导航_首页", name, "点击", "Tab", "皇后锅_首页");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
