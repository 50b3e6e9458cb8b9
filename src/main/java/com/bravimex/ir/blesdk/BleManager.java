/*
 * Wraps Android's Bluetooth LE API in one shared instance that scans for devices, connects to one
 * device by address and exchanges data over one GATT service. Callers set a context and listeners,
 * call init to get the adapter, then scan and call connectLeDevice. Once connected, service
 * discovery picks the write and config characteristics out of the service matching serviceUUID and
 * enables notifications one characteristic at a time. sendData splits a payload into 20-byte
 * chunks and sends each further chunk from the write callback. Incoming notifications reach
 * ConnectDeviceListener.receiveData, and a disconnect not requested through disConnGatt reconnects
 * to the same address.
 */
package com.bravimex.ir.blesdk;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bravimex.ir.blesdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙管理类
 *
 */
@TargetApi(18)
public class BleManager {
    private final static String TAG = "BleManager";
    private static BleManager mInstance;
    /**
     * Must be set through setContext before init or connectLeDevice, since both dereference it.
     */
    private Context mContext;
    // 蓝牙管理类
    private BluetoothManager manager;
    // 蓝牙适配器
    private BluetoothAdapter mBtAdapter;
    // gatt客户端
    private BluetoothGatt mGatt;
    // 蓝牙扫描回调
    private ScanDeviceListener mScanDeviceListener;
    // 蓝牙连接回调
    private ConnectDeviceListener mConnectDeviceListener;
    // 扫描时长
    private static final long SCAN_PERIOD = 10000;
    // 当前连接设备
    private BluetoothDevice mCurDevice;
    // 服务UUID
    private String serviceUUID = "0000fea0-0000-1000-8000-00805f9b34fb";
    // 蓝牙配置特征
    private BluetoothGattCharacteristic configCharacter;
    /**
     * These UUID strings, like serviceUUID, are compared case-insensitively with discovered UUIDs
     * in onServicesDiscovered, so changing them through the setters only affects the next service
     * discovery.
     */
    private String configCharacteristicUUID = "0000ffa0-0000-1000-8000-00805f9b34fb";
    // 蓝牙写操作,     客户端
    private BluetoothGattCharacteristic writeCharacter;
    private String writeCharacteristicUUID = "0000fea1-0000-1000-8000-00805f9b34fb";
    // 蓝牙读取操作
    private String readCharacteristicUUID = "0000fea4-0000-1000-8000-00805f9b34fb";
    /**
     * Looked up on each queued characteristic in setNotification and written with the
     * enable-notification value.
     */
    private static String descriptorUUID = "00002902-0000-1000-8000-00805f9b34fb";

    // 是否连接
    private boolean isConnect;
    /**
     * isConnect records that the caller wants the link kept up: connectLeDevice sets it,
     * disConnGatt clears it, and STATE_DISCONNECTED reconnects only while it is set. isDisConnect
     * is set on disconnect and cleared on connect, and it keeps loginDevice from being called if
     * the link dropped before services were found.
     */
    private boolean isDisConnect;

    /**
     * 扫描LeDevice回调
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            LogUtils.e(TAG, "--->搜索到的蓝牙：" + device.getName() + " ," + device.getAddress());
            // Every result is passed on unfiltered, including devices with no name, so the
            // listener does any filtering.
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeScanDevice(device, rssi, scanRecord);
            }
        }
    };

    /**
     * Index of the chunk of mDetachMsg last handed to writeCharacteristic; sendData and
     * connectLeDevice reset it to 0 and processOnCharacteristicWrite advances it.
     */
    private static int writeCount;

    /**
     * Chunks of the payload being sent; while it is null, processOnCharacteristicWrite ignores
     * write callbacks.
     */
    private static byte[][] mDetachMsg;

    // Characteristics still waiting for their notification descriptor to be written, one at a time.
    private final List<BluetoothGattCharacteristic> mNotifyQueue = new ArrayList<BluetoothGattCharacteristic>();


