/*
 * Shows the screen reached when no device can be found, registered under its router path. The
 * cancel text closes the screen, and tapping the phone text places a call to the number held in a
 * string resource.
 */
package com.bravimex.ir2.device.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.device.R;

@Route(path = "/device/NotFoundDeviceActivity")
public class NotFoundDeviceActivity extends BaseTitleBarActivity {

    private TextView phoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftTv(getString(R.string.cancel));
        setTitleTv(getString(R.string.title_not_found_device));
        setContentLayout(R.layout.activity_not_found_device);
        // init must follow setContentLayout, because it looks up tv_phone in that layout.
        init();
    }

    @Override
    protected void getPermissionsBack() {

    }

    private void init() {
        titleBar_leftTv.setOnClickListener(new MyOnClickListener());

        phoneTv = (TextView) findViewById(R.id.tv_phone);
        phoneTv.setOnClickListener(new MyOnClickListener());
    }

    public static void startActivity() {
        ARouter.getInstance().build("/device/NotFoundDeviceActivity").navigation();
    }

    class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // One listener class serves both views and tells them apart by view id.
            if (id == titleBar_leftTv.getId()) {
                finishActivity();
            } else if (id == phoneTv.getId()) {
                callPhone(getString(R.string.phone_4008333333));
            }
        }
    }
}
