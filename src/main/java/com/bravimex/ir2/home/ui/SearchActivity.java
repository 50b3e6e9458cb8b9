/*
 * Loads the page named by the url extra in the base web view, or a fixed document-viewer address
 * when the extra is missing; no presenter is attached.
 */
package com.bravimex.ir2.home.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.WebContract;

public class SearchActivity extends BaseWebViewActivity implements WebContract.View {
    /**
     * Intent extra key that holds the page URL.
     */
    public static final String URL = "url";

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(URL);
        }

        initDatas();
    }

    private void initDatas() {
        // A null url, from a missing intent or extra, gets the built-in address; an empty string
        // is loaded as given.
        if (url == null) {
            url = "https://view.officeapps.live.com/op/view.aspx?src="
                    + "https://files.example/ir_resource/ir/doc/Wechat%E9%99%84%E4%BB%B61%EF%BC%9A2018%E5%B9%B4%E5%BA%A6%E4%BD%93%E6%A3%80%E9%A1%B9%E7%9B%AE.xls";
        }
        startLoadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void setPresenter(WebContract.Presenter presenter) {

    }

}
