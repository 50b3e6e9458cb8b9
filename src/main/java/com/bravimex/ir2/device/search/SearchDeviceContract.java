/*
 * Defines the MVP roles of the device search screen. The View receives scanned devices, the
 * connection outcome and the Bluetooth adapter state. The Presenter exposes the user actions. The
 * Model wraps the BLE SDK calls, each answering through an SDK callback.
 */
package com.bravimex.ir2.device.search;

import com.bravimex.ir.blesdk.BLEStateChangeCallback;
import com.bravimex.ir.blesdk.CBManagerState;
import com.bravimex.ir.blesdk.ConnectDeviceCallback;
import com.bravimex.ir.blesdk.SearchDeviceCallback;
import com.bravimex.ir2.common.base.BaseModel;
import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.device.Device;

import java.util.List;

public interface SearchDeviceContract {
    interface View extends BaseView<SearchDeviceContract.Presenter> {

        boolean isActive();

        void addDevices(List<Device> list);

        /**
         * 设备连接状态
         */
        void updateConnectionState(boolean isConnection);

        void bleStateChange(CBManagerState state);
    }

    interface Presenter extends BasePresenter {

        /**
         * true starts a scan and false stops it.
         */
        void searchDevice(boolean state);

        void connectDevice(String deviceAddress);

        void disConnect();

        void getBLEStateChange();
    }

    interface Model extends BaseModel {

        /**
         * The callback is used only when state is true.
         */
        void searchDevice(boolean state, SearchDeviceCallback searchDeviceCallback);

        void connectDevice(String deviceAddress, ConnectDeviceCallback callback);

        void disConnect();

        void getBLEStateChange(BLEStateChangeCallback callback);
    }
}
