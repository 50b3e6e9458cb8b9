/*
 * Lists the devices saved in local storage. When the app reports a live connection, the stored
 * "added" device is moved to the top and marked as connected. initDatas rebuilds the whole list
 * and a fresh adapter on every onResume, on each CBConnectState event, after a delete, and on
 * result code 100. Tapping a row opens a bottom menu: rename for the connected first row, delete
 * for other rows. Delete asks for confirmation, clears the stored added device if its address
 * matches, saves the shortened list and rebuilds. The bottom button goes through the base class's
 * Bluetooth state check, whose getBLEStateONDoNext hook opens the device search screen.
 */
package com.bravimex.ir2.my.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.ui.adapter.DeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/MyDeviceActivity")
public class MyDeviceActivity extends BaseTitleBarActivity {

    /**
     * Shared by initDatas and the item click listener. initDatas always resets it from
     * BaseApplication, so a value set just before calling initDatas is replaced by the
     * application's flag.
     */
    private boolean isConnect = false;//是否已经连接设备
    private View empty;//空视图
    private TextView emptyTv;//空视图文字
    private RecyclerView recyclerView;
    private List<Device> devices;
    private Device addedDevice;//已添加的设备
    private DeviceAdapter adapter;
    private LinearLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.my_device));
        setContentLayout(R.layout.activity_my_device);
        initViews();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext, "皇后锅_设备", "我的", "我的设备");
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up list or name changes written to local storage while
        // this screen was hidden.
        initDatas();//更新数据
    }

    @Override
    protected boolean doRegisterEventBus() {
        // Returning true opts into the base class's EventBus registration, which
        // updateConnectionState's @Subscribe relies on.
        return true;
    }

    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(v -> finishActivity());

        bottomLayout.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击添加电磁炉_设备首页", "添加电磁炉", "点击", "按钮", "不区分页面");
            getBLEStateChange();
        });
    }

    //查询状态回调执行
    @Override
    protected void getBLEStateONDoNext() {
        //蓝牙打开状态 直接跳搜索页面
        RouteNavigator.navigateToSearchDevice(mContext);
    }

    private void initViews() {
        empty = findViewById(R.id.empty_layout);
        emptyTv = findViewById(R.id.empty_tv);
        bottomLayout = findViewById(R.id.bottom_layout);
        recyclerView = findViewById(R.id.recycler_view);
    }

    private void initDatas() {
        // The added device is loaded only when connected. When it is null, sortDevice returns the
        // stored order unchanged.
        if (BaseApplication.getInstance().getDeviceIsConnection()) {
            isConnect = true;
        } else {
            isConnect = false;
        }
        if (isConnect) {
            addedDevice = ReadLocalFileUtils.getDeviceAdded();//已添加的设备
        }else {
            addedDevice = null;
        }
        // sortDevice reads addedDevice, so addedDevice must be set first.
        devices = sortDevice(ReadLocalFileUtils.getDeviceList());

        // With no devices, the empty view is shown and the recycler view's adapter is removed.
        if (devices == null || devices.isEmpty()) {
            recyclerView.setAdapter(null);
            empty.setVisibility(View.VISIBLE);
            emptyTv.setText(R.string.no_device_added);
            return;
        } else {
            empty.setVisibility(View.GONE);
        }

        adapter = new DeviceAdapter(devices, R.layout.item_device, mContext);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {//底部弹窗
                // Only row 0 is treated as connected, because sortDevice placed the added device
                // first.
                if (position == 0 && isConnect) {//已连接设备
                    showBottomMenu(position, true);
                } else {//未连接设备
                    showBottomMenu(position, false);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        if (isConnect) {//已连接设备
            // Marks row 0 as connected. The adapter is new on each rebuild, so a disconnected list
            // carries no stale mark.
            adapter.setConnectedItem(0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each menu holds a single item: rename for a connected row, delete otherwise. At position 0,
     * isConnected alone picks the action.
     */
    private void showBottomMenu(final int index, final boolean isConnected) {
        MBaseBottomDialog dialog = new MBaseBottomDialog(mContext);

        if (isConnected) {// 已连接设备
            dialog.addItemView("设备重命名");
        } else {//未连接设备
            dialog.addItemView("删除设备", -1, R.color.tab_text_color_select);
        }
        dialog.setOnMBaseBottomDialogItemOnClick(new MBaseBottomDialog.OnMBaseBottomDialogItemOnClick() {
            @Override
            public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog dialog) {
                if (position == 0) {
                    if (isConnected) {//设备重命名
                        // Passes the Device at this index from the list as it was when the menu
                        // opened.
                        DeviceRenameActivity.startActivity(devices.get(index));
                    } else {//删除
                        deleteDevice(index);
                    }
                } else if (position == 1) {//删除
                    deleteDevice(index);
                }
            }
        });
        dialog.show();
    }

    private void deleteDevice(final int index) {
        // The left button deletes; the right button cancels and does nothing.
        MBaseSimpleDialog simpleDialog = new MBaseSimpleDialog(mContext, "", "确认删除设备吗？", "删除", "取消");
        simpleDialog.setMessageGravity(Gravity.CENTER);
        simpleDialog.setMessageTextColor(R.color.gray_33);
        simpleDialog.setLeftBtnTextColor(R.color.gules);//删除
        simpleDialog.setRightBtnTextColor(R.color.btn_text_color);//取消
        simpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                if (devices == null || devices.isEmpty()) return;
                //删除的设备就是已添加的设备时，清空已添加的设备
                Device device = ReadLocalFileUtils.getDeviceAdded();
                // Matches on address against the added device re-read from storage rather than the
                // addedDevice field. This lets the stored entry be cleared even while
                // disconnected, when the field is null.
                if (device != null && device.getAddress().equals(devices.get(index).getAddress())){
                    WriteLocalFileUtils.putDeviceAdded(null);
                }
                devices.remove(index);//删除设备
                // The whole remaining list is written back, so stored order becomes the sorted
                // display order, with the added device first.
                WriteLocalFileUtils.putDeviceList(devices);
                // The rebuild shows the empty view if this was the last device.
                initDatas();
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

            }
        });
        simpleDialog.show();
    }

    //对保存在本地文件中的设备列表排序
    private List<Device> sortDevice(List<Device> list) {
        // Example: stored [A, B, C] with added device B. At i=1, B matches, goes into deviceList
        // and is removed from list, leaving [A, C]. The loop ends at i=2, and addAll gives [B, A,
        // C]. The list passed in is changed in place.
        if (addedDevice != null) {
            //把与addedDevice地址相同的设备放到deviceList的最前面
            List<Device> deviceList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Device d = list.get(i);
                if (addedDevice.getAddress().equals(d.getAddress())) {
                    deviceList.add(d);
                    list.remove(d);
                }
            }
            deviceList.addAll(list);
            return deviceList;
        }
        return list;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(CBConnectState cbConnectState) {
        // Only state 1 counts as connected; any other value means disconnected. Because the
        // subscription is sticky, the last posted state is delivered as soon as the activity
        // registers.
        if (cbConnectState.getCurrentState() == 1) {//设备已连接
            isConnect = true;
        } else {//设备未连接
            isConnect = false;
        }
        initDatas();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with RESULT_OK opens the search screen; a cancel does nothing. The next
        // branch tests resultCode 100 for any other request code and triggers a rebuild.
        if (requestCode == 101) {
            if (resultCode == RESULT_CANCELED) {// 拒绝了本次操作
            } else if (resultCode == RESULT_OK) {//允许本次操作
                //蓝牙打开状态 直接跳搜索页面
                RouteNavigator.navigateToSearchDevice(mContext);
            }
        } else if (resultCode == 100) {
            isConnect = true;
            initDatas();
        }
    }

    public static void startActivity() {
        ARouter.getInstance().build("/my/MyDeviceActivity").navigation();
    }

}
