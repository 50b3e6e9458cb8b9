/*
 * Permission status screen: initViews binds one label per permission. onResume calls
 * checkPermissions every time the screen is shown, so labels update after the user comes back from
 * system settings. Each label is checked with PackageManager, the float-window helper or the
 * Bluetooth adapter, and switched to an allowed text and grey colour only when granted; otherwise
 * it keeps its layout text. Tapping a permission label opens this app's page in system settings,
 * while the Bluetooth label opens the system Bluetooth settings.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.widget.floatwindow.FloatWindowUtils;
import com.bravimex.ir2.my.R;

import java.util.List;

@Route(path = "/my/SystemPermissionsActivity")
public class SystemPermissionsActivity extends BaseTitleBarActivity {

    private TextView savaPermissionTv;
    private TextView camerapermissionTV;
    private TextView soundRecordPermissionTv;
    private TextView miniWindowPermissionTv;
    private TextView locatPermissionTv;
    private TextView callPermissionTv;
    private TextView applicationListPermissionTv;
    private TextView bluetoothTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.system_permissions_setting));
        // The bottom divider of the title bar is hidden on this screen.
        setHideBottomLine();
        setContentLayout(R.layout.activity_system_permissions);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking here rather than in onCreate picks up changes the user made in system settings
        // while this screen was in the background.
        checkPermissions();
    }

    /**
     * One shared listener serves the six runtime-permission labels, since they all lead to the
     * same app details page.
     */
    private View.OnClickListener jumpSystemSettingClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getAppDetailSettingIntent();
        }
    };

    private void initViews() {
        titleBar_leftIcon.setOnClickListener(view -> finishActivity());
        savaPermissionTv = findViewById(R.id.save_permission_tv);
        camerapermissionTV = findViewById(R.id.camera_permission_tv);
        soundRecordPermissionTv = findViewById(R.id.sound_record_permission_tv);
        miniWindowPermissionTv = findViewById(R.id.miniwindow_permission_tv);
        locatPermissionTv = findViewById(R.id.locat_permission_tv);
        callPermissionTv = findViewById(R.id.call_permission_tv);
        applicationListPermissionTv = findViewById(R.id.application_list_permission_tv);
        bluetoothTv = findViewById(R.id.bluetooth_permission_tv);
        savaPermissionTv.setOnClickListener(jumpSystemSettingClick);
        camerapermissionTV.setOnClickListener(jumpSystemSettingClick);
        soundRecordPermissionTv.setOnClickListener(jumpSystemSettingClick);
        miniWindowPermissionTv.setOnClickListener(jumpSystemSettingClick);
        locatPermissionTv.setOnClickListener(jumpSystemSettingClick);
        callPermissionTv.setOnClickListener(jumpSystemSettingClick);
        bluetoothTv.setOnClickListener(bluetoothTvClick);
    }

    private View.OnClickListener bluetoothTvClick = view -> {
        if (isBluetoothEnable()) {
            openSetting();
        } else {
            openSetting();
        }
    };

    /**
     * The action string is the standard Bluetooth settings action. Both exception types are only
     * logged, so a device without that screen just does nothing on tap.
     */
    private void openSetting() {
        Intent intent = new Intent();
        intent.setAction("android.settings.BLUETOOTH_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkPermissions() {
        PackageManager pm = getPackageManager();
        // checkPermission reports the grant state for this app's own package name, without
        // prompting the user.
        boolean sdcardWritePermission = pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermission = pm.checkPermission("android.permission.CAMERA", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean microphonePermission = pm.checkPermission("android.permission.RECORD_AUDIO", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean locationPermission = pm.checkPermission("android.permission.ACCESS_FINE_LOCATION", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean callPhonePermission = pm.checkPermission("android.permission.CALL_PHONE", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (sdcardWritePermission) {
            savaPermissionTv.setText("已允许");
            savaPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (cameraPermission) {
            camerapermissionTV.setText("已允许");
            camerapermissionTV.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (microphonePermission) {
            soundRecordPermissionTv.setText("已允许");
            soundRecordPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (locationPermission) {
            locatPermissionTv.setText("已允许");
            locatPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        if (callPhonePermission) {
            callPermissionTv.setText("已允许");
            callPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // The float-window permission needs its own check through FloatWindowUtils, so it is not
        // read from PackageManager like the others.
        if (FloatWindowUtils.checkPermission(this)) {
            miniWindowPermissionTv.setText("已允许");
            miniWindowPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // Flag 0 asks for no extra package details; the label is set to allowed whenever a list
        // comes back at all.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            applicationListPermissionTv.setText("已允许");
            applicationListPermissionTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // Bluetooth is the only label given both an on and an off text and colour, so it always
        // reflects the current adapter state.
        if (isBluetoothEnable()) {
            bluetoothTv.setText("已开启");
            bluetoothTv.setTextColor(mContext.getResources().getColor(R.color.color_9B9B9B));
        } else {
            bluetoothTv.setText("开启蓝牙");
            bluetoothTv.setTextColor(mContext.getResources().getColor(R.color.color_007CFF));
        }
    }

    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and above the app details screen is opened by action with a package: URI built
        // from this app's name. Older levels target the settings class directly and pass the
        // package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }


    public boolean isBluetoothEnable() {
        // 设备不支持蓝牙时没有默认适配器
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false both when the device has no default adapter and when Bluetooth is turned
        // off.
        return adapter != null && adapter.isEnabled();
    }
}
