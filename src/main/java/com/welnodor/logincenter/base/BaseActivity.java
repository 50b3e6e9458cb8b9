package com.welnodor.logincenter.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.data.AppModule;

/**
 * Base of the SDK's screens: sets the layout of attachLayoutRes, then calls initViews; a loading
 * dialog and status-bar helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** The SDK's debug registration (AppModule.isDebug). */
    protected boolean isDebug;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        isDebug = AppModule.getInstance().isDebug;
        setContentView(attachLayoutRes());
        initViews();
    }

    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.base_loading_dialog);
            loadingDialog.setContentView(R.layout.lc_dialog_loading_layout);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lets the layout draw under a transparent status bar.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void setFitSystemWindow(boolean fitSystemWindow) {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindow);
        }
    }
}
