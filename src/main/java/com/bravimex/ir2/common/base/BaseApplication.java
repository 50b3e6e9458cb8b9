/*
 * Process-wide application object. onCreate publishes itself as the static instance, then sets up
 * analytics, the login SDK, ARouter, logging, tracking of the resumed activity, every
 * IApplicationDelegate found under ROOT_PACKAGE, the BLE SDK, a Bluetooth state receiver and the
 * sound player. The delegates also receive the low-memory, trim and terminate callbacks. The
 * remaining fields are shared mutable state that screens read and write through getters and
 * setters: share details, deep-link data, recipe and smart-cooking progress, device connection,
 * and the backstage and maintenance flags that BaseActivity uses to time its maintenance check.
 * None of these fields is synchronised or volatile.
 */
package com.bravimex.ir2.common.base;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.SoundPlayer;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.utils.AppUtils;
import com.welnodor.logincenter.data.LCAPIFactory;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.List;

public class BaseApplication extends Application {
    private ShareData shareData;
    private String sharePage;
    private String shareChannel;
    /**
     * Package prefix that ClassUtils scans for IApplicationDelegate implementations.
     */
    public static final String ROOT_PACKAGE = "com.bravimex.ir2";
    private String shareName;

    /**
     * Set first in onCreate; getInstance returns null before then.
     */
    private static BaseApplication sInstance;
    /**
     * Filled in onCreate. The memory and terminate callbacks iterate it, so they depend on
     * onCreate having run.
     */
    private List<IApplicationDelegate> mAppDelegateList;
    /**
     * Updated on each resume and never cleared, so it keeps the last resumed activity even after
     * that activity stops.
     */
    private Activity currentActivity;
    private RecipeResponse recipeData;
    private String deepLinkId;
    private boolean isConnectionDevice = false;
    private boolean isSmartCooking = false;
    private boolean isSmartRecipeCreation = false;
    private int recipeStep = 0;
    private String timing = "00:00:00";
    private boolean isShowManualChange = false;
    private boolean isHeatReservation = false;
    private boolean isLastStepNoFire = false;
    private boolean isSuspendedState = false;
    private boolean isDeepLink = false;
    /**
     * Set true by BaseActivity.onPause outside maintenance, and cleared by the first onResume that
     * sends the maintenance check.
     */
    private boolean isBackstage = false;
    /**
     * While true, it blocks both setting the backstage flag and any further maintenance checks.
     */
    private boolean isSystemMaintain = false;
    private boolean isCallLogin = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so the initialisers and delegates below can call
        // getInstance.
        sInstance = this;
        AppUtils.init(this);
        AnalyticsHelper.initAnalyticsConfig(this);
        LCAPIFactory.getInstance().registerLoginSDK(this, false, "ir2",
                ResourcePaths.mallUrl, "ir2", 1, true, 1, false, "示例应用", 0L);
        initARouter();
        initLogConfig();
        // Registered before any activity starts, so currentActivity is tracked from the first
        // resume.
        activityLifecycle();
        // Delegates found by the package scan each receive onCreate in list order, after ARouter
        // and logging are ready.
        mAppDelegateList = ClassUtils.getObjectsWithInterface(
                this,
                IApplicationDelegate.class,
                ROOT_PACKAGE
        );
        for (IApplicationDelegate delegate : mAppDelegateList) {
            delegate.onCreate();
        }
        // The BLE SDK is set up before the receiver starts reacting to adapter state changes.
        initBLESDK();
        registerBleReceiver();
        SoundPlayer.getInstance(AppUtils.getContext());
    }


    public void activityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Resets the three smart-cooking progress fields together; timing, recipeData and the other
     * recipe flags are left as they are.
     */
    public void exitSmartCooking() {
        setSmartCooking(false);
        setRecipeStep(0);
        setLastStepNoFire(false);
    }


    public boolean isBackstage() {
        return isBackstage;
    }

    public boolean isSystemMaintain() {
        return isSystemMaintain;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IApplicationDelegate delegate : mAppDelegateList) {
            delegate.onLowMemory();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (IApplicationDelegate delegate : mAppDelegateList) {
            delegate.onTerminate();
        }
        unregisterBleReceiver();
        AnalyticsHelper.initAnalytics(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IApplicationDelegate delegate : mAppDelegateList) {
            delegate.onTrimMemory(level);
        }
    }

    private void initLogConfig() {
        // The tag comes from the overridable doSetLoggerTag. A methodCount of 0 leaves stack
        // frames out of each log entry.
        String tag = doSetLoggerTag();
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy
                .newBuilder()
                .showThreadInfo(false)  // 隐藏线程信息
                .methodCount(0)         // 打印的方法行数
                .methodOffset(7)        // Hides internal method calls up to offset
                .tag(tag)
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Consulted on every log call, so output depends only on doOpenLogger and ignores
                // priority and tag.
                return doOpenLogger();
            }
        });
    }

    /**
     * 是否打开日志输出，仅调试包输出
     *
     */
    protected boolean doOpenLogger() {
        boolean openLog;
        // Gives the result of AppUtils.isDebuggable. Subclasses may override doOpenLogger to
        // change it.
        if (AppUtils.isDebuggable()) {
            openLog = true;
        } else {
            openLog = false;
        }
        return openLog;
    }

    protected String doSetLoggerTag() {
        return "IR2.0";
    }

    private void initBLESDK() {
        IRBLEService.getInstance().initSDK(this);
        // BLE SDK logging follows the same debuggable check as the app logger.
        if (AppUtils.isDebuggable()) {
            IRBLEService.getInstance().logEnable(true);
        } else {
            IRBLEService.getInstance().logEnable(false);
        }
    }

    private BroadcastReceiver mStatusReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which matches no case and is ignored.
            int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (extra) {
                // Only the adapter turning on is handled: discovery is cancelled, BleHelper device
                // search is switched off, and BLE state watching starts again.
                case BluetoothAdapter.STATE_ON:
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    BleHelper.toggleDeviceSearch(false);
                    BleHelper.watchBleStateChange();
                    break;
            }
        }
    };

    private void registerBleReceiver() {
        //生成广播处理
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the application context, so it lasts as long as the process; it is
        // unregistered only in onTerminate.
        AppUtils.getContext().registerReceiver(mStatusReceive, filter);
    }

    private void unregisterBleReceiver() {
        AppUtils.getContext().unregisterReceiver(mStatusReceive);
    }

    private void initARouter() {
        // Debug logging and debug mode are switched on before ARouter.init, so they apply to
        // initialisation as well.
        if (AppUtils.isDebuggable()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public RecipeResponse getRecipeData() {
        return recipeData;
    }

    public String getDeepLinkId() {
        return deepLinkId;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    public void setSharePage(String sharePage) {
        this.sharePage = sharePage;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getShareName() {
        return shareName;
    }

    public String getSharePage() {
        return sharePage;
    }

    public boolean isCallLogin() {
        return isCallLogin;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public boolean isDeepLink() {
        return isDeepLink;
    }

    public boolean isSuspendedState() {
        return isSuspendedState;
    }

    public boolean isHeatReservation() {
        return isHeatReservation;
    }

    public boolean isLastStepNoFire() {
        return isLastStepNoFire;
    }

    public String getTiming() {
        return timing;
    }

    public int getRecipeStep() {
        return recipeStep;
    }

    public boolean isSmartCooking() {
        return isSmartCooking;
    }

    public boolean isSmartRecipeCreation() {
        return isSmartRecipeCreation;
    }

    public boolean isShowManualChange() {
        return isShowManualChange;
    }

    /**
     * Returns whatever setConnectionDeviceState last stored; false until it is first set.
     */
    public boolean getDeviceIsConnection() {
        return isConnectionDevice;
    }

    public void setConnectionDeviceState(boolean isConnectionDevice) {
        this.isConnectionDevice = isConnectionDevice;
    }

    public void setRecipeData(RecipeResponse recipeData) {
        this.recipeData = recipeData;
    }

    public void setDeepLinkId(String deepLinkId) {
        this.deepLinkId = deepLinkId;
    }

    public void setDeepLink(boolean deepLink) {
        this.isDeepLink = deepLink;
    }

    public void setSmartCooking(boolean smartCooking) {
        this.isSmartCooking = smartCooking;
    }

    public void setSmartRecipeCreation(boolean smartRecipeCreation) {
        this.isSmartRecipeCreation = smartRecipeCreation;
    }

    public void setRecipeStep(int recipeStep) {
        this.recipeStep = recipeStep;
    }

    public void setShowManualChange(boolean showManualChange) {
        this.isShowManualChange = showManualChange;
    }

    public void setSystemMaintain(boolean systemMaintain) {
        this.isSystemMaintain = systemMaintain;
    }

    public void setSuspendedState(boolean suspendedState) {
        this.isSuspendedState = suspendedState;
    }

    public void setHeatReservation(boolean heatReservation) {
        this.isHeatReservation = heatReservation;
    }

    public void setLastStepNoFire(boolean lastStepNoFire) {
        this.isLastStepNoFire = lastStepNoFire;
    }

    public void setCallLogin(boolean enterLogin) {
        this.isCallLogin = enterLogin;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setBackstage(boolean backstage) {
        this.isBackstage = backstage;
    }
}
