/*
 * Builds the home screen: a banner carousel, recommendation tabs, a grid of search labels,
 * navigation entries and a panel for the induction cooker's connection state and heating
 * countdown. onMBaseCreateView binds the views, fills local defaults, creates a HomePresenter and
 * asks it for remote data. That data returns through the HomeContract.View callbacks updataSearch,
 * updataBanner, updataLabel and onFail. Sticky EventBus subscriptions deliver connection state and
 * heartbeat packets. refreshDeviceViews keeps the banner's optional leading "add" entry and the
 * device panels in step with whether a device is stored and connected.
 */
package com.bravimex.ir2.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.RecommendUpdata;
import com.bravimex.ir2.common.data.bean.device.DeviceAddState;
import com.bravimex.ir2.common.data.bean.home.BannerBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.DeviceStateHelper;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.widget.CircleImageView;
import com.bravimex.ir2.common.widget.HomeScrollView;
import com.bravimex.ir2.common.widget.dialog.LoadingDialog;
import com.bravimex.ir2.home.contract.HomeContract;
import com.bravimex.ir2.home.presenter.HomePresenter;
import com.bravimex.ir2.my.ui.adapter.TabContentFramentAdapter;
import com.bravimex.ir2.home.ui.adapter.TagSearchHomeAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:    主页面
 */

