/*
 * Click handler for the add-cooker button that logs an analytics click and then starts the
 * fragment's Bluetooth state check.
 */
package com.bravimex.ir2.device;

import android.view.View;

import com.bravimex.ir2.common.helper.AnalyticsHelper;

class AddCookerClickListener implements View.OnClickListener {
    final DeviceFragment fragment;

    AddCookerClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.trackClick(this.fragment.mContext, "皇后锅_点击添加电磁炉_设备首页", "添加电磁炉", "点击", "按钮", "不区分页面");
        // checkBleState then chooses between a location permission request and device search,
        // based on the Bluetooth state.
        this.fragment.checkBleState();
    }
}
