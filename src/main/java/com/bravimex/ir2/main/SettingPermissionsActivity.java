/*
 * Shows a permission-choice screen reached through the router path
 * "/main/SettingPermissionsActivity", normally via launch, which passes whether the login screen
 * should follow. onCreate reads that flag, then initView binds the eight checkboxes and two
 * buttons, registers this activity as their listener and collects the boxes into a list. Ticking
 * any box relabels the agree button; pressing agree stores every box's state and closes the
 * screen, while exit asks for confirmation before quitting the app.
 */
package com.bravimex.ir2.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.widget.dialog.ExitBottomDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting Permissions Activity 权限设置界面
 */

@Route(path = "/main/SettingPermissionsActivity")
public class SettingPermissionsActivity extends BaseActivity implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener {



    private CheckBox writeStorageBox; // 写入外部存储权限

    private CheckBox cameraBox; // 使用相机权限

    private CheckBox locationBox; // 使用地理位置权限

    private CheckBox bluetoothBox; // 使用蓝牙权限

    private CheckBox alertWindowBox; // 使用悬浮窗权限

    private CheckBox callPhoneBox; // 使用电话权限

    private CheckBox recordAudioBox; // 使用录音权限

    private CheckBox appListBox; // 使用访问应用列表权限

    private Button exitButton;

    private Button agreeButton;

    /**
     * The same eight boxes as a list so onCheckedChanged can scan them; it is filled by initView
     * and stays null until onCreate has run.
     */
    private List<CheckBox> permissionBoxes;
    /**
     * Read once in onCreate from the launch extra; false when the extra is missing.
     */
    private boolean needLoginActivity;

    /**
     * The extra key here must match the one onCreate reads, or the flag is always false.
     */
    public static void  launch(boolean needLoginActivity) {
        Postcard request = ARouter.getInstance().build("/main/SettingPermissionsActivity");
        request.withBoolean("is_need_to_loginactivity", needLoginActivity);
        request.navigation();
    }


    /**
     * 保存权限选项
     */
    private void savePermissions() {
        // Each call passes the box's current state, so unticked boxes are stored as false rather
        // than left unset.
        SpHelper.edit("permissions_checked").putBoolean("permissions_write_external_storage", writeStorageBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_camera", cameraBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_location", locationBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_bluetooth", bluetoothBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_system_alert_window", alertWindowBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_call_phone", callPhoneBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_record_audio", recordAudioBox.isChecked());
        SpHelper.edit("permissions_checked").putBoolean("permissions_app_list", appListBox.isChecked());

    }


    /**
     * Must run after setContentView, since every view is looked up in that layout.
     */
    private void initView() {
        writeStorageBox = (CheckBox) findViewById(R.id.checkbox_01);
        writeStorageBox.setOnCheckedChangeListener(this);
        cameraBox = (CheckBox) findViewById(R.id.checkbox_02);
        cameraBox.setOnCheckedChangeListener(this);
        locationBox = (CheckBox) findViewById(R.id.checkbox_03);
        locationBox.setOnCheckedChangeListener(this);
        bluetoothBox = (CheckBox) findViewById(R.id.checkbox_04);
        bluetoothBox.setOnCheckedChangeListener(this);
        alertWindowBox = (CheckBox) findViewById(R.id.checkbox_05);
        alertWindowBox.setOnCheckedChangeListener(this);
        callPhoneBox = (CheckBox) findViewById(R.id.checkbox_06);
        callPhoneBox.setOnCheckedChangeListener(this);
        recordAudioBox = (CheckBox) findViewById(R.id.checkbox_07);
        recordAudioBox.setOnCheckedChangeListener(this);
        appListBox = (CheckBox) findViewById(R.id.checkbox_08);
        appListBox.setOnCheckedChangeListener(this);

        permissionBoxes = new ArrayList<>();
        permissionBoxes.add(writeStorageBox);
        permissionBoxes.add(cameraBox);
        permissionBoxes.add(locationBox);
        permissionBoxes.add(bluetoothBox);
        permissionBoxes.add(alertWindowBox);
        permissionBoxes.add(callPhoneBox);
        permissionBoxes.add(recordAudioBox);
        permissionBoxes.add(appListBox);

        exitButton = (Button) findViewById(R.id.btn_exit);
        exitButton.setOnClickListener(this);
        agreeButton = (Button) findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the current state of every box rather than the changed one: it stops at the first
        // ticked box and sets the "yes" label, and writes the "no" label for each unticked box met
        // before it, so "no" remains only when none is ticked. Example: boxes 1 and 2 off, box 3
        // on gives no, no, then yes.
        for (CheckBox checkBox : permissionBoxes) {
            if (checkBox.isChecked()) {
                agreeButton.setText(getText(R.string.text_permission_agree_yes));
                return;
            }
            agreeButton.setText(getText(R.string.text_permission_agree_no));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(exitButton)) {
            final ExitBottomDialog2 exitBottomDialog = new ExitBottomDialog2(mContext);
            // Only choice 0 quits: ViewManager exits the app, then this screen finishes; any other
            // choice does nothing here and the screen stays open.
            exitBottomDialog.setListener(which -> {
                if (which == 0) {
                    ViewManager.getInstance().exitApp(this);
                    finish();
                }

            });
            exitBottomDialog.show();
        } else if (v.equals(agreeButton)) {
            // Marks in the "show_dialog" store that this screen was answered, then saves the
            // choices.
            SpHelper.edit("show_dialog").putBoolean("show_permission_dialog", true);
            savePermissions();
            // The login screen is opened only when the launcher asked for it; this screen finishes
            // either way.
            if(needLoginActivity){
                RouteUtils.navigate("/login/LoginActivity");

            }
            finish();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_content);
        needLoginActivity = getIntent().getBooleanExtra("is_need_to_loginactivity", false);
        initView();

    }



}
