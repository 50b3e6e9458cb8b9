/*
 * Contact screen with two tappable numbers: each text view, when clicked, passes its own string
 * resource to the inherited callPhone. The back icon finishes the activity, and a page view is
 * tracked on creation.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.my.R;

@Route(path = "/my/RelationSettingActivity")
public class RelationSettingActivity extends BaseTitleBarActivity {

    private TextView callphone3;
    private TextView callphone8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.relation_setting));
        setContentLayout(R.layout.activity_raletion);

        initViews();
        initDatas();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext,
            "皇后锅_联系我们", "我的", "联系我们");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        callphone3 = (TextView) findViewById(R.id.call_phone_3);
        callphone8 = (TextView) findViewById(R.id.call_phone_8);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {

    }

    /**
     * 绑定监听事件
     */
    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(view -> {
            finishActivity();
        });

        callphone3.setOnClickListener(view -> {
            // Each view is bound to its own number resource, so the ids looked up in initViews
            // decide which number each one dials.
            callPhone(getString(R.string.phone_4008333333));
        });

        callphone8.setOnClickListener(view -> {
            callPhone(getString(R.string.phone_4006888888));
        });
    }

    @Override
    protected void getPermissionsBack() {
    }
}
