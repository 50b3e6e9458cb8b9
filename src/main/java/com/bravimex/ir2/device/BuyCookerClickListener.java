/*
 * Click handler for the buy link that logs an analytics click tagged with the locally stored id,
 * then lets the fragment open the configured mini program.
 */
package com.bravimex.ir2.device;

import android.view.View;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;

class BuyCookerClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    BuyCookerClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        // The id is read again on each click rather than kept in a field.
        AnalyticsHelper.trackClickWithId(this.fragment.mContext, "皇后锅_点击购买皇后电磁炉_设备首页", "示例皇后智能烹饪电磁炉", "点击", ReadLocalFileUtils.getBravimexId(), "链接", "皇后锅_设备首页");
        this.fragment.onClick_buy(v);
    }
}
