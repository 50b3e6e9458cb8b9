package com.bravimex.ir2.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.DeviceStateHelper;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.helper.MiniProgramLauncher;
import com.bravimex.ir2.common.helper.TabViewHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.common.utils.NetworkUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.AutofitViewPager;
import com.bravimex.ir2.common.widget.CircleImageView;
import com.bravimex.ir2.common.widget.HomeScrollView;
import com.bravimex.ir2.common.widget.LoadingLayout;
import com.bravimex.ir2.my.contract.MyContract;
import com.bravimex.ir2.my.presenter.MyPresenter;
import com.bravimex.ir2.my.ui.MyCollectionActivity;
import com.bravimex.ir2.my.ui.MyDeviceActivity;
import com.bravimex.ir2.my.ui.adapter.SmartCookingHistoryAdapter;
import com.bravimex.ir2.my.ui.adapter.TabContentFramentAdapter;
import com.bravimex.ir2.my.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal-center screen: profile, device count, order and collection links, and either the recipe
 * tabs or the smart-cooking history list, chosen by device type and status.
 */
@Route(path = "/my/MyFragment")
public class MyFragment extends BaseFragment implements MyContract.View {

    private HomeScrollView scrollView;
    private LinearLayout titleBarLayout;
    private TextView titleText;
    private ImageView settingIcon;
    private View dividerLine;

    private CircleImageView userPic;
    private TextView userName;
    private TextView deviceCountText;
    private LinearLayout myDeviceLayout;
    private LinearLayout myOrderLayout;
    private TextView myOrderText;
    private LinearLayout myCollectionLayout;
    private RelativeLayout netStatusContainer;
    private LoadingLayout loadingLayout;
    private RelativeLayout tabLayoutContainer;
    private TabLayout tabTitle;
    /**
     * Package-private so MyPageChangeListener, MyHistoryItemClickListener and MyFragmentHandler in
     * this package can reach it. The same holds for historyList and presenter.
     */
    AutofitViewPager tabContent;
    private LinearLayout smartCookingHistoryLayout;
    private View emptyLayout;
    private TextView emptyText;
    private RecyclerView historyRecyclerView;
    private SmartCookingHistoryAdapter historyAdapter;
    List<RecipeBean> historyList;
    SparseArray<RecipeBean> pendingDeletes = new SparseArray<>();

    MyPresenter presenter;

    private View.OnClickListener tabClickListener = new MyTabClickListener(this);