    /**
     * 拆分传输信息
     */
    public static byte[][] detachMsg(byte[] resorceData) {
        // Splits data into chunks of at most 20 bytes; for 45 bytes, (45 + 19) / 20 = 3 slots
        // holding 20, 20 and 5 bytes, and 20 or 40 bytes fill exactly 1 or 2 slots.
        int dataMod = Math.max(1, (resorceData.length + 19) / 20);
        byte[][] data = new byte[dataMod][];
        int i = 0;
        int j = 0;
        if (resorceData.length > 20) {
            while (i < dataMod) {
                // A slot gets a full 20-byte array while more than 20 bytes remain from its start
                // index; otherwise it is the last slot and takes the rest, so for 45 bytes slot 2
                // starts at index 40.
                if (resorceData.length - 20 * i > 20) {
                    data[i] = new byte[20];
                    int count = 0;
                    for (j = 20 * i; j < 20 * (i + 1); j++) {
                        if (count < 20) {
                            data[i][count] = resorceData[j];
                            count++;
                        }
                    }
                } else {
                    data[i] = new byte[resorceData.length - 20 * i];
                    int count = 0;
                    for (j = 20 * i; j < resorceData.length; j++) {
                        if (count < 20) {
                            data[i][count] = resorceData[j];
                            count++;
                        }
                    }
                }
                i++;
            }
        } else {
            // Payloads of 20 bytes or fewer, including an empty one, are not copied: the input
            // array itself becomes the only chunk.
            data[0] = resorceData;
        }
        return data;
    }


    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized BleManager getInstance() {
        if (mInstance == null) {
            mInstance = new BleManager();
        }
        return mInstance;
    }

