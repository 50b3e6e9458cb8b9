package com.bravimex.ir2.home.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.OpenFileData;
import com.bravimex.ir2.home.R;

/**
 * 查看文档: the document the page gives (extra "result": {url, title, ...}) shown in the web view.
 */
@Route(path = "/home/CheckFileActivity")
public class CheckFileActivity extends BaseWebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_check;
    }

    @Override
    protected void initViews() {
        super.initViews();
        barweb = findViewById(R.id.bar_web);
        btnBack = findViewById(R.id.btn_bar_left);
        titletv = findViewById(R.id.bar_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenFileData file = DataParseUtil.parseObject(getIntent().getStringExtra("result"), OpenFileData.class);
        barweb.setVisibility(View.VISIBLE);
        titletv.setText(file.getTitle());
        btnBack.setOnClickListener(v -> onBackPressed());
        startLoadUrl(file.getUrl());
    }
}
