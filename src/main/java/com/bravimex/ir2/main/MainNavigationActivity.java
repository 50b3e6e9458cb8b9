/*
 * Hosts four tabs (home, device, mall, my) in a pager with swiping turned off, driven by a bottom
 * navigation bar. It only builds these after the login check passes, and then runs the privacy
 * policy check. On creation it also sets up the X5 web engine and decides whether the stored
 * upload token can license the video SDK or must be fetched again. It also handles recipe share
 * links from the launching intent; links that arrive while logged out are kept in the application
 * object and opened on a later intent once logged in. Event bus messages switch to the device tab
 * or toggle full screen, and BLE search and connection stop on destroy.
 */
package com.bravimex.ir2.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.WindowManager;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir2.common.api.RecordApi;
import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.bean.FullSreen;
import com.bravimex.ir2.common.data.bean.MBaseEvent;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.BottomNavigationViewHelper;
import com.bravimex.ir2.common.widget.NoScrollViewPager;
import com.bravimex.ir2.common.widget.floatwindow.FloatWindowUtils;
import com.bravimex.ir2.main.service.VMDaemonService;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.ugc.TXUGCBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/MainNavigationActivity")
public class MainNavigationActivity extends BaseActivity {
    NoScrollViewPager viewPager;
    private BottomNavigationView bottomNavigation;
    private List<BaseFragment> mFragments;
    private FragmentAdapter fragmentAdapter;
    private long lastBackPressTime = 0;
    String currentPage = "皇后锅_首页";

    @Override
    protected boolean doRegisterEventBus() {
        return true;
    }

    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new MainNavigationItemListener(this);// item选择事件

    private void requestUploadToken() {
        RequestApi.uploadToken(new UploadTokenListener(this));
    }

    /**
     * The stored token is JSON; it is parsed into UploadTokenResponse, and its license URL and key
     * are handed to the video SDK. This is only reached when the stored token is non-empty.
     */
    private void initLicense() {
        String uplodToken = ReadLocalFileUtils.getUploadToken();
        Gson gson = new Gson();
        UploadTokenResponse tokenRresponse = gson.fromJson(uplodToken, UploadTokenResponse.class);
        String licenseKey = tokenRresponse.getLicenseKey();
        String licenseURL = tokenRresponse.getLicenseURL();
        TXUGCBase.getInstance().setLicence(this,
                licenseURL, licenseKey);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // The insertion order fixes the tab indexes: home 0, device 1, mall 2, my 3.
        mFragments.add(homeFragment());
        mFragments.add(deviceFragment());
        mFragments.add(mallFragment());
        mFragments.add(myFragment());
        viewPager = findViewById(R.id.container_pager);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        // With swiping off, pages change only through the bottom bar or code such as
        // connectDevice.
        viewPager.setPagerEnabled(false);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(4);//4个界面都缓存
    }

    private void recordLogin() {
        RecordApi.loginRecord(new GenericResultListener(this));
    }

