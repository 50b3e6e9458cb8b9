package com.bravimex.ir2.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Holds one tab the way the main screen does: the fragment fetched by its route. */
public class TabHost extends BaseActivity {

    /** Starts a host holding the tab of the route. */
    public static ActivityController<TabHost> open(String route) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabHost.class).putExtra("route", route);
        return Robolectric.buildActivity(TabHost.class, intent).setup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.bravimex.ir2.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        setContentView(root);
        Fragment tab = (Fragment) ARouter.getInstance().build(getIntent().getStringExtra("route")).navigation();
        getSupportFragmentManager().beginTransaction().add(root.getId(), tab).commitNow();
    }
}
