/*
 * Shows after-sales policy entries built from two string-array resources, plus a button that calls
 * a service number. initDatas pairs the arrays by index into numbered QuestionInfoBean items.
 * setData gives these to a QuestionAdapter laid out by a FullyLinearLayoutManager, and the
 * adapter's scroll callback moves the list to the position it reports.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.widget.FullyLinearLayoutManager;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.data.bean.QuestionInfoBean;
import com.bravimex.ir2.my.ui.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/SaleServiceSettingActivity")
public class SaleServiceSettingActivity extends BaseTitleBarActivity {

    private ImageView btnCallup;

    private QuestionAdapter adapter;

    private List<QuestionInfoBean> list;

    private RecyclerView rv; //表格布局
    private QuestionInfoBean bean;

    private RecyclerView saleServiceObstacle;

    private QuestionAdapter obstacleAdapter;
    private List<QuestionInfoBean> obstacleslist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.sale_service_setting));
        setContentLayout(R.layout.activity_sale_service);

        initViews();
        initDatas();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext,
            "皇后锅_售后服务", "我的", "售后服务");
    }

    @Override
    protected void getPermissionsBack() {

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rv = (RecyclerView) findViewById(R.id.sale_service_rv);
        btnCallup = (ImageView) findViewById(R.id.btn_callup);
        saleServiceObstacle = (RecyclerView) findViewById(R.id.sale_service_obstacle);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        String[] question = getResources().getStringArray(R.array.sale_service_policy);
        String[] questioncontent = getResources().getStringArray(R.array.sale_service_policy_content);
        // The policy array sets the count, so the content array needs at least as many entries or
        // the loop throws ArrayIndexOutOfBoundsException.
        int count = question.length;
        list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            bean = new QuestionInfoBean();
            bean.setID((i + 1) + "");
            bean.setType(0);
            // Titles get a 1-based prefix: i = 0 with "Warranty" becomes "1.Warranty".
            bean.setParentContent((i + 1) + "." + question[i]);
            bean.setChildContent(questioncontent[i]);
            // Each item references itself as its child bean.
            bean.setChildBean(bean);
            list.add(bean);
        }

        setData();
    }

    /**
     * 绑定监听事件
     */
    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(view -> {
            finishActivity();
        });

        btnCallup.setOnClickListener(view -> {
            // Dials through the inherited callPhone with the number taken from the string
            // resource.
            callPhone(getString(R.string.phone_4008333333));
        });
    }

    /**
     * 给表格动态添加数据
     */
    private void setData() {
        //创建布局管理
        rv.setLayoutManager(new FullyLinearLayoutManager(this));

        //设置适配器
        adapter = new QuestionAdapter(this, list);
        rv.setAdapter(adapter);
        adapter.setOnScrollListener((position) -> {
            rv.scrollToPosition(position);
        });
    }

}
