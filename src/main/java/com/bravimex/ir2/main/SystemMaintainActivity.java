package com.bravimex.ir2.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravimex.ir2.common.base.BaseActivity;

/**
 * Tells the user that the service is under maintenance; opened when the maintenance text says so.
 */
@Route(path = "/main/SystemMaintainActivity")
public class SystemMaintainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintain);
    }
}
