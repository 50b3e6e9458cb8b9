/*
 * Supplies the settings screen with display strings and actions. It reads the signed-in account's
 * details from local storage through ReadLocalFileUtils, the installed version name from
 * PackageManager, and the cache size and clearing through CacheUtils. Each method is a synchronous
 * call the view makes directly, and no state is kept beyond the context.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.my.contract.SettingContract;
import com.bravimex.ir2.my.tabs.CacheUtils;

public class SettingPresenter implements SettingContract.Presenter {

    private Context mContext;
    private SettingContract.View view;

    public SettingPresenter(Context context, SettingContract.View view) {
        mContext = context;
        this.view = view;
    }

    @Override
    public void start() {

    }

    /**
     * 展示头像
     */
    public void setProfile(ImageView imageView) {
        ImageLoader.loadProfile(ReadLocalFileUtils.getHeadIcon(), imageView);
    }

    /**
     * 展示账号信息
     */
    public String getShowAccountInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        // Login type "1" shows the member-card number from getAda; any other type value shows the
        // phone number instead.
        if (ReadLocalFileUtils.getType().equals("1")) {
            stringBuilder.append("会员卡号登录：");
            stringBuilder.append(ReadLocalFileUtils.getAda());
        } else {
            stringBuilder.append("手机号登录：");
            stringBuilder.append(ReadLocalFileUtils.getPhone());
        }
        return stringBuilder.toString();

    }

    /**
     * 展示版本信息
     */
    public String getShowVersionInfo() {
        return "版本号:" + packageCode(mContext);
    }

    /**
     * 展示QA版本信息
     */
    public String getShowQAVersionInfo() {
        // Appends "_1" to the same version name, so a versionName of 2.3.0 yields "QA版本号:2.3.0_1".
        return "QA版本号:" + packageCode(mContext) + "_1";
    }

    /**
     * 查询CacheSize
     */
    public String CacheSize() {
        // Stays null when CacheUtils throws, so callers must handle a null size.
        String cacheSize = null;
        try {
            cacheSize = CacheUtils.getTotalCacheSize(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        CacheUtils.clearAllCache(mContext);
    }

    /**
     * 获取版本号
     */
    public String packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            // Flag 0 asks for no extra package data. Only versionName is read, so despite the
            // method name the result is the version name, or "" if the package lookup fails.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}
