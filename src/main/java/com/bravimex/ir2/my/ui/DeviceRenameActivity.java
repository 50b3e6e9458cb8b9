/*
 * Lets the user rename a connected device. The current name arrives as a Serializable Device
 * extra, and the new name is sent over Bluetooth through IRBLEService. Only when the device
 * reports success is the cached device list updated and the screen closed. The title bar's left
 * text cancels, the right text submits, and the clear icon follows whether the field holds
 * non-blank text.
 */
package com.bravimex.ir2.my.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ModifyDeviceNameCallback;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.R;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 重命名设备名称
 */
@Route(path = "/my/DeviceRenameActivity")
public class DeviceRenameActivity extends BaseTitleBarActivity {

    /**
     * Extra key shared by startActivity, which writes the Device, and initDatas, which reads it
     * back.
     */
    private static final String INTENT_RENAME_DEVICE = "rename_device";

    private ImageView cleanIcon;
    private EditText renameEt;
    private Device renameDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLeftTv(getString(R.string.cancel));
        setRightTv(getString(R.string.finish));
        setTitleTv(getString(R.string.device_rename));
        setContentLayout(R.layout.activity_device_rename);

        initViews();
        initDatas();
        bindEvents();
    }


    /**
     * 绑定事件
     */
    private void bindEvents() {

        titleBar_leftTv.setOnClickListener(v -> finishActivity());

        titleBar_rightTv.setOnClickListener(v -> {
            // Trimmed before the emptiness check, so input of only spaces counts as empty and is
            // never sent.
            String renameStr = renameEt.getText().toString().trim();

            if (TextUtils.isEmpty(renameStr)) {
                ToastUtils2.showShortResource(R.string.device_rename_empty);
                return;
            }

            modifyDeviceName(renameStr);
        });

        renameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the trimmed text, so the clear icon stays hidden while the field holds only
                // whitespace.
                if (s.toString().trim().equals("")) {
                    cleanIcon.setVisibility(View.GONE);
                } else {
                    cleanIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        renameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns true only for hardware Enter key events, marking them consumed so the
            // default editor action is skipped; IME actions, which come with a null event, return
            // false and keep default handling.
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                //拦截回车键事件
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        cleanIcon.setOnClickListener(v -> renameEt.setText(""));

    }

    private void initViews() {
        renameEt = findViewById(R.id.rename_et);
        cleanIcon = findViewById(R.id.clean_icon);
    }


    private void initDatas() {
        renameDevice = (Device) getIntent().getSerializableExtra(INTENT_RENAME_DEVICE);
        if (renameDevice != null) {
            renameEt.setText(renameDevice.getName());
            // Places the cursor after the existing name so typing appends to it.
            renameEt.setSelection(renameDevice.getName().length());
        }
    }

    private void modifyDeviceName(final String deviceName) {
        Logger.i("modifyDeviceName:" + deviceName);
        // The callback separates a device refusal (isSuccess false) from lengthBeyond, which only
        // shows the length hint and leaves the screen open for another try.
        IRBLEService.getInstance().modifyDeviceName(deviceName, new ModifyDeviceNameCallback() {
            @Override
            public void result(boolean isSuccess) {
                if (isSuccess) {
                    ToastUtils2.showShortResource(R.string.device_rename_success);

                    //更改本地的设备名称
                    modifyLocalDeviceName(deviceName);

                    finishActivity();
                } else {
                    ToastUtils2.showShortResource(R.string.device_rename_fail);
                }
            }

            @Override
            public void lengthBeyond() {
                ToastUtils2.showShortResource(R.string.device_rename_hint);
            }
        });
    }

    private void modifyLocalDeviceName(String deviceName) {
        List<Device> deviceList = ReadLocalFileUtils.getDeviceList();

        for (Device device : deviceList) {
            // Devices are matched by address, not name, and only the first match is renamed; if
            // none matches, the list is written back unchanged.
            if (renameDevice.getAddress().equals(device.getAddress())) {
                device.setName(deviceName);
                break;
            }
        }

        // The whole list is written back, so the renamed entry is saved together with the
        // unchanged ones.
        WriteLocalFileUtils.putDeviceList(deviceList);
    }

    public static void startActivity(Device device) {

        // The route path must match the @Route annotation on this class for ARouter to resolve it.
        Postcard router = ARouter.getInstance().build("/my/DeviceRenameActivity");
        router.withSerializable(INTENT_RENAME_DEVICE, device);
        router.navigation();
    }
}
