/*
 * Shows a list of questions and answers built from two string-array resources. initDatas pairs the
 * arrays by index into QuestionInfoBean items, and setData hands them to a QuestionAdapter. The
 * adapter's scroll callback moves the RecyclerView to the position it reports, and the back icon
 * finishes the activity.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.data.bean.QuestionInfoBean;
import com.bravimex.ir2.my.ui.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/QuestionSettingActivity")
public class QuestionSettingActivity extends BaseTitleBarActivity{

    private QuestionAdapter adapter ;
    private List<QuestionInfoBean> list;

    private RecyclerView rv; //表格布局
    /**
     * Working variable reused by the loop in initDatas; after the loop it holds the last item.
     */
    private QuestionInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.question_setting));
        setContentLayout(R.layout.activity_question);

        initViews();
        initDatas();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext,
            "皇后锅_常见问题", "我的", "常见问题");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rv = (RecyclerView) findViewById(R.id.question_rv);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        String[] question = getResources().getStringArray(R.array.question);
        String[] questioncontent = getResources().getStringArray(R.array.question_content);
        // The question array sets the count, so question_content needs at least as many entries or
        // the loop throws ArrayIndexOutOfBoundsException.
        int count = question.length;
        list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            bean = new QuestionInfoBean();
            // IDs are 1-based strings: the third question (i = 2) gets "3".
            bean.setID((i + 1) + "");
            bean.setType(0);
            bean.setParentContent(question[i]);
            bean.setChildContent(questioncontent[i]);
            // Each item is set as its own child bean.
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
    }
    /**
     * 给表格动态添加数据
     */
    private void setData() {
        //创建布局管理
        rv.setLayoutManager(new LinearLayoutManager(this));

        //设置适配器
        adapter = new QuestionAdapter(this, list);
        rv.setAdapter(adapter);
        // When the adapter reports a position, the list scrolls to it.
        adapter.setOnScrollListener((position) -> {
            rv.scrollToPosition(position);
        });
    }
}
