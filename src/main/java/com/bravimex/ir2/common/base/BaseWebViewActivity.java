package com.bravimex.ir2.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.jsplugin.JsInterface;
import com.bravimex.ir2.common.jsplugin.plugin.IRCommonPlugin;
import com.bravimex.ir2.common.widget.dialog.LoadingDialog;

/**
 * Screen around one H5 page: the web view (id common_webveiw, from layout common_web, which the
 * screen's layout includes), the JS bridge registered on it, the loading dialog and the title bar
 * views the subclass finds in initViews.
 */
@Keep
public abstract class BaseWebViewActivity extends BaseActivity {

    /** Name the page calls the bridge by: window.android.postMessage(json). */
    public static final String JS_OBJECT_NAME = "android";

    protected WebView mWebView;
    protected JsInterface mJsInterface;
    protected LoadingDialog mLoadingDialog;

    protected View barweb;
    protected TextView btnBack;
    protected TextView titletv;
    protected ImageView right;
    protected CheckBox collect;
    protected View btnRecipeDetail;
    protected TextView collectionnum;
    protected FrameLayout rootContainer;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initViews() {
        mLoadingDialog = new LoadingDialog(this);
        mWebView = findViewById(R.id.common_webveiw);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mJsInterface = new JsInterface(this);
        mWebView.addJavascriptInterface(mJsInterface, JS_OBJECT_NAME);
    }

    protected void startLoadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Saves the picture the page gives ({imageData} base64 or {imageUrl}) to the gallery.
     */
    protected void saveImage(String data) {
        IRCommonPlugin.saveImageToLibray(this, data, null);
    }

    /**
     * Opens the share sheet with what the page gives ({title, desc, imageUrl, url}).
     */
    protected void shareView(String data) {
        ShareData shareData = DataParseUtil.parseObject(data, ShareData.class);
        BaseApplication.getInstance().setShareData(shareData);
        ShareDialogHelper.showShareDialog(getSupportFragmentManager(), shareData.getTitle(),
                shareData.getDesc(), shareData.getImageUrl(), shareData.getUrl());
    }

}
