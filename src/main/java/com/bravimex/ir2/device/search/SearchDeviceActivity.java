/*
 * Hosts the device search screen: builds SearchDeviceView, hands it to a SearchDevicePresenter and
 * starts the presenter, which subscribes to BLE state changes. Cancel and the back key both stop
 * the scan before the screen finishes. Refresh reloads the list and re-reads the connection flag
 * from the application, then passes it to the view.
 */
package com.bravimex.ir2.device.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.device.R;

@Route(path = "/device/SearchDeviceActivity")
public class SearchDeviceActivity extends BaseTitleBarActivity {
    private SearchDeviceView mView;
    private SearchDeviceContract.Presenter mPresenter;
    private Context mContext;
    private boolean isConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftTv(getString(R.string.cancel));
        setRightTv(getString(R.string.refresh));
        setTitleTv(getString(R.string.title_search));
        mContext = this;
        isConnect = getIntent().getBooleanExtra("isConnect", false);
        // The application's stored connection state decides isConnect, whatever the intent extra
        // held.
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            isConnect = true;
        } else {
            isConnect = false;
        }
        init();

        AnalyticsHelper.trackPageView(mContext, "皇后锅_电磁炉选择页", "设备", "电磁炉选择页");
    }

    private void init() {
        titleBar_leftTv.setOnClickListener(new MyOnClickListener());
        titleBar_rightTv.setOnClickListener(new MyOnClickListener());
        // The view is created before the presenter because the presenter's constructor registers
        // itself on the view through setPresenter.
        mView = new SearchDeviceView(this);
        setView(mView);
        mView.setConnectDevice(isConnect);
        mPresenter = new SearchDevicePresenter(mView);
        mPresenter.start();
    }

    public static void startActivity() {
        ARouter.getInstance().build("/device/SearchDeviceActivity").navigation();
    }

    public static void startActivityForResult(Activity mContext) {
        // The caller receives request code 100 in its onActivityResult.
        ARouter.getInstance().build("/device/SearchDeviceActivity").navigation(mContext, 100);
    }


    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == titleBar_leftTv.getId()) {
                // Scanning is stopped before finishing so it does not keep running after the
                // screen is gone.
                mPresenter.searchDevice(false);
                finish();
            } else if (id == titleBar_rightTv.getId()) {
                mView.refreshList();
                if (BaseApplication.getInstance().getDeviceIsConnection()) {//只需要判断是否已连接
                    isConnect = true;
                } else {
                    isConnect = false;
                }
                mView.setConnectDevice(isConnect);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.searchDevice(false);
            finish();
            // Back is handled here instead of being passed to super, so the default back handling
            // does not run.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
