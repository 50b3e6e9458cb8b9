/*
 * Shows the list of discovered cookers for the search screen and acts as the view half of
 * SearchDeviceContract. The presenter fills the list through addDevices and reports results
 * through updateConnectionState. Tapping a row connects to that device, first asking for
 * confirmation if one is already connected. On success the device is saved locally, BLE monitoring
 * starts, and the hosting Activity finishes with result 100. setPresenter must run before any tap
 * or search, and the Context must be an Activity because it is cast to one in order to finish.
 */
package com.bravimex.ir2.device.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.CBManagerState;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.DeviceRequestHelper;
import com.bravimex.ir2.common.helper.SoundPlayer;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ThreadUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.device.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDeviceView extends FrameLayout implements SearchDeviceContract.View {
    private ListView mListView;
    private Button bottomButton;
    private LeDeviceListAdapter mLeDeviceListAdapter;
    private Context mContext;
    private SearchDeviceContract.Presenter mPresenter;
    /**
     * Last saved device, read from local storage at init and re-read in saveDevice; rows with its
     * address are moved to the top of the list.
     */
    private Device addedDevice;
    /**
     * The device the user picked; it is set just before connectDevice so that saveDevice can store
     * it once the connection succeeds.
     */
    private Device mDevice;
    /**
     * True from initView or attach until detach; it is returned by isActive and gates handling of
     * the sticky connect event.
     */
    private boolean isActive = false;
    private boolean isConnect;


    public SearchDeviceView(final Context context) {
        super(context);
        initView();
    }

    /**
     * <p>地址相同则更新名字</p>
     * @param deviceList    设备列表
     * @param device    指定搜索到的设备
     * @return 返回是否存在 true:存在；false：不存在
     */
    private boolean findDevice(List<Device> deviceList, Device device) {
        // Matches by address only; on a match the stored name is overwritten, e.g. stored (A,
        // "old") with found (A, "new") becomes (A, "new") and true is returned, so no duplicate is
        // added.
        for (Device it : deviceList) {
            if (device.getAddress().equals(it.getAddress())) {
                it.setName(device.getName());
                return true;
            }
        }
        return false;
    }

    private void initView() {
        mContext = this.getContext();
        addedDevice = ReadLocalFileUtils.getDeviceAdded();
        FrameLayout.inflate(this.getContext(), R.layout.view_search_device, this);
        mListView = (ListView) findViewById(R.id.list_view);

        View footer = LayoutInflater.from(mContext).inflate(R.layout.listview_bottom, null);
        bottomButton = (Button) footer.findViewById(R.id.bottom_btn);
        bottomButton.setOnClickListener(new MyOnClickListener());
        // The footer is added before setAdapter, the order some platform levels require; with no
        // header, row positions equal adapter indexes.
        mListView.addFooterView(footer);
        mListView.setOnItemClickListener(new MyOnItemClickListener());
        mLeDeviceListAdapter = new LeDeviceListAdapter(this.getContext());
        mListView.setAdapter(mLeDeviceListAdapter);
        isActive = true;
        // Registration happens once here and is undone in onDetachedFromWindow.
        EventBusUtils.registerIfAbsent(this);
    }

    public SearchDeviceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * <p>保存电磁炉到本地文件</p>
     */
    private void saveDevice() {
        WriteLocalFileUtils.putDeviceAdded(mDevice);
        WriteLocalFileUtils.putDeviceIsReconnect(true);
        // Re-reads so addedDevice reflects the stored copy used by sorting and the success toast.
        addedDevice = ReadLocalFileUtils.getDeviceAdded();
        List<Device> list = ReadLocalFileUtils.getDeviceList();
        // The history list keeps only the address and name, in a fresh object rather than the full
        // selected device.
        Device mDeviceTemp = new Device();
        mDeviceTemp.setAddress(mDevice.getAddress());
        mDeviceTemp.setName(mDevice.getName());
        // A null or empty history starts a new one-item list; otherwise the device is appended
        // only if its address is new.
        if (list != null && !list.isEmpty()) {
            if (!findDevice(list, mDeviceTemp)) {
                list.add(mDeviceTemp);
            }
            WriteLocalFileUtils.putDeviceList(list);
        } else {
            List<Device> newList = new ArrayList<>();
            newList.add(mDeviceTemp);
            WriteLocalFileUtils.putDeviceList(newList);
        }
    }

    private void showSwitchDeviceDialog(String content, final int position) {
        MBaseSimpleDialog mBaseSimpleDialog = new MBaseSimpleDialog(
                mContext, "", content, "取消", "继续");
        mBaseSimpleDialog.setTitleGravity(Gravity.CENTER);
        mBaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mBaseSimpleDialog.setMessageTextColor(R.color.gray_33);
        mBaseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                // Order matters: the current link is dropped and the adapter's connected state is
                // cleared before the new position is selected and connected.
                mPresenter.disConnect();
                isConnect = false;
                BaseApplication.getInstance().setConnectionDeviceState(false);
                mLeDeviceListAdapter.setAddedDevice(null);
                mLeDeviceListAdapter.setConnected(false);
                mLeDeviceListAdapter.setReenter(false);
                mLeDeviceListAdapter.setSelectItem(position);
                mLeDeviceListAdapter.notifyDataSetInvalidated();
                mDevice = mLeDeviceListAdapter.getDevice(position);
                mPresenter.connectDevice(mDevice.getAddress());
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
            }
        });
        mBaseSimpleDialog.show();
    }

    private List<Device> sortDevice(List<Device> result) {
        // Moves rows whose address matches the saved device to the front and keeps the rest in
        // order, e.g. [B, A, C] with saved A gives [A, B, C]; the passed list is modified.
        if (addedDevice != null) {
            List<Device> newList = new ArrayList<Device>();
            for (int i = 0; i < result.size(); i++) {
                Device device = result.get(i);
                if (addedDevice.getAddress().equals(device.getAddress())) {
                    newList.add(device);
                    result.remove(device);
                    mLeDeviceListAdapter.clear();
                }
            }
            newList.addAll(result);
            return newList;
        } else {
            return result;
        }
    }

    @Override
    public void addDevices(List<Device> result) {
        // result排序
        mLeDeviceListAdapter.clear();
        // While connected, the saved device is shown first even if the new scan results do not
        // contain it.
        if (isConnect && addedDevice != null) {
            mLeDeviceListAdapter.addDevice(addedDevice);
        }
        List<Device> sortResult = sortDevice(result);
        mLeDeviceListAdapter.addAll(sortResult);
        mLeDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void bleStateChange(CBManagerState cbManagerState) {
        // State 5 starts a search on a background thread. State 4 only shows a toast asking the
        // user to turn on Bluetooth.
        if (cbManagerState.getCurrentState() == 5) {
            ThreadUtils.runOnBackground(() -> mPresenter.searchDevice(true));
        } else if (cbManagerState.getCurrentState() == 4) {
            ToastUtils2.showShort("请开启手机蓝牙");
        } else {
            cbManagerState.getCurrentState();
        }
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
        // Unregistering here stops event delivery once the view leaves the window.
        EventBusUtils.unregisterIfPresent(this);
    }

    public void refreshList() {
        mLeDeviceListAdapter.clear();
        mLeDeviceListAdapter.notifyDataSetChanged();
        // Calls searchDevice with false on the calling thread, then with true on a background
        // thread, the same call bleStateChange uses.
        mPresenter.searchDevice(false);
        ThreadUtils.runOnBackground(() -> mPresenter.searchDevice(true));
    }

    public void setConnectDevice(boolean isConnect) {
        this.isConnect = isConnect;
        // Used when the screen opens with a live connection; the saved device is listed, marked
        // connected, and flagged as a re-entry.
        if (this.isConnect && addedDevice != null) {
            mLeDeviceListAdapter.addDevice(addedDevice);
            mLeDeviceListAdapter.setConnected(isConnect);
            mLeDeviceListAdapter.setReenter(true);
            mLeDeviceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateConnectionState(final boolean mConnected) {
        // Posted to the main looper because the adapter and the toast must be touched on the UI
        // thread, whatever thread reports the state.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mConnected) {
                    mLeDeviceListAdapter.setConnected(mConnected);
                    mLeDeviceListAdapter.notifyDataSetInvalidated();
                    BaseApplication.getInstance().setConnectionDeviceState(true);
                    //保存当前连接的电磁炉
                    saveDevice();
                    SoundPlayer.getInstance(mContext).playSound(0);
                    // Created inside the main-looper runnable, so the delayed finish also runs on
                    // the main thread, 2000 ms later.
                    final Handler disconnectHandle = new Handler();
                    disconnectHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String name = "";
                            // If addedDevice is null the exception is caught and name stays empty,
                            // so no toast is shown but the Activity still finishes.
                            try {
                                name = addedDevice.getName();
                            } catch (Exception e) {
                                Log.e("updateConnectionState", e.getMessage());
                            }
                            // Names that are blank or the literal text "null" are skipped.
                            if (!StringUtils2.isBlank(name) && !"null".equals(name)) {
                                ToastUtils2.showShort(getContext().getString(R.string.connect_induction_cooker_success, name));
                            }
                            ((Activity) mContext).setResult(100);
                            ((Activity) mContext).finish();
                        }
                    }, 2000);
                    SearchDeviceView.this.removeCallbacks(this);

                    // Monitoring starts only after the device is saved, so the analytics call
                    // below reads the freshly stored address.
                    BleHelper.watchHeartbeat();
                    BleHelper.watchConnectState();
                    BleHelper.queryWorkingState();
                    DeviceRequestHelper.connectEvent();

                    AnalyticsHelper.trackConnection(mContext, "皇后锅_连接电磁炉成功", "Android_" + addedDevice.getAddress(),
                            "连接设备", "按钮", "皇后锅_电磁炉选择页");
                } else {
                    BaseApplication.getInstance().setConnectionDeviceState(false);
                    mLeDeviceListAdapter.setConnected(mConnected);
                    // A selection of -1 clears the highlighted row after a failed or lost
                    // connection.
                    mLeDeviceListAdapter.setSelectItem(-1);
                    mLeDeviceListAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    @Override
    public void setPresenter(SearchDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Logger.e("position:" + position);
            // When already connected, a confirmation dialog is shown. Its wording warns that a
            // running smart-recipe session will end, if there is one.
            if (BaseApplication.getInstance().getDeviceIsConnection()) {
                if (BaseApplication.getInstance().isSmartCooking()) {
                    showSwitchDeviceDialog("切换电磁炉会终止您当前的智能菜谱烹饪，是否继续切换操作？", position);
                } else {
                    showSwitchDeviceDialog("新连接将会断开现在的电磁炉连接，是否继续？", position);
                }
            } else {
                mLeDeviceListAdapter.setSelectItem(position);
                mLeDeviceListAdapter.notifyDataSetInvalidated();
                mDevice = mLeDeviceListAdapter.getDevice(position);
                mPresenter.connectDevice(mDevice.getAddress());
            }
        }
    }

    /**
     * Being sticky, a connect state posted before registration is still delivered. State 1
     * finishes the Activity with result 100, like a successful connect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(final CBConnectState connectState) {
        if (isActive) {
            if (connectState.getCurrentState() == 1) {
                ((Activity) mContext).setResult(100);
                ((Activity) mContext).finish();
                // Removed after use, so a later subscriber does not receive the same state again
                // and finish its own screen.
                EventBusUtils.removeStickyEvent(connectState);
            }
        }
    }

    class MyOnClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Only the footer button is wired to this listener; it opens the screen shown when no
            // device is found.
            if (view.getId() == bottomButton.getId()) {
                NotFoundDeviceActivity.startActivity();
            }
        }
    }
}
