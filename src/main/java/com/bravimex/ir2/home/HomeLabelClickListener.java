/*
 * Opens the web search for a tapped home search label and records the label name in analytics.
 */
package com.bravimex.ir2.home;

import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;

class HomeLabelClickListener implements BaseAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeLabelClickListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // position indexes fragment.labels, the list the label grid is built from.
        String labelName = fragment.labels.get(position).getLabelName();
        AnalyticsHelper.trackClick(fragment.mContext, "皇后锅_点击更多菜谱搜索_首页", labelName, "点击", "链接", "皇后锅_首页");
        ToWebActivityHelper.putUrl(IrUrls.searchUrl, "s", labelName);
    }

    @Override
    public void onLongClick(int position) {

    }
}
