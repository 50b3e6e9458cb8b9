/*
 * Hosts the smart cooking screen: it builds a SmartCookingView, wires a SmartCookingPresenter to
 * it, and hands the view the recipe string from the launch extras. It keeps the screen on and
 * flips orientation when the view asks for full screen. When a configuration change reaches it, it
 * switches the view layout and the window's fullscreen flag. It routes the back key to the view
 * instead of the default handling, and stops video in onStop.
 */
package com.bravimex.ir2.device.cooking;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.orhanobut.logger.Logger;

@Route(path = "/device/SmartCookingActivity")
public class SmartCookingActivity extends BaseActivity {

    /**
     * Switches between fixed landscape and fixed portrait based on the current orientation; when
     * the resulting change reaches onConfigurationChanged, the view is switched to match.
     */
    private SmartCookingView.OnFullScreenListener onFullScreenListener = () -> {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            /** 注意：SCREEN_ORIENTATION_LANDSCAPE与 SCREEN_ORIENTATION_SENSOR_LANDSCAPE的区别
             * SCREEN_ORIENTATION_LANDSCAPE：固定为横屏 android:screenOrientation = "landscape"
             * SCREEN_ORIENTATION_SENSOR_LANDSCAPE: 重力感应为横屏，根据重力变化朝向变化，会自动旋转
             */
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };
    private SmartCookingContract.Presenter mPresenter;

    private SmartCookingView mView;

    /**
     * Opens this screen through ARouter with the recipe under the "recipe" key, the same key
     * onCreate reads back.
     */
    public static void startActivity(String recipe) {
        Postcard r = ARouter.getInstance().build("/device/SmartCookingActivity");
        r.withString("recipe", recipe);
        r.navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK for request code 101 is handled: device search is switched off
            // through BleHelper and the search-device screen is opened. Other codes and results
            // have no effect here.
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        BleHelper.toggleDeviceSearch(false);
                        RouteNavigator.navigateToSearchDevice(mContext);
                        break;
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait clears FLAG_FULLSCREEN and restores the view's portrait layout; any other
        // orientation sets the flag and switches the view to landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mView.onPortraitChanged();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mView.onLandscapeChanged();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The view must exist before the presenter because the presenter's constructor calls
        // setPresenter on it; initDatas runs last, once the view already holds its presenter.
        mView = new SmartCookingView(this);
        mView.setOnFullScreenListener(onFullScreenListener);
        setContentView(mView);

        mPresenter = new SmartCookingPresenter(mView);
        mPresenter.start();
        String recipe = getIntent().getStringExtra("recipe");
        Logger.i("recipe:" + recipe);
        mView.initDatas(recipe);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Both branches return true, so a back press never reaches the default handling. In
            // landscape it leaves full screen; in portrait the view's retract handles it.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mView.fullScreenBack();
                return true;
            } else {
                mView.retract();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the view's video whenever the activity leaves the foreground.
        mView.stopVideo();
    }
}