    /**
     * Given to the history adapter. A message with what == 1 deletes the history entry at the
     * position it carries.
     */
    private Handler handler = new MyFragmentHandler(this);

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.fragment_my);
        initViews();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext, "皇后锅_个人中心", "我的", "我的个人中心");
    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        List<Device> deviceList = ReadLocalFileUtils.getDeviceList();
        // A null list and an empty list both show a count of 0.
        if (deviceList != null && !deviceList.isEmpty()) {
            deviceCountText.setText(getString(R.string.my_device_num, deviceList.size()));
        } else {
            deviceCountText.setText(getString(R.string.my_device_num, 0));
        }
        // Runs on every start, so the presenter is rebuilt and all data is reloaded each time the
        // fragment returns.
        initDatas();
    }

    @Override
    protected void onMBaseResume() {
        super.onMBaseResume();
        ImageLoader.loadProfile(ReadLocalFileUtils.getHeadIcon(), userPic);
        // The nickname is preferred; the account name is used when the nickname is null or empty.
        // Header and title bar always show the same text.
        if (TextUtils.isEmpty(ReadLocalFileUtils.getNickName())) {
            userName.setText(ReadLocalFileUtils.getName());
            titleText.setText(ReadLocalFileUtils.getName());
        } else {
            userName.setText(ReadLocalFileUtils.getNickName());
            titleText.setText(ReadLocalFileUtils.getNickName());
        }
    }

    private void initViews() {
        scrollView = (HomeScrollView) findViewById(R.id.scroll_my);
        titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
        titleText = (TextView) findViewById(R.id.title_tv);
        settingIcon = (ImageView) findViewById(R.id.setting_icon);
        dividerLine = findViewById(R.id.view_line);

        userPic = (CircleImageView) findViewById(R.id.user_pic);
        userName = (TextView) findViewById(R.id.user_name);
        deviceCountText = (TextView) findViewById(R.id.my_device_tv);
        myDeviceLayout = (LinearLayout) findViewById(R.id.my_device_ll);
        myOrderLayout = (LinearLayout) findViewById(R.id.my_order_ll);
        myCollectionLayout = (LinearLayout) findViewById(R.id.my_collection_ll);
        tabLayoutContainer = (RelativeLayout) findViewById(R.id.my_tab_layout);
        tabTitle = (TabLayout) findViewById(R.id.my_tab_title);
        tabContent = (AutofitViewPager) findViewById(R.id.my_tab_content);
        netStatusContainer = (RelativeLayout) findViewById(R.id.net_status_container);
        smartCookingHistoryLayout = (LinearLayout) findViewById(R.id.smart_cooking_history_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_tv);
        historyRecyclerView = (RecyclerView) findViewById(R.id.smart_cooking_history_rv);
        myOrderText = (TextView) findViewById(R.id.my_order_tv);
        // Menu index 4 is the order entry; the order click handler reads its links with the same
        // index.
        myOrderText.setText(UrlConfigManager.INSTANCE.getMenuName(4));
        tabContent.addOnPageChangeListener(new MyPageChangeListener(this));
    }

    private void bindEvents() {
        // Only the avatar click is tracked; the name and the setting icon open settings without an
        // analytics event.
        userPic.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击个人头像", "设置", "点击", "链接", "皇后锅_个人中心");
            SettingActivity.startActivity();
        });
        userName.setOnClickListener(v -> {
            SettingActivity.startActivity();
        });
        settingIcon.setOnClickListener(v -> {
            SettingActivity.startActivity();
        });
        myDeviceLayout.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航", "我的设备", "点击", "链接", "皇后锅_个人中心");
            MyDeviceActivity.startActivity();
        });
        myOrderLayout.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航", "我的订单", "点击", "链接", "皇后锅_个人中心");
            String urlMall = UrlConfigManager.INSTANCE.getMiniProgramUrl(4, "");
            MiniProgramLauncher launcher = new MiniProgramLauncher();
            launcher.launchMiniProgram(getContext(), ResourcePaths.miniProgramId, urlMall,
                    ResourcePaths.defaultFlag, UrlConfigManager.INSTANCE.getWebUrl(4, ""));
        });
        myCollectionLayout.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航", "我的收藏", "点击", "链接", "皇后锅_个人中心");
            MyCollectionActivity.startActivity();
        });

        scrollView.setOnScrollListener(scrollY -> {
            // Below 95 dp of scroll, for example 190 px at density 2, the bar is transparent with
            // a white icon and no title. From 95 dp on it is white and shows the title and
            // divider.
            if (scrollY < DensityUtils.dp2px(95.0F)) {
                titleBarLayout.setBackgroundResource(R.color.transparent);
                titleText.setVisibility(View.GONE);
                settingIcon.setImageResource(R.drawable.icon_setting_white);
                dividerLine.setVisibility(View.GONE);

            } else {
                titleBarLayout.setBackgroundResource(R.color.white);
                titleText.setVisibility(View.VISIBLE);
                settingIcon.setImageResource(R.drawable.icon_setting);
                dividerLine.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initDatas() {
        // A new presenter is made on every call, including retries from the loading layout.
        presenter = new MyPresenter(getContext(), this);

        List<Device> deviceList = ReadLocalFileUtils.getDeviceList();
        if (deviceList != null && !deviceList.isEmpty()) {
            deviceCountText.setText(getString(R.string.my_device_num, deviceList.size()));
        } else {
            deviceCountText.setText(getString(R.string.my_device_num, 0));
        }

        // When offline, the error is shown on every call. The loading layout is added only once,
        // and its retry calls initDatas again.
        if (!NetworkUtils.isNetworkConnected()) {
            ErrorShowHelper.showError(mContext, ErrorShowHelper.ErrorCode.ERROR_101, "网络异常，请检查网络", null);
            if (loadingLayout == null) {
                loadingLayout = new LoadingLayout(getContext());
                loadingLayout.showLoading(2, "");
                loadingLayout.setOnUpdataCallBack(this::initDatas);
                netStatusContainer.addView(loadingLayout);
            }
            tabLayoutContainer.setVisibility(View.GONE);
            smartCookingHistoryLayout.setVisibility(View.GONE);
        } else {
            // Removed and set to null when back online, so a later offline pass adds a new layout.
            if (loadingLayout != null) {
                netStatusContainer.removeView(loadingLayout);
                loadingLayout = null;
            }
            presenter.getMyRecipeData();
            // Tabs appear only for type one with status off; any other state shows the history
            // list instead.
            if (DeviceStateHelper.isTypeOne() && DeviceStateHelper.isStatusOff()) {
                tabLayoutContainer.setVisibility(View.VISIBLE);
                smartCookingHistoryLayout.setVisibility(View.GONE);
                // Starts with a count of 0 until updataMyRecipe passes the real recipe count.
                setupTabs(0);
            } else {
                tabLayoutContainer.setVisibility(View.GONE);
                smartCookingHistoryLayout.setVisibility(View.VISIBLE);
                setupHistory();
            }
            // Sizes the pager to the first page's height.
            tabContent.resetHeight(0);
        }
    }

    /**
     * Rebuilds the adapter and the tabs on every call. tabCount only changes the first title.
     */
    private void setupTabs(int tabCount) {
        FragmentManager fragmentManager = getChildFragmentManager();
        TabContentFramentAdapter adapter = new TabContentFramentAdapter(fragmentManager);
        adapter.setFragments(presenter.getContentFraments());
        tabContent.setAdapter(adapter);
        tabTitle.setupWithViewPager(tabContent);

        // This must run after setupWithViewPager, which fills tabs from the adapter; the titles
        // below replace those tabs.
        tabTitle.removeAllTabs();
        // For example, tabCount 3 gives "我家菜谱(3)".
        String[] tabTitles = {"我家菜谱" + "(" + tabCount + ")", "智能烹饪历史"};
        for (String title : tabTitles) {
            tabTitle.addTab(tabTitle.newTab().setText(title));
        }

        // The index tag is what MyTabClickListener reads to choose its event. A tab with no view
        // from TabViewHelper gets no listener.
        for (int i = 0; i < tabTitle.getTabCount(); i++) {
            View tab = TabViewHelper.getTabView(tabTitle, i);
            if (tab != null) {
                tab.setTag(i);
                tab.setOnClickListener(tabClickListener);
            }
        }
    }

    private void setupHistory() {
        emptyText.setText(R.string.smart_cooking_history_data_empty);
        // The empty view stays visible until updataSmartCookingHistory receives a non-empty list.
        emptyLayout.setVisibility(View.VISIBLE);
        historyList = new ArrayList<>();
        historyAdapter = new SmartCookingHistoryAdapter(historyList, R.layout.item_smart_cooking_history,
                getContext(), handler, true);
        historyAdapter.setOnItemClickListener(new MyHistoryItemClickListener(this));
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerView.setAdapter(historyAdapter);
        // Nested scrolling is off, so the list scrolls with the outer HomeScrollView instead of on
        // its own.
        historyRecyclerView.setNestedScrollingEnabled(false);
        presenter.getSmartCookingHistoryData();
    }

    @Override
    public void onFail(int code, String msg) {
        // Only code 5 shows its message; every other failure is silent here.
        if (code == 5) {
            ToastUtils2.showShort(msg);
        }
    }

    @Override
    public void updataMyRecipe(int size) {
        // The recipe count is applied only when the stored type is "1"; otherwise it is dropped.
        if (ReadLocalFileUtils.getType().equals("1")) {
            setupTabs(size);
        }
    }

    @Override
    public void updataSmartCookingHistory(List<RecipeBean> list) {
        // A null or empty result only shows the empty view and leaves historyList as it was.
        if (list == null || list.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            historyList.clear();
            historyList.addAll(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updataDeleteSmartCookingHistory(int position) {
        ToastUtils2.showShort(mContext.getString(R.string.delete_success));
        // The row is looked up by the item recorded when the delete request was sent. The empty
        // view returns when the last entry is removed.
        RecipeBean bean = pendingDeletes.get(position);
        pendingDeletes.remove(position);
        if (bean != null) {
            historyList.remove(bean);
        }
        historyAdapter.notifyDataSetChanged();
        if (historyList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(MyContract.Presenter presenter) {

    }
}
