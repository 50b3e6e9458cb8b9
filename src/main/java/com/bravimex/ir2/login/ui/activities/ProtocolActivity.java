/*
 * Shows a web page on a WebView screen reached through the router, with the title bar set from the
 * caller's path. into builds the router request with url and path extras. onCreate then reads them
 * in initDatas, chooses the bar state and loads the url.
 */
package com.bravimex.ir2.login.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.login.R;

@Route(path = "/login/ProtocolActivity")
public class ProtocolActivity extends BaseWebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds the bar views that initDatas and bindEvents use afterwards.
        barweb = findViewById(R.id.bar_web);
        btnBack = findViewById(R.id.btn_bar_left);
        titletv = findViewById(R.id.bar_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDatas();
        bindEvents();
    }

    /**
     * 初始化数据
     */
    protected void initDatas() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String path = intent.getStringExtra("path");
        barweb.setVisibility(View.VISIBLE);
        // The login path keeps the bar with a fixed title, the register path hides it, and any
        // other path keeps the bar with the layout's title. The path extra is set by into.
        if (path.equals("/login/LoginActivity")) {
            titletv.setText("忘记星河密码");
        } else if (path.equals("/login/RegisterActivity")) {
            barweb.setVisibility(View.GONE);
        }
        startLoadUrl(url);
    }

    public static void into(String url, String path) {
        // The route string matches this class's @Route path.
        Postcard request = ARouter.getInstance().build("/login/ProtocolActivity");
        request.withString("url", url);
        request.withString("path", path);
        request.navigation();
    }

    /**
     * 按钮点击事件
     */
    private void bindEvents() {
        btnBack.setOnClickListener(v -> onBackPressed());
    }


}
