package com.bravimex.ir2.my;

import android.view.View;

import com.bravimex.ir2.common.helper.AnalyticsHelper;

class MyTabClickListener implements View.OnClickListener
{
    final MyFragment fragment;

    MyTabClickListener(MyFragment fragment){ this.fragment = fragment; }

    @Override
    public void onClick(View v)
    {
        // Needs the Integer index tag set in setupTabs. Both tabs log the same event name and
        // differ only in the label.
        int index = (int) v.getTag();
        if(index == 0) {
            AnalyticsHelper.trackClick(fragment.mContext, "皇后锅_点击我家菜谱","我家菜谱","点击","Tab","皇后锅_个人中心");
        }
        else if(index == 1) {
            AnalyticsHelper.trackClick(fragment.mContext, "皇后锅_点击我家菜谱","智能烹饪历史","点击","Tab","皇后锅_个人中心");
        }
    }
}