    /**
     * The system calls these methods on its own Binder thread, so listener methods run there and
     * not on the caller's thread.
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogUtils.e(TAG, "onCharacteristicChanged");
            LogUtils.e(TAG, "onCharacteristicChanged uuid:" + characteristic.getUuid());
            // Notifications from the config characteristic are only logged; every other notifying
            // characteristic's value goes to the listener's receiveData.
            if(configCharacter != null && configCharacter.getUuid().equals(characteristic.getUuid())){
                LogUtils.e(TAG, "configCharacter "+characteristic.toString());
            }else{
                receiveData(characteristic);
            }
            super.onCharacteristicChanged(gatt, characteristic);
        }

        ;

        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.e(TAG, "onCharacteristicRead");
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        ;

        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Each finished descriptor write, whatever its status, starts the next queued one, so
            // at most one is in flight.
            enableNextNotification();
        }

        ;

        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.e(TAG, "onCharacteristicWrite");
            super.onCharacteristicWrite(gatt, characteristic, status);
            processOnCharacteristicWrite(gatt, characteristic, status);
        }

        ;

        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.e(TAG, "onConnectionStateChange");
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    LogUtils.e(TAG, "STATE_CONNECTED");
                    long time2 = System.currentTimeMillis();
                    Date date2 = new Date(time2);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 SSS");
                    LogUtils.e(TAG, "设备已连接时间：" + format2.format(date2));

                    if (mConnectDeviceListener != null) {
                        mConnectDeviceListener.onConnected(mCurDevice);
                    }
                    // Cleared here so that the coming onServicesDiscovered for this connection may
                    // call loginDevice.
                    isDisConnect = false;
                    // 在连接成功后查找该连接设备的所有服务
                    gatt.discoverServices();
                    // 读取BLE device的信号值
                    gatt.readRemoteRssi();
                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    LogUtils.e(TAG, "STATE_CONNECTING");
                    if (mConnectDeviceListener != null) {
                        mConnectDeviceListener.onConnecting(mCurDevice);
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    LogUtils.e(TAG, "STATE_DISCONNECTING");
                    if (mConnectDeviceListener != null) {
                        mConnectDeviceListener.onDisConnecting(mCurDevice);
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    LogUtils.e(TAG, "STATE_DISCONNECTED");
                    isDisConnect = true;
                    // Closes the stored client rather than the callback's gatt argument; a
                    // reconnect below creates a new one.
                    mGatt.close();
                    if (mConnectDeviceListener != null) {
                        mConnectDeviceListener.onDisConnected(mCurDevice);
                    }
                    // Reconnects to the same address only if disConnGatt has not been called since
                    // the last connectLeDevice; that call also drops any unfinished chunked send.
                    if (isConnect) {
                        connectLeDevice(mCurDevice.getAddress());
                    }
                    break;
                default:
                    break;
            }
            super.onConnectionStateChange(gatt, status, newState);
        }

        ;

        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            LogUtils.e(TAG, "onReadRemoteRssi rssi=" + rssi + " ,status=" + status);

            if (mConnectDeviceListener != null) {
                mConnectDeviceListener.onReadRemoteRssi(gatt, rssi, status);
            }
        }

        ;

        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogUtils.d(TAG, "onServicesDiscovered");
            if(status == BluetoothGatt.GATT_SUCCESS){
                // Drops characteristics left from an earlier discovery, so only those of this
                // connection get enabled.
                mNotifyQueue.clear();
                List<BluetoothGattService> serviceList = gatt.getServices();
                for (BluetoothGattService service : serviceList) {
                    UUID uuid = service.getUuid();
                    LogUtils.e(TAG, "蓝牙服务回调 uuid="+uuid.toString());
                    // Only the service matching serviceUUID is examined; characteristics of other
                    // services are never stored or enabled.
                    if (serviceUUID.equalsIgnoreCase(uuid.toString())) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                        for (BluetoothGattCharacteristic character : characteristics) {
                            String characteristicUUID = character.getUuid().toString();
                            int properties = character.getProperties();
                            // The write check comes first, so the write characteristic is never
                            // queued for notifications even if it can notify. The config
                            // characteristic is queued whatever its properties.
                            if (writeCharacteristicUUID.equalsIgnoreCase(characteristicUUID)) {
                                writeCharacter = character;
                            } else if (configCharacteristicUUID.equalsIgnoreCase(characteristicUUID)) {
                                configCharacter = character;
                                //设置通知
                                mNotifyQueue.add(configCharacter);
                            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                //设置通知
                                mNotifyQueue.add(character);
                            }
                        }
                    }
                }
                // Starts the descriptor-write chain, which onDescriptorWrite continues; with an
                // empty queue nothing is written.
                enableNextNotification();
                // loginDevice runs as soon as the first descriptor write is issued, before the
                // later queued characteristics are enabled.
                if (mConnectDeviceListener != null & !isDisConnect) {
                    mConnectDeviceListener.loginDevice();
                }
            }
            super.onServicesDiscovered(gatt, status);
        }


    };

    /** 处理写 */
    private void processOnCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Only write callbacks for writeCharacter during a chunked send matter here.
        if (mDetachMsg == null || characteristic != writeCharacter) return;
        // A failed write stops the chain: nothing more is sent, and mDetachMsg stays set until the
        // next sendData or connectLeDevice.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            writeCount++;
            // With 3 chunks, the first callback raises writeCount to 1 and sends chunk 1, the
            // second sends chunk 2, and the third raises it to 3 and clears mDetachMsg.
            if (writeCount < mDetachMsg.length) {
                characteristic.setValue(mDetachMsg[writeCount]);
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                gatt.writeCharacteristic(characteristic);
            } else {
                mDetachMsg = null;
            }
        }
    }


    /**
     * 接收蓝牙发送的数据
     */
    private void receiveData(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (mConnectDeviceListener != null) {
            mConnectDeviceListener.receiveData(value);
        }
    }

    private void enableNextNotification() {
        // Takes the head of the queue, so characteristics are enabled in discovery order; an empty
        // queue ends the chain.
        if (!mNotifyQueue.isEmpty()) {
            setNotification(mNotifyQueue.remove(0));
        }
    }

    /**
     * 设置通知
     */
    private void setNotification(BluetoothGattCharacteristic characteristic) {
        // Both steps are needed: the local call routes notifications to onCharacteristicChanged,
        // and the descriptor write asks the device to send them.
        mGatt.setCharacteristicNotification(characteristic,
                true);
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString(descriptorUUID));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mGatt.writeDescriptor(descriptor);
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Does nothing, and tells no listener, until init has found an adapter.
        if (mBtAdapter != null) {
            // Nothing here ends the scan on a timer; it runs until scanLeDevice(false).
            mBtAdapter.startLeScan(mLeScanCallback);
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeScanStart();
            }
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        if (mBtAdapter != null) {
            // The same callback object that started the scan must be passed for the system to stop
            // it.
            mBtAdapter.stopLeScan(mLeScanCallback);
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeScanStop();
            }
        }
    }

    private void checkConnGatt() {

        // Any previous client is closed first, so only the new connection reports to
        // mGattCallback; connectGatt with autoConnect false then makes a direct connection
        // attempt.
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        // 初始化远程gatt设备，传入回调函数
        mGatt = mCurDevice.connectGatt(mContext, false, mGattCallback);
        // 连接
        if (mConnectDeviceListener != null) {
            // Reported here at once, and again by the callback if the system later reports
            // STATE_CONNECTING.
            mConnectDeviceListener.onConnecting(mCurDevice);
        }


        //记录设备开始连接时间
        long time1 = System.currentTimeMillis();
        Date date1 = new Date(time1);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 SSS");
        LogUtils.e(TAG, "设备开始连接时间：" + format1.format(date1));
    }

    /**
     * 外部接口：蓝牙扫描、连接相关
     */

    /**
     * 外部接口：连接设备
     */
    public void connectLeDevice(String address) {
        // Returns silently when init found no adapter or the address is null; a malformed address
        // makes getRemoteDevice throw IllegalArgumentException.
        if (mBtAdapter == null || address == null) {
            return;
        }
        mCurDevice = mBtAdapter.getRemoteDevice(address);
        checkConnGatt();
        // Clears any chunked send from the previous link, so a late write callback cannot continue
        // it; isConnect is set last, which enables reconnection after an unrequested disconnect.
        mDetachMsg = null;
        writeCount = 0;
        isConnect = true;
    }

    public void disConnGatt() {
        if (mGatt != null) {
            // Cleared before disconnecting, so the STATE_DISCONNECTED callback does not reconnect;
            // with no client nothing changes.
            isConnect = false;
            mGatt.disconnect();
        }
    }

    /** 读取蓝牙指定的配置特征*/
    public void readConfigCharacteristic(){
    	// The result only reaches onCharacteristicRead, which logs it; no listener receives the
    	// value.
    	if(mGatt != null && configCharacter != null){
    		mGatt.readCharacteristic(configCharacter);
    	}
    }

    /**
     * 接口管理工具，手机蓝牙的检测、初始化、使能、
     */
    public void init() {
        // An unsupported device is reported, but init carries on, so onLeEnabled still follows.
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeUnsupported();
            }
        }

        manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            mBtAdapter = manager.getAdapter();
        }
        // onLeEnabled(false) covers both a missing adapter and one that is switched off.
        if (mBtAdapter != null && mBtAdapter.isEnabled()) {
            //蓝牙模块可用
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeEnabled(true);
            }
        } else {
            if (mScanDeviceListener != null) {
                mScanDeviceListener.onLeEnabled(false);
            }
        }
    }

    public void scanLeDevice(boolean enable) {
        if (enable) {
            // 开始扫描
            startScan();
            LogUtils.e(TAG, "start");
        } else {
            // 结束扫描
            stopScan();
            LogUtils.e(TAG, "stop");
        }
    }

    /**
     * 连接控制相关函数
     */

    public boolean sendConfig(byte[] configValue) {
        // Returns false until discovery has found the config characteristic; otherwise returns
        // whether the system accepted the write request.
        if (mGatt != null && configCharacter != null) {
            configCharacter.setValue(configValue);
            configCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            return mGatt.writeCharacteristic(configCharacter);
        }
        return false;
    }

    /**
     * 发送二进制数据
     **/
    public void sendData(byte[] bytes) {
        if (mGatt != null && writeCharacter != null) {
            // Starts a chunked send: chunk 0 is written here and each later chunk from
            // processOnCharacteristicWrite. Calling again before the previous payload finishes
            // replaces mDetachMsg and restarts the count.
            mDetachMsg = detachMsg(bytes);
            writeCount = 0;
            writeCharacter.setValue(mDetachMsg[writeCount]);
            writeCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            mGatt.writeCharacteristic(writeCharacter);
        }
    }

    public void sendData(String dataString){
    	// Sends the string as one write with no splitting, using whatever write type
    	// writeCharacter last had; mDetachMsg is left as it is.
    	if(mGatt != null && writeCharacter != null){
            writeCharacter.setValue(dataString);
            mGatt.writeCharacteristic(writeCharacter);
    	}
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setServiceUUID(String serviceString) {
        this.serviceUUID = serviceString;
    }

    public void setConfigCharacteristicUUID(String configString) {
        this.configCharacteristicUUID = configString;
    }

    public void setWriteCharacteristicUUID(String writeString) {
        this.writeCharacteristicUUID = writeString;
    }

    /**添加蓝牙扫描接口回调*/
    public void setScanDeviceListener(ScanDeviceListener mScanDeviceListener) {
        this.mScanDeviceListener = mScanDeviceListener;
    }

    public void setConnectDeviceListener(ConnectDeviceListener mConnectDeviceListener) {
        this.mConnectDeviceListener = mConnectDeviceListener;
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns null rather than an empty list before any connection has been started.
        if (mGatt == null) return null;

        return mGatt.getServices();
    }

    /**
     * 扫描蓝牙接口
     *
     */
    public interface ScanDeviceListener {
        /**
         * Called only from init, with whether an adapter exists and is switched on.
         */
        public void onLeEnabled(boolean enabled);

        public void onLeUnsupported();

        /**
         * Called from the scan callback for every result.
         */
        public void onLeScanDevice(BluetoothDevice inDevice, int inRssi, byte[] inScanRecord);

        /**
         * onLeScanStart and onLeScanStop are sent only when an adapter exists.
         */
        public void onLeScanStart();

        public void onLeScanStop();
    }

    /**
     * 连接设备回调
     */
    public interface ConnectDeviceListener {
        /**
         * Called when the system reports STATE_CONNECTED, before service discovery starts.
         */
        public void onConnected(BluetoothDevice inDevice);

        public void onConnecting(BluetoothDevice inDevice);

        /**
         * Called after the client is closed and before any automatic reconnection.
         */
        public void onDisConnected(BluetoothDevice inDevice);

        public void onDisConnecting(BluetoothDevice inDevice);

        /**
         * Called once per successful service discovery, unless a disconnect has been seen since
         * the last connect.
         */
        public void loginDevice();

        /**
         * Receives the values of every enabled characteristic except the config characteristic.
         */
        public void receiveData(byte[] value);

        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status);
    }


}