    //首页编辑菜单时无连接设备事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectDevice(MBaseEvent event) {
        if (event != null && "home_edit_cook_menu_create_no_connect_device_event".equals(event.getKey())) {
            // Index 1 is the device tab. The bar selection is set as well so the highlighted item
            // stays in step with the page.
            viewPager.setCurrentItem(1);
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(1).getItemId());
        }
    }

    //是否要全屏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isFullSreen(FullSreen sreen) {
        isHide(sreen.isHide());
    }

    /**
     * Hiding the bar and setting FLAG_FULLSCREEN go together, and clearing reverses both, so the
     * bar and the status bar change as a pair.
     */
    public void isHide(boolean isHide) {
        if (isHide) {
            bottomNavigation.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            bottomNavigation.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            // The first press always shows the hint because lastBackPressTime starts at 0.
            // Example: a press at 10000 ms stores 10000; the next at 11500 ms differs by 1500,
            // which is within 2000, so the app exits; a press at 12500 ms would differ by 2500 and
            // show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils2.showShort(getString(R.string.app_exit_hint));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(MainNavigationActivity.this);
                BaseApplication.getInstance().setCallLogin(false);
            }
        } else {
            // In landscape, back only switches to portrait; the exit logic runs on later presses.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Tbs是否允许在非wifi情况下下载
        QbSdk.setDownloadWithoutWifi(true);
        //设置TbsListener
        QbSdk.setTbsListener(new X5DownloadListener(this));
        //Tbs初始化
        QbSdk.initX5Environment(getApplicationContext(), new X5PreInitCallback(this));
        // The intent is handled before the brought-to-front check, so a share link carried by such
        // an intent is still recorded or opened before this instance finishes.
        handleIntent(getIntent());
        // 如果当前的 activity 是被带到前台的，则直接结束当前的 activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // A true result sends the user to login. The tab UI is then not built, although the token
        // and float-window steps below still run.
        if (SessionHelper.checkLoginAndResetIfNewMonth()) {//未登录时跳转登录界面
            RouteUtils.navigate("/login/LoginActivity");
        } else {
            setContentView(R.layout.activity_main_navigation);
            bottomNavigation = findViewById(R.id.navigation);
            // The mall tab title comes from configuration entry 1 rather than the menu resource.
            bottomNavigation.getMenu().findItem(R.id.navigation_mall).setTitle(UrlConfigManager.INSTANCE.getMenuName(1));
            bottomNavigation.setItemIconTintList(null);//该代码是为了显示底部bar的图表原始颜色
            BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
            bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
            initViewPager();
            recordLogin();
            VMDaemonService.start(this);
            PrivatePolicyManager instance = PrivatePolicyManager.getInstance();
            instance.checkPolicy(this, () -> {
                // The flag defaults to false, so the permission screen opens unless the flag has
                // been stored as true.
                if (!SpHelper.getInstance("show_dialog").getBoolean("show_permission_dialog", false)) {
                    //跳转权限申请界面
                    RouteUtils.navigate("/main/SettingPermissionsActivity");
                }
            });
        }
        // A missing token or a missing expiry both force a fresh token request.
        if (StringUtils2.isEmpty(ReadLocalFileUtils.getUploadToken()) || StringUtils2.isEmpty(ReadLocalFileUtils.getExprise())) {
            requestUploadToken();
        } else {
            String exprise = ReadLocalFileUtils.getExprise();
            //以Z结尾时按UTC时区解析
            SimpleDateFormat format;
            if (exprise.contains("Z")) {
                // A value ending in Z has the Z swapped for " UTC" and is parsed with a zone
                // pattern; a value without Z is parsed in the device's default zone.
                exprise = exprise.replace("Z", " UTC");
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
            } else {
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            }
            Date date = null;
            try {
                date = format.parse(exprise);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, date stays null and the stored token is used as is.
            if (date != null) {
                long endTime = date.getTime();
                // Expiry is inclusive: when the current time equals endTime, a new token is
                // requested.
                if (System.currentTimeMillis() >= endTime) {//如果TOKEN过期就重新获取下
                    requestUploadToken();
                } else {
                    initLicense();
                }
            } else {
                initLicense();
            }
        }
        if (!FloatWindowUtils.checkPermission(mContext)) {
            addFloatWindowPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any BLE scan and drops the device connection when the main screen is destroyed.
        IRBLEService bleService = IRBLEService.getInstance();
        bleService.stopSearchDevice();
        bleService.disConnect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BleHelper.toggleDeviceSearch(false);
        BleHelper.watchBleStateChange();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the user is logged out while this screen is in the background, it finishes, so back
        // from login does not return to the tabs.
        if (SessionHelper.checkLoginAndResetIfNewMonth()) {//未登录时结束主界面
            finish();
        }
    }


    /**
     * 打开分享的食谱
     */
    private void openDeepLink(String id) {
        // The flag is cleared before the request, so a later handleIntent does not open the same
        // recipe again.
        BaseApplication.getInstance().setDeepLink(false);
        RequestApi.getRecipeDetail(id, new RecipeListener(this));
    }

    private BaseFragment deviceFragment() {
        return (BaseFragment) ARouter.getInstance().build("/device/DeviceFragment").navigation();
    }

    private BaseFragment homeFragment() {
        return (BaseFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
    }

    private BaseFragment mallFragment() {
        return (BaseFragment) ARouter.getInstance().build("/mall/MallFragment").navigation();
    }

    private BaseFragment myFragment() {
        return (BaseFragment) ARouter.getInstance().build("/my/MyFragment").navigation();
    }

    /**
     * Intents with data go to handleUri. Without data, a link kept from a logged-out visit opens
     * only when login holds and the stored id is not blank.
     */
    private void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String queryString = uri.getQuery();
            Logger.d("queryString:" + queryString);
            handleUri(uri);
        } else {
            if (SessionHelper.checkLoginAndResetIfNewMonth()) {//未登录时不能跳转到食谱详情
                // Logged out, any kept link is dropped here.
                BaseApplication.getInstance().setDeepLink(false);
            }
            if (BaseApplication.getInstance().isDeepLink() && !StringUtils2.isBlank(BaseApplication.getInstance().getDeepLinkId())) {
                openDeepLink(BaseApplication.getInstance().getDeepLinkId());
            }
        }
    }

    private void handleUri(Uri uri) {
        String path = uri.getPath();
        // Only share paths with this prefix are acted on; other URIs are logged and ignored.
        if (path.startsWith("/ir_resource/ir/AppDownload")) {
            String id = uri.getQueryParameter("id");
            Logger.i("id:" + id);
            // Logged out: the id is stored with the deep-link flag so handleIntent can open it
            // after login. Logged in: it opens at once if not blank.
            if (SessionHelper.checkLoginAndResetIfNewMonth()) {
                BaseApplication.getInstance().setDeepLink(true);
                BaseApplication.getInstance().setDeepLinkId(id);
            } else {
                if (!StringUtils2.isBlank(id)) {
                    openDeepLink(id);
                }
            }
        }
    }


    /**
     * Package-private, so other classes in this package can call it.
     */
    void openRecipe(RecipeResponse recipe) {
        // isSmart is true only when recipeType is exactly "irecipe".
        boolean isSmart = recipe.summary.recipeType.equals("irecipe") ? true : false;
        String title = recipe.summary.title;
        String recipeUrl = recipe.summary.recipeURL;
        String recipesID = recipe.summary.recipeID;
        String type = recipe.createSource;
        String createUserId = recipe.createUserId;

        // Passes the six recipe fields as extras under the keys the detail screen reads.
        Postcard postcard = ARouter.getInstance().build("/home/RecipeDetailActivity");
        postcard.withString("type", type);
        postcard.withString("createUserId", createUserId);
        postcard.withString("recipesID", recipesID);
        postcard.withBoolean("isSmart", isSmart);
        postcard.withString("title", title);
        postcard.withString("url", recipeUrl);
        postcard.navigation();
    }
}
