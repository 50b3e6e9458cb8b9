package com.bravimex.ir2.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.base.BaseActivity;

/** Holds the device tab the way the main screen does: the fragment fetched by its route. */
public class TabHost extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.bravimex.ir2.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        setContentView(root);
        Fragment tab = (Fragment) ARouter.getInstance().build("/device/DeviceFragment").navigation();
        getSupportFragmentManager().beginTransaction().add(root.getId(), tab).commitNow();
    }
}
