/*
 * Acts on the splash screen's maintenance check: a response reading true opens the maintenance
 * screen; otherwise the guide is shown until the first-run flag is set, then the main screen.
 * Success and error both finish the splash activity.
 */
package com.bravimex.ir2.main;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.RouteUtils;

class SystemMaintainListener extends OnResultListener<String> {
    private final SplashActivity splashActivity;

    SystemMaintainListener(SplashActivity splashActivity){
        this.splashActivity=splashActivity;
    }

    @Override
    public void onSuccess(String data) {
        // Newlines are stripped first because Boolean.parseBoolean treats "true\n" as false; any
        // text other than true, ignoring case, counts as not under maintenance.
        if (Boolean.parseBoolean(data.replace("\n", ""))) {
            //跳到维护界面
            RouteUtils.navigate("/main/SystemMaintainActivity");
        } else {
            if (!ReadLocalFileUtils.getAppFirst()) {
                RouteUtils.navigate("/main/GuideActivity");
            } else {
                RouteUtils.navigate("/main/MainNavigationActivity");
            }
        }
        splashActivity.finish();
    }

    /**
     * On failure nothing navigates and the splash activity is not finished, so it stays on screen.
     */
    @Override
    public void onFailure(String error) {
    }

    @Override
    public void onError(int errorCode, String error) {
        //出错时直接进入主界面
        RouteUtils.navigate("/main/MainNavigationActivity");
        splashActivity.finish();
    }
}
