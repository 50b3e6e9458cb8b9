/*
 * Shows the user's saved items as two swipeable tabs, with analytics for the page view, tab taps
 * and search taps. onCreate builds the title bar, then calls initViews, initDatas and bindEvents
 * in that order. The order matters because initDatas fills the pager and tab strip that initViews
 * has just looked up. The pages are fragments from MyCollectionPresenter, and the tab labels come
 * from a fixed two-name array.
 */
package com.bravimex.ir2.my.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.MyCollectionContract;
import com.bravimex.ir2.my.presenter.MyCollectionPresenter;
import com.bravimex.ir2.my.tabs.TabLayoutStyler;
import com.bravimex.ir2.my.ui.adapter.TabContentFramentAdapter;

@Route(path = "/my/MyCollectionActivity")
public class MyCollectionActivity extends BaseTitleBarActivity implements MyCollectionContract.View {

    private MyCollectionPresenter mPresenter;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setRightIcon(R.drawable.icon_search);
        setTitleTv(getString(R.string.my_collection));
        setContentLayout(R.layout.activity_my_collection);

        // initViews must run before initDatas, or initTabLayout would use null tabLayout and
        // viewPager fields.
        initViews();
        initDatas();
        bindEvents();

        AnalyticsHelper.trackPageView(mContext, "皇后锅_收藏", "我的", "收藏的菜谱");
    }

    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(v -> finishActivity());
        titleBar_rightIcon.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击搜索", "搜索", "点击", "导航", "皇后锅_收藏");
            // The search icon records the click and passes the search URL to
            // ToWebActivityHelper.putUrl; this class starts no screen itself.
            ToWebActivityHelper.putUrl(IrUrls.searchUrl);
        });
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.my_collection_tab_title);
        viewPager = (ViewPager) findViewById(R.id.my_collection_tab_content);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initDatas() {
        // The same activity instance is passed as both constructor arguments.
        mPresenter = new MyCollectionPresenter(this, this);
        initTabLayout();
    }

    private void initTabLayout() {
        TabContentFramentAdapter adapter = new TabContentFramentAdapter(getSupportFragmentManager());
        adapter.setFragments(mPresenter.getContentFraments());
        viewPager.setAdapter(adapter);
        // setupWithViewPager links tab selection to pages, but it also builds tabs from the
        // adapter. Those tabs are cleared and replaced by the two fixed names below, so tab i
        // labels the presenter's fragment i.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.removeAllTabs();
        String[] tabNames = new String[]{"收藏的菜谱", "收藏的菜单"};
        for (String name : tabNames) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }

        // Styling is applied after the final tabs exist, so it covers both of them.
        TabLayoutStyler.apply(tabLayout);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab was added with setText, so getText is set here, and the tab label is
                // sent as the click's label.
                String tabText = tab.getText().toString();
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击我的收藏导航", tabText, "点击", "Tab", "皇后锅_收藏");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setPresenter(MyCollectionContract.Presenter presenter) {

    }

    public static void startActivity() {
        ARouter.getInstance().build("/my/MyCollectionActivity").navigation();
    }

}
