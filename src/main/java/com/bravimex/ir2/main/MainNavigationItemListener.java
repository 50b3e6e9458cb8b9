/*
 * Handles bottom-navigation taps for the main screen. Each tap stops the BLE device search,
 * re-arms the BLE state watcher and logs an analytics click, then either switches the main
 * activity's ViewPager or opens the shop as a mini program. The activity's currentPage field is
 * shared state: it is passed as the page being left and only afterwards overwritten with the new
 * page label.
 */
package com.bravimex.ir2.main;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.MiniProgramLauncher;
import com.bravimex.ir2.common.helper.AnalyticsHelper;

 class MainNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener{
    private final MainNavigationActivity mainActivity;

    MainNavigationItemListener(MainNavigationActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // These two calls run before the item id is checked, so even the shop tap or an unknown id
        // stops the device search.
        BleHelper.toggleDeviceSearch(false);
        BleHelper.watchBleStateChange();
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_home) {
            AnalyticsHelper.trackClickWithId(mainActivity.mContext, "皇后锅_底部导航", "首页", "点击", ReadLocalFileUtils.getBravimexId(), "导航", mainActivity.currentPage);
            mainActivity.currentPage = "皇后锅_首页";
            mainActivity.viewPager.setCurrentItem(0);
            return true;
        }
        if (itemId == R.id.navigation_device) {
            AnalyticsHelper.trackClickWithId(mainActivity.mContext, "皇后锅_底部导航", "设备", "点击", ReadLocalFileUtils.getBravimexId(), "导航", mainActivity.currentPage);
            mainActivity.currentPage = "皇后锅_设备首页";
            mainActivity.viewPager.setCurrentItem(1);
            return true;
        }
        if (itemId == R.id.navigation_mall) {
            AnalyticsHelper.trackClickWithId(mainActivity.mContext, "皇后锅_底部导航", "商城", "点击", ReadLocalFileUtils.getBravimexId(), "导航", mainActivity.currentPage);
            String miniPath = UrlConfigManager.INSTANCE.getMiniProgramUrl(1,"");
            new MiniProgramLauncher().launchMiniProgram(mainActivity.mContext, ResourcePaths.miniProgramId,miniPath, ResourcePaths.defaultFlag, UrlConfigManager.INSTANCE.getWebUrl(1, ""));
            // Returning false keeps the shop item from being shown as selected and the ViewPager
            // is not moved, so the previous tab stays highlighted behind the opened mini program.
            return false;
        }
        if (itemId == R.id.navigation_my) {
            AnalyticsHelper.trackClickWithId(mainActivity.mContext, "皇后锅_底部导航", "我的", "点击", ReadLocalFileUtils.getBravimexId(), "导航", mainActivity.currentPage);
            mainActivity.currentPage = "皇后锅_个人中心";
            // Index 3 rather than 2: the shop tab never switches pages, so page 2 is never
            // selected from this listener.
            mainActivity.viewPager.setCurrentItem(3);
            return true;
        }
        return false;
    }
}
