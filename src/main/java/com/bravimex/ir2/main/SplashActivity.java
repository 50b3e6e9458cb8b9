/*
 * Splash screen that refreshes the configured URL paths, waits 2000 before asking the server
 * whether the system is under maintenance, and leaves the routing and closing of this activity to
 * SystemMaintainListener.
 */
package com.bravimex.ir2.main;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.utils.DelayUtils;

public class SplashActivity extends BaseActivity {

    private String TAG = "SplashActivity";

    /**
     * 判断是否维护
     */
    private void checkMaintenance() {
        RequestApi.systemMaintain(new SystemMaintainListener(this));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        //刷新URL
        UrlConfigManager.INSTANCE.refreshUrlPaths();

        DelayUtils.runDelayed(2000L, v -> {
            //检测是否维护
            checkMaintenance();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user cannot leave during the wait.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