@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseFragment implements HomeContract.View {

    private TextView btnBarLeft;
    private TextView barTitle;
    private TextView btnBarRight;
    private Banner banner;
    private TabLayout tabLayout;
    private ViewPager tabViewPager;

    private RecyclerView searchTagRecyclerView;//搜索标签

    private HomePresenter presenter;
    private CircleImageView profileImage;//头像
    private TextView greetingsText;//问候语
    private TextView nickText;//昵称
    private TextView searchKeyText;//搜索热词
    private TextView cookbookEntry;//菜谱分类入口
    private TextView menuEntry;//自定义菜单入口
    private TextView collectEntry;//收藏菜谱入口
    private TextView cookTipEntry;//烹饪技巧入口
    private TextView funFoodEntry;//玩转美食趴活动
    private RelativeLayout themeToolContainer;//玩转美食趴活动菜单
    private RelativeLayout themeGuideContainer;//玩转美食趴活动套装
    private ImageView searchButton;//搜索按钮
    private ImageView cookbookButton;//菜谱分类入口按钮
    private TextView updateTabButton;//换一批
    private LinearLayout funFoodContainer;//玩转美食趴容器
    private RelativeLayout ununitedDeviceContainer;//添加电磁炉入口
    private RelativeLayout connectDeviceContainer;//已连接电磁炉设备入口
    private RelativeLayout searchContainer;//搜索窗口
    private TextView connectDeviceFireText;//已连接电磁炉功率文字
    private TextView ununitedDeviceButton;//添加电磁炉按钮
    private ImageView closeUnunitedDeviceButton;//关闭添加电磁炉按钮

    private HomeScrollView scrollView;
    /**
     * Index-aligned with bannerImages apart from a possible leading "add" entry there;
     * fillBannerData replaces this list with a new one on each call.
     */
    private List<BannerBean> bannerBeans;//banner数据集合
    /**
     * Package-visible so HomeLabelClickListener can look up the tapped label by position.
     * updataLabel refills this same list in place rather than reassigning it.
     */
    List<Label> labels;
    private LoadingDialog loadingDialog;
    private TagSearchHomeAdapter searchTagAdapter;
    private boolean searchLoaded = false;
    /**
     * Only this flag gates hideLoading, so the loading dialog waits for banner data.
     */
    private boolean bannerLoaded = false;
    /**
     * Image keys handed to the banner. The first three are local keys, then server picUrls follow,
     * and "add" may be inserted at index 0 by refreshDeviceViews.
     */
    private List<String> bannerImages;
    /**
     * At most one current timer; each heartbeat cancels and replaces it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared with HomeHeartbeatTimer, which flips it between 2 and 1. A value of 2 means the next
     * tick redraws the remaining time.
     */
    int countState = 2;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onMBaseCreateView.
        EventBusUtils.unregisterIfPresent(this);
        // Stops a running timer, which holds this fragment and would otherwise keep writing to
        // connectDeviceFireText.
        cancelCountDown();
    }

    @Override
    public void onFail(int code, String msg) {
        // The dialog is dismissed on any failure, but a toast appears only for code 0.
        loadingDialog.dismiss();
        if (code == 0) {
            ToastUtils2.showShort(msg);
        }

    }

    @Override
    protected void onMBaseCreateView(Bundle eventBundle) {
        super.onMBaseCreateView(eventBundle);
        setContentView(R.layout.fragment_home);
        initViews();
        initDatas();
        bindEvents();
        // Registered last because sticky events are delivered at registration. The handlers then
        // find views, presenter and bannerImages already set up.
        EventBusUtils.registerIfAbsent(this);
        AnalyticsHelper.trackPageView(mContext, "皇后锅_首页", "首页", "首页");
    }

    @Override
    protected void onMBaseDestroyView() {
        super.onMBaseDestroyView();

    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        //轮播的banner滚动
        banner.startAutoPlay();
        // Runs on every start, so the banner's "add" entry, the device panels and the profile
        // reflect values that may have changed while the fragment was stopped.
        refreshDeviceViews();
        refreshUserInfo();
        presenter.checkUGCAuthorization();

    }

    @Override
    protected void onMBaseFragmentStop() {
        super.onMBaseFragmentStop();
        // Counterpart of startAutoPlay in onMBaseFragmentStart.
        banner.stopAutoPlay();

    }

    private void bindEvents() {
        btnBarRight.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击创建菜谱_首页", "创建菜谱", "点击", "按钮", "首页");
            // Request code 1002. The create-recipe screen opens from the callback, not directly
            // from the click.
            UgcAuthManager.getInstance().requestAuthorization(mContext, 1002,
                    new UgcAuthManager.CheckBack() {
                @Override
                public void AuthBack(int responseCode) {
                    RouteUtils.navigate("/home/SelectCookmenuTypeActivity");
                }
            });
        });
        searchContainer.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击搜索", "搜索", "点击", "导航", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.searchUrl);
        });
        cookbookEntry.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航_首页", "菜谱分类", "点击", "导航", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.classUrl);
        });
        collectEntry.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航_首页", "我的收藏", "点击", "导航", "皇后锅_首页");
            RouteUtils.navigate("/my/MyCollectionActivity");
        });
        menuEntry.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航_首页", "定制菜单", "点击", "导航", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.customizeUrl);
        });
        cookTipEntry.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击导航_首页", "烹饪技巧", "点击", "导航", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.cookingUrl);
        });
        updateTabButton.setOnClickListener(v ->{
            // Reads the selected tab's title only for the analytics label.
            String tabTitle = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击换一批_首页", tabTitle, "点击", "按钮", "皇后锅_首页");
            // Posts a RecommendUpdata carrying the selected tab position, so the matching page can
            // reload its batch.
            EventBusUtils.post(new RecommendUpdata(tabLayout.getSelectedTabPosition()));
        });
        searchButton.setOnClickListener(v ->{
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击搜索", "搜索", "点击", "导航", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.searchUrl);
        });
        cookbookButton.setOnClickListener(v -> ToWebActivityHelper.putUrl(IrUrls.classUrl));
        ununitedDeviceButton.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击添加电磁炉_设备首页", "添加电磁炉", "点击", "按钮", "不区分页面");
            startDeviceConnect();
        });
        themeToolContainer.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击玩转美食趴导航_首页", "活动菜单", "点击", "链接", "皇后锅_首页");
            // Both fun-food containers open the same URL and differ only in the "a" value, 1 here
            // and 0 below.
            ToWebActivityHelper.putUrl(IrUrls.funFoodUrl, "a", 1);
        });
        themeGuideContainer.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击玩转美食趴导航_首页", "活动套装", "点击", "链接", "皇后锅_首页");
            ToWebActivityHelper.putUrl(IrUrls.funFoodUrl, "a", 0);
        });
        scrollView.setOnScrollListener(scrollY -> {
            // scrollY is compared with 225dp converted to pixels. Above that point the title
            // shows; past it, the title is swapped for the search and cookbook buttons.
            if (scrollY < DensityUtils.dp2px(225.0F)) {
                barTitle.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
                cookbookButton.setVisibility(View.GONE);
            } else {
                barTitle.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
                cookbookButton.setVisibility(View.VISIBLE);
            }
        });
        // Hiding lasts only until the next refreshDeviceViews, which shows this panel again
        // whenever a device is stored but not connected.
        closeUnunitedDeviceButton.setOnClickListener(v -> ununitedDeviceContainer.setVisibility(View.GONE));
        connectDeviceFireText.setOnClickListener(v -> RouteNavigator.navigateToControlDevice());
    }

    private void setupTabs() {
        TabContentFramentAdapter tabContentFramentAdapter=new TabContentFramentAdapter(getChildFragmentManager());
        tabContentFramentAdapter.setFragments(presenter.getRecommendContentFraments());
        tabViewPager.setAdapter(tabContentFramentAdapter);
        // setupWithViewPager fills tabs from the adapter. They are removed and rebuilt from the
        // tab_home string array, so titles come from resources.
        tabLayout.setupWithViewPager(tabViewPager);
        tabLayout.removeAllTabs();
        String[] allTabs = getResources().getStringArray(R.array.tab_home);
        for (String child : allTabs) {
            tabLayout.addTab(tabLayout.newTab().setText(child));
        }
        TabLayoutHelper.adjustTabLayout(tabLayout);
        //添加tab切换时的点击事件
        tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
    }

    private void hideLoading() {
        // Called from both updataSearch and updataBanner, but only arriving banner data lets it
        // dismiss.
        if (bannerLoaded) {
            loadingDialog.dismiss();
        }
    }

    private void initDatas() {
        btnBarLeft.setVisibility(View.GONE);
        barTitle.setText(getString(R.string.home_titile));
        btnBarRight.setText(getString(R.string.home_barRight));
        //loading
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // The presenter must exist before setupBanner and setupTabs, because fillBannerData calls
        // getBannerUrl and setupTabs asks for the recommendation fragments.
        presenter = new HomePresenter(this, getContext());
        //设置搜索热词
        if (TextUtils.isEmpty(ReadLocalFileUtils.getSearchKeyHome())) {
            searchKeyText.setText("搜索菜谱，食材");
        } else {
            searchKeyText.setText(ReadLocalFileUtils.getSearchKeyHome());
        }
        //轮播的banner
        bannerImages = new ArrayList<>();
        // Evaluated once at creation; the fun-food block and create-recipe button are not
        // re-checked on later starts.
        if (DeviceStateHelper.isTypeOne() && DeviceStateHelper.isStatusOff()) {
            funFoodContainer.setVisibility(View.VISIBLE);
            btnBarRight.setVisibility(View.VISIBLE);
        } else {
            funFoodContainer.setVisibility(View.GONE);
            btnBarRight.setVisibility(View.GONE);
        }
        setupBanner();
        //分类标签与tab
        setupTabs();
        //搜索标签
        searchTagRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter and HomeLabelClickListener both work from this labels list.
        labels = presenter.getLabels();
        searchTagAdapter = new TagSearchHomeAdapter(labels, R.layout.item_tag_search_home, getContext());
        searchTagRecyclerView.setAdapter(searchTagAdapter);
        searchTagAdapter.setOnItemClickListener(new HomeLabelClickListener(this));
        // Remote requests; results come back through the updata* callbacks and onFail.
        presenter.update();
        presenter.getSearch();
        presenter.getBanner();
        presenter.getSearchLabels();
        presenter.start();
    }

    private void initViews() {
        btnBarLeft = (TextView) findViewById(R.id.btn_bar_left);
        barTitle = (TextView) findViewById(R.id.bar_title);
        btnBarRight = (TextView) findViewById(R.id.btn_bar_right);
        banner = (Banner) findViewById(R.id.banner_home);
        tabLayout = (TabLayout) findViewById(R.id.recommend_tab_title_home);
        tabViewPager = (ViewPager) findViewById(R.id.recommend_tab_context_home);
        searchTagRecyclerView = (RecyclerView) findViewById(R.id.search_tag_home_rv);
        scrollView = findViewById(R.id.scroll_home);
        searchButton = findViewById(R.id.bar_search);
        cookbookButton = findViewById(R.id.bar_cookbook);
        profileImage = findViewById(R.id.profile_home);
        greetingsText = findViewById(R.id.greetings_home);
        nickText = findViewById(R.id.nick_home);
        searchKeyText = findViewById(R.id.btn_search_home);
        cookbookEntry = findViewById(R.id.btn_cookbook_home);
        collectEntry = findViewById(R.id.btn_collect_home);
        menuEntry = findViewById(R.id.btn_menu_home);
        cookTipEntry = findViewById(R.id.btn_cookTip_home);
        updateTabButton = findViewById(R.id.recommend_tab_update);
        funFoodEntry = findViewById(R.id.btn_funfood_home);
        themeToolContainer = findViewById(R.id.theme_tool);
        themeGuideContainer = findViewById(R.id.theme_guide);
        funFoodContainer = findViewById(R.id.funfood_container_home);
        ununitedDeviceContainer = findViewById(R.id.ununited_device_container);
        connectDeviceContainer = findViewById(R.id.connect_device_container);
        connectDeviceFireText = findViewById(R.id.connect_device_fire_home);
        ununitedDeviceButton = findViewById(R.id.btn_ununited_device);
        closeUnunitedDeviceButton = findViewById(R.id.btn_close_ununited_device);
        searchContainer = findViewById(R.id.btn_search_container);
    }

    @Override
    public void updataSearch(String searchKey) {
        searchLoaded = true;
        // Same fallback text as initDatas when the server sends an empty key.
        if (TextUtils.isEmpty(searchKey)) {
            searchKeyText.setText("搜索菜谱，食材");
        } else {
            searchKeyText.setText(searchKey);
        }
        hideLoading();
    }

    /**
     * The parameter shadows the field: bannerImages ends as the three local keys followed by each
     * server picUrl, and this.bannerBeans as the three local beans followed by the server beans, so
     * index i in one matches index i in the other.
     */
    @Override
    public void updataBanner(List<BannerBean> bannerBeans) {
        bannerLoaded = true;
        // Both lists are emptied first because fillBannerData appends its three keys to
        // bannerImages.
        this.bannerBeans.clear();
        bannerImages.clear();
        fillBannerData();
        for (BannerBean bean : bannerBeans) {
            bannerImages.add(bean.getPicUrl());
        }
        this.bannerBeans.addAll(bannerBeans);
        // At this point bannerImages has no "add" entry; refreshDeviceViews below inserts one if
        // no device is stored.
        banner.setImages(bannerImages);
        banner.start();
        hideLoading();
        refreshDeviceViews();
    }

    @Override
    public void updataLabel(List<Label> labelList) {
        // Cleared and refilled rather than replaced, so the adapter notified below keeps showing
        // the labels list.
        labels.clear();
        labels.addAll(labelList);
        searchTagAdapter.notifyDataSetChanged();

    }

    @Override
    public void updata() {

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
    }

    private void setupBanner() {
        fillBannerData();
        //设置图片
        banner.setImages(bannerImages);
        // The presenter may return a different Banner instance, so the field is reassigned before
        // the listener is attached.
        banner = presenter.getInitBanner(banner);
        banner.setOnBannerListener(position -> {
            // The "add" entry starts device connection instead of opening a link.
            if (bannerImages.size() != 0 && bannerImages.get(position).equals("add")) {
                //入口一:banner
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击banner_首页", "连接电磁炉", "点击", "链接", "皇后锅_首页");
                //入口二:banner
                AnalyticsHelper.trackClick(mContext, "皇后锅_点击添加电磁炉_设备首页", "添加电磁炉", "点击", "按钮", "不区分页面");
                startDeviceConnect();
            } else {
                // Example: images [add, partner, irecipe, normal] and beans [partner, irecipe,
                // normal]. Tapping position 2 (irecipe) becomes 1, which is irecipe in
                // bannerBeans.
                if (bannerImages.size() != bannerBeans.size()) {//本地时（因为多一个添加电磁炉图片）
                    position --;
                }
                ToWebActivityHelper.putUrl(bannerBeans == null ? "" : bannerBeans.get(position).getBannerLink());
                if (bannerBeans != null) {
                    AnalyticsHelper.trackClick(mContext, "皇后锅_点击banner_首页", bannerBeans.get(position).getBannerName(), "点击", "链接", "皇后锅_首页");
                }
            }
        });
    }

    /**
     * Appends three keys to bannerImages, so the caller must clear it first. bannerBeans is
     * replaced with three beans in the same order, keeping their indexes aligned.
     */
    private void fillBannerData() {
        //本地默认banner
        bannerImages.add("partner");//伙伴私厨
        bannerImages.add("irecipe");//智能菜谱
        bannerImages.add("normal");//特色菜谱
        bannerBeans = new ArrayList<>();
        BannerBean banner;
        banner = new BannerBean();
        banner.setPicUrl("partner");
        banner.setBannerLink(presenter.getBannerUrl("伙伴私厨"));
        banner.setBannerName("伙伴私厨");
        bannerBeans.add(banner);
        banner = new BannerBean();
        banner.setPicUrl("irecipe");
        banner.setBannerLink(presenter.getBannerUrl("智能菜谱"));
        banner.setBannerName("智能菜谱");
        bannerBeans.add(banner);
        banner = new BannerBean();
        banner.setPicUrl("normal");
        banner.setBannerLink(presenter.getBannerUrl("皇后锅特色"));
        banner.setBannerName("特色菜谱");
        bannerBeans.add(banner);
    }

    private void refreshUserInfo() {
        ImageLoader.loadProfile(ReadLocalFileUtils.getHeadIcon(), profileImage);
        nickText.setText(presenter.getNick());
        greetingsText.setText(presenter.greetings());
    }

    /**
     * 蓝牙连接状态事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(CBConnectState mCBModule) {
        // Only state 1 marks the device as connected. Any other state clears the flag and stops
        // the countdown.
        if (mCBModule.getCurrentState() == 1) {
            BaseApplication.getInstance().setConnectionDeviceState(true);
        } else {
            BaseApplication.getInstance().setConnectionDeviceState(false);
            cancelCountDown();
        }
        // The panels read the application-wide flag just set.
        refreshDeviceViews();
    }

    /**
     * 心跳数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateHeartbeat(ReplyPackage replyPackage) {
        if (replyPackage != null) {
            // Shows the packet's own text right away; the timer takes over redrawing on its ticks.
            connectDeviceFireText.setText(replyPackage.firePower + "w " + replyPackage.funRemainingTime);
            // The parsed value is treated as seconds; for example, 90 becomes 90000 ms for the
            // timer.
            long remainingTime = TimeUtils.parseDuration(replyPackage.funRemainingTime) * 1000L;
            // Cancelled first so two timers never write to the same text view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Created for every packet, even when the state below leaves it unstarted.
            countDownTimer = new HomeHeartbeatTimer(this,remainingTime, 500, replyPackage);
            // In these two working states no countdown runs, and the text stays as set above.
            if (replyPackage.workingState.equals("待机") ||replyPackage. workingState.equals("暂停")) {
                cancelCountDown();
            } else {
                countDownTimer.start();
            }
        }

    }

    /**
     * 设备添加
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateDeviceAddState(DeviceAddState addState) {
    }

    /**
     * 取消定时器
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 启动设备连接(用户未连接时)
     */
    private void startDeviceConnect() {
        // Branches on the reported state. State 5 requests fine location and then opens
        // SearchDeviceActivity, and state 4 shows showBluetoothONDialog.
        IRBLEService.getInstance().getBLEStateChange(mCBModule -> {
            if (mCBModule.getCurrentState() == 5) {
                String content = getString(com.bravimex.ir2.common.R.string.text_permission_access_fine_location_content);
                // The stored "permissions_location" flag is passed as hasShow to getPermissions.
                SpHelper spHelper = SpHelper.getInstance("permissions_checked");
                boolean hasShow = spHelper.getBoolean("permissions_location");
                ((BaseActivity) getActivity()).getPermissions(content, hasShow, () -> RouteUtils.navigate("/device/SearchDeviceActivity"), false, Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (mCBModule.getCurrentState() == 4) {
                showBluetoothONDialog();
            } else {
                mCBModule.getCurrentState();
            }
        });
    }

    /**
     * 刷新连接设备区域与轮播banner
     */
    private void refreshDeviceViews() {
        // With a device added, a leading "add" entry is removed and the connected or unconnected
        // panel follows the connection flag; without one, "add" leads the banner and both panels
        // are hidden.
        if (ReadLocalFileUtils.getDeviceAdded() != null) {
            // Only index 0 is tested, matching where the else branch inserts "add".
            if (bannerImages.size() != 0) {
                if ("add".equals(bannerImages.get(0))) {
                    bannerImages.remove(0);
                }
            }
            if (bannerImages.size() > 0) {
                banner.setImages(bannerImages);
                banner.start();
            }
            //已连接显示已连接区域不显示未连接区域
            if (BaseApplication.getInstance().getDeviceIsConnection()){
                connectDeviceContainer.setVisibility(View.VISIBLE);
                ununitedDeviceContainer.setVisibility(View.GONE);
            } else {
                //未连接显示未连接区域,不显示已连接区域
                connectDeviceContainer.setVisibility(View.GONE);
                ununitedDeviceContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty list never receives "add", so the banner can stay hidden until data exists.
            if (bannerImages.size() > 0) {
                if (!"add".equals(bannerImages.get(0))) {
                    // Rebuilt through a temporary list to put "add" in front. For example,
                    // [partner, irecipe, normal] becomes [add, partner, irecipe, normal].
                    List<String> list = new ArrayList<>();
                    list.add("add");
                    list.addAll(bannerImages);
                    bannerImages.clear();
                    bannerImages.addAll(list);
                    banner.setImages(bannerImages);
                    banner.start();
                }
            }
            //不显示未连接区域
            ununitedDeviceContainer.setVisibility(View.GONE);
            //不显示已连接区域
            connectDeviceContainer.setVisibility(View.GONE);
        }
        // The banner is hidden only while it has no images.
        if (bannerImages.size() > 0) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Package-visible so HomeHeartbeatTimer can call it on its ticks.
     */
    final void showRemainingTime(long millisUntilFinished, ReplyPackage packet) {
        // Integer division happens before Math.round, so fractions are dropped; for example, 65400
        // ms gives 65 seconds.
        long second = Math.round(millisUntilFinished / 1000L);
        String firePower = packet.firePower;
        String duration = TimeUtils.formatDuration(second);
        connectDeviceFireText.setText(firePower + "w  " + duration);
    }

}
