package com.welnodor.logincenter.module.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;

/**
 * Shows a login-centre web page (extra "open_url"). With "neet_result_tag", the page reports
 * back by going to its redirect "setAcountNum": that address's ada, phone and userTicket are
 * returned as tag_web_result_ada/_phone/_user_ticket with RESULT_OK.
 */
public class LoginWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_activity_webview;
    }

    @Override
    protected void initViews() {
        final boolean needResult = getIntent().getBooleanExtra("neet_result_tag", false);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (needResult && uri.getPath() != null && uri.getPath().endsWith("setAcountNum")) {
                    Intent data = new Intent();
                    data.putExtra("tag_web_result_ada", uri.getQueryParameter("ada"));
                    data.putExtra("tag_web_result_phone", uri.getQueryParameter("phone"));
                    data.putExtra("tag_web_result_user_ticket", uri.getQueryParameter("userTicket"));
                    setResult(RESULT_OK, data);
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("open_url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
