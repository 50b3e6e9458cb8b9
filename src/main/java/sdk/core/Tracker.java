/*
 * Singleton entry point that checks caller input and forwards it to one EventTracker, which shares
 * this class's SdkSettings. Upload addresses and the did are written into those settings. init or
 * initFromManifest then reach startWithKeyAndChannel for the one-time start: session setup,
 * tracker init, an optional crash handler and activity tracking.
 */
package sdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.json.JSONObject;

import sdk.util.SdkLog;
import sdk.util.Utils;

public class Tracker {

    private static String TAG = "ZhugeSDK";
    /**
     * Set only once startWithKeyAndChannel passes validation; every later start call returns
     * early.
     */
    private boolean     started = false;
    private EventTracker eventTracker = null;
    private SdkSettings settings = null;
    private boolean     crashHandlerEnabled = false;



    private Tracker() {
        settings = new SdkSettings();
        eventTracker = new EventTracker(settings);
    }

    /**
     * The nested holder builds INSTANCE once, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final Tracker INSTANCE = new Tracker();
    }

    public static Tracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void flush(Context context) {
        eventTracker.flush();
    }
    public void setUploadUrls(@NonNull String primaryUrl, @Nullable String secondUrl) {
        SdkLog.info(TAG, "设置数据上传主地址为：" + primaryUrl + " , 备份地址: " + secondUrl);
        // Only an empty primary address is rejected. The backup address is passed to
        // Utils.buildUrl unchecked, with a different second argument.
        if (primaryUrl.length() == 0) {
            SdkLog.error(TAG, "主上传地址url不合法，请检查输入：" + primaryUrl);
            return;
        }
        primaryUrl = Utils.buildUrl(primaryUrl, "apipool");
        secondUrl = Utils.buildUrl(secondUrl, "upload");
        settings.uploadUrl = primaryUrl;
        settings.backupUrl = secondUrl;
    }
    public void track(Context context, String eventName, JSONObject attrs) {
        if (eventName == null || eventName.length() == 0) {
            SdkLog.error(TAG, "自定义事件的事件名称传入空值是错误的。");
            return;
        }
        attrs = Utils.normalizeProperties(attrs);
        eventTracker.trackEvent(eventName, attrs);
    }

    public void init(Context context, SdkConfig config) {
        SdkLog.debug("自定义配置：" + config.toString());
        String did = config.did;
        // A did longer than 256 characters stops init before anything is stored or started;
        // exactly 256 is accepted.
        if (did != null && did.length() > 256) {
            SdkLog.error(TAG, "传入的did过长，SDK停止初始化。请检查did");
            return;
        }
        // A did already in settings is kept, so a later init cannot replace it.
        if (settings.did == null) {
            if (config.did != null) {
                settings.did = config.did;
            }
        }
        String key = config.appKey;
        String channel = config.channel;
        // Both values must be present to skip the manifest; for example, a config with only a key
        // set still reads both from the manifest.
        if (key != null && channel != null) {
            startWithKeyAndChannel(context, key, channel);
        } else {
            initFromManifest(context);
        }

    }

    public void initFromManifest(Context context) {
        if (started) {
            return;
        }

        if (settings.loadFromManifest(context)) {
            startWithKeyAndChannel(context, settings.getAppKey(), settings.getChannel());
        } else {
            SdkLog.error(TAG, "Manifest中未设置ZHUGE_APPKEY或ZHUGE_CHANNEL，Zhuge将无法统计数据。");
        }
    }

    /**
     * 重要的核心方法，启动插件的跟踪逻辑，只能调用一次, 通过 AndroidMenifest 或者 在 init的时候 调用
     *
     * @param context 用于获取应用的 ApplicationContext
     */
    @Deprecated
    public void startWithKeyAndChannel(Context context, String key, String channel) {
        if (started)
        { return; }

        // An invalid key or channel leaves started false, so a later call with valid values can
        // still start.
        if (!settings.checkAppKey(key)
                || !settings.checkChannel(channel))
        { SdkLog.error(TAG, "appKey" + key + "或appChannel" + channel + "无效！");return; }

        started = true;

        Context currentContext = context.getApplicationContext(); //确定是app的生命周期

        // do init
        SessionManager.init(currentContext);
        eventTracker.init(currentContext);
        if (crashHandlerEnabled)
        { CrashHandler.getInstance().install(eventTracker); }
        // The cast requires the application context to be an Application; lifecycle callbacks need
        // API 14 or later.
        if (settings.trackActivities && (Build.VERSION.SDK_INT >= 14)) {
            ((Application) currentContext)
                    .registerActivityLifecycleCallbacks(
                            new ActivityLifecycleTracker(eventTracker)
                    );
        }
    }
    public void identify(Context context, String uid, JSONObject tags) {
        // A null or empty uid is logged and dropped without reaching the tracker.
        if (uid == null || uid.length() == 0) {
            SdkLog.error(TAG, "标识用户传入空的uid是错误的。");
            return;
        }
        tags = Utils.normalizeProperties(tags);
        eventTracker.identify(uid, tags);
    }
}
