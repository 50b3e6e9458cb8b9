/*
 * Turns user actions into model calls and SDK callbacks into View updates. The constructor links
 * itself to the view, then creates and initialises the model, so the model is ready before any
 * action runs. start only subscribes to Bluetooth state changes. Scanning begins only when
 * searchDevice(true) is called, and each batch of results is mapped to Device beans and passed to
 * the view.
 */
package com.bravimex.ir2.device.search;

import com.bravimex.ir.blesdk.BLEStateChangeCallback;
import com.bravimex.ir.blesdk.CBManagerState;
import com.bravimex.ir.blesdk.ConnectDeviceCallback;
import com.bravimex.ir.blesdk.ScanDeviceResult;
import com.bravimex.ir.blesdk.SearchDeviceCallback;
import com.bravimex.ir2.common.data.bean.device.Device;

import java.util.ArrayList;
import java.util.List;

public class SearchDevicePresenter implements SearchDeviceContract.Presenter {

    private SearchDeviceContract.View mView;
    private SearchDeviceContract.Model mModel;

    public SearchDevicePresenter(SearchDeviceContract.View searchDeviceContractView) {
        mView = searchDeviceContractView;
        mView.setPresenter(this);
        mModel = new SearchDeviceModel();
        mModel.init();
    }

    @Override
    public void searchDevice(boolean state) {
        // A callback is built even when stopping; the model ignores it in that case.
        mModel.searchDevice(state, new SearchDeviceCallback() {
            @Override
            public void searchDeviceWithResult(ArrayList<ScanDeviceResult> scanDeviceResultArrayList) {
                // A null or empty batch produces no addDevices call, so the view keeps its current
                // rows.
                if (scanDeviceResultArrayList != null && scanDeviceResultArrayList.size() > 0) {
                    List<Device> list = new ArrayList<Device>();
                    for (ScanDeviceResult sdr : scanDeviceResultArrayList) {
                        Device bean = new Device();
                        // Only the address and name are copied from each scan result into the
                        // bean.
                        bean.setAddress(sdr.getDevice().getAddress());
                        bean.setName(sdr.getDevice().getName());
                        list.add(bean);
                    }
                    mView.addDevices(list);
                }
            }
        });
    }

    @Override
    public void connectDevice(String deviceAddress) {
        mModel.connectDevice(deviceAddress, new ConnectDeviceCallback() {
            @Override
            public void success(boolean isSuccess) {
                // The SDK's result is passed through unchanged, so a failed connection reaches the
                // view as false.
                mView.updateConnectionState(isSuccess);
            }
        });
    }

    @Override
    public void disConnect() {
        mModel.disConnect();
    }

    @Override
    public void getBLEStateChange() {
        mModel.getBLEStateChange(new BLEStateChangeCallback() {
            @Override
            public void onBLEStateChange(CBManagerState cbManagerState) {
                mView.bleStateChange(cbManagerState);
            }
        });
    }

    @Override
    public void start() {
        // Starting subscribes to state changes only; it does not begin a scan.
        getBLEStateChange();
    }
}
