package sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Where events go and which app and channel they belong to.
 */
public class SdkSettings {

    String uploadUrl;
    String backupUrl;
    String did;
    boolean trackActivities = false;
    private String appKey;
    private String channel;

    /**
     * Reads ZHUGE_APPKEY and ZHUGE_CHANNEL from the application's meta-data.
     */
    boolean loadFromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return false;
            }
            appKey = metaData.getString("ZHUGE_APPKEY");
            channel = metaData.getString("ZHUGE_CHANNEL");
            return appKey != null && channel != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    String getAppKey() {
        return appKey;
    }

    String getChannel() {
        return channel;
    }

    boolean checkAppKey(String key) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        appKey = key;
        return true;
    }

    boolean checkChannel(String channel) {
        if (channel == null || channel.trim().length() == 0) {
            return false;
        }
        this.channel = channel;
        return true;
    }
}
