/*
 * Screen that hosts the device control view. It builds a ControlDeviceView as its content, wires a
 * ControlDevicePresenter to it, starts the presenter and records a page view. startActivity opens
 * the screen through ARouter by the same path given in @Route.
 */
package com.bravimex.ir2.device.control;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;

/**
 * 皇后锅-设备首页(控制)
 */
@Route(path = "/device/ControlDeviceActivity")
public class ControlDeviceActivity extends BaseActivity {

    private ControlDeviceView mView;
    private ControlDeviceContract.Presenter mPresenter;

    public static void startActivity() {
        // This path must match the @Route path above, or navigation will not find this activity.
        ARouter.getInstance().build("/device/ControlDeviceActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mView =new ControlDeviceView(this);
        setContentView(mView);

        // MVP
        mPresenter = new ControlDevicePresenter(mView);
        // The presenter constructor has already registered itself on the view and initialised its
        // model, so commands work even though start does nothing.
        mPresenter.start();
        AnalyticsHelper.trackPageView(mContext, "皇后锅_设备首页", "设备", "智能控制页");
    }

}
