/*
 * Lets the user pick interest tags, either after registration or from their own profile depending
 * on the "isMyUserInfo" extra. onCreate reads that flag first, then binds views, builds a 4-column
 * grid whose adapter shares the labels list, and asks ChooseTagPresenter for tags. The presenter
 * answers through onSuccess: type 1 fills the grid, type 2 confirms the submitted choice and
 * leaves the screen. Completing saves the chosen labels locally as JSON, sends them with the token
 * and records an analytics click.
 */
package com.bravimex.ir2.login.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.LoadingLayout;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.ChooseTagContract;
import com.bravimex.ir2.login.presenter.ChooseTagPresenter;
import com.bravimex.ir2.login.ui.adapter.ChooseTagAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/ChooseTagActivity")
public class ChooseTagActivity extends BaseLoginActivity implements ChooseTagContract.View {

    private TextView title, barright;
    private Button btncomplete;
    private RecyclerView recyclerView;
    private ChooseTagPresenter presenter;
    private TextView barleft;
    private List<Label> labels;
    private List<Label> mylabels;
    private ChooseTagAdapter chooseTagAdapter;
    private boolean isMyUserInfo = false;
    private RelativeLayout loadingContainer;
    private LoadingLayout mLoadingLayout;

    /**
     * Left empty because initDatas builds the presenter directly.
     */
    @Override
    public void setPresenter(ChooseTagContract.Presenter presenter) {

    }

    @Override
    public void fail(int type, String info) {
        // Every failure type gets the same treatment: the message is shown as a toast.
        ToastUtils2.showShort(info);
    }

    @Override
    public void onSuccess(int type, List<Label> label) {
        // Type 1 refills the shared labels list in place, because the adapter holds this same list
        // object and would not see a new one. Type 2 returns result 2 to the profile caller, or
        // clears the activity stack and opens the main navigation after registration. Any other
        // type is ignored.
        if (type == 1) {
            mLoadingLayout.hide();
            labels.clear();
            labels.addAll(label);
            chooseTagAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            if (isMyUserInfo) {
                setResult(2);
                finish();
            } else {
                finishAllActivity();
                RouteUtils.navigate("/main/MainNavigationActivity");
            }
        }
    }


    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void bindEvents() {
        back(R.id.btn_bar_left);
        // The adapter reports whether a tag is checked, and the complete button is enabled and
        // coloured only in that state.
        chooseTagAdapter.setOnCheckedCallBack((isChecked) -> {
            if (isChecked) {
                btncomplete.setBackgroundColor(getResources().getColor(R.color.login_check));
                btncomplete.setTextColor(getResources().getColor(R.color.login_bg));
                btncomplete.setEnabled(true);
            } else {
                btncomplete.setBackgroundColor(getResources().getColor(R.color.button_normal));
                btncomplete.setTextColor(getResources().getColor(R.color.button_text_normal));
                btncomplete.setEnabled(false);
            }
        });
        barright.setOnClickListener(v -> {
            RouteUtils.navigate("/main/MainNavigationActivity");
            finishAllActivity();
        });

        btncomplete.setOnClickListener(v -> {
            // The local JSON copy is written before the network request, so it is saved even if
            // choose later fails.
            List<Label> my = presenter.getMyLabel(labels);
            //字符串写入文件
            WriteLocalFileUtils.putMyLabels(new Gson().toJson(my));
            presenter.choose(getToken(), my);

            List<String> myLabelName = presenter.getMyLabelName(labels);
            String mLabelNameJson = new Gson().toJson(myLabelName);
            // The analytics source label depends on whether the screen was opened from the profile
            // or from registration.
            String source = isMyUserInfo ? "个人资料" : "注册";
            AnalyticsHelper.trackClick(mContext, "皇后锅_选择标签", mLabelNameJson, source, "链接", "皇后锅_选择标签");
        });
    }

    private void initDatas() {
        barright.setText("跳过");
        title.setText("选择标签");
        // Skip is offered only after registration. The profile flow gets the back button instead.
        if (isMyUserInfo) {
            barright.setVisibility(View.GONE);
            barleft.setVisibility(View.VISIBLE);
        } else {
            barright.setVisibility(View.VISIBLE);
            barleft.setVisibility(View.GONE);
        }
        mLoadingLayout = new LoadingLayout(this);
        loadingContainer.addView(mLoadingLayout);
        // The list is always empty here, so the loading layout always starts in its "no data"
        // state until type 1 arrives.
        labels = new ArrayList<>();
        if (labels.size() == 0) {
            mLoadingLayout.showLoading(0, "没有相关数据");
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        chooseTagAdapter = new ChooseTagAdapter(labels, R.layout.item_choose_tag, this);
        recyclerView.setAdapter(chooseTagAdapter);
        // Created after the adapter, since its type 1 callback calls notifyDataSetChanged on it.
        presenter = new ChooseTagPresenter(this, this);
        presenter.getTags(isMyUserInfo, getToken());
    }


    private void initViews() {
        title = (TextView) findViewById(R.id.bar_title);
        barright = (TextView) findViewById(R.id.btn_bar_right);
        btncomplete = (Button) findViewById(R.id.btn_choose_complete);
        recyclerView = (RecyclerView) findViewById(R.id.choose_tag_rv);
        barleft = (TextView) findViewById(R.id.btn_bar_left);
        loadingContainer = (RelativeLayout) findViewById(R.id.content_layout);
    }

    private void style() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is missing, which selects the registration flow.
            isMyUserInfo = intent.getBooleanExtra("isMyUserInfo", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_tag);
        // style must run before initDatas, which reads isMyUserInfo. bindEvents must come last
        // because it uses the adapter created in initDatas.
        style();
        initViews();
        initDatas();
        bindEvents();
        //发送事件,页面浏览事件
        AnalyticsHelper.trackPageView(mContext, "皇后锅_选择标签", "注册登录", "选择标签");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so the screen closes only through skip, complete or
        // the left bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
