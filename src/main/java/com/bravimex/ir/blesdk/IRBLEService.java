/*
 * Drives a Bluetooth LE device through BleManager: it reports adapter state, scans for advertisers
 * whose scan record contains a fixed hex pattern, connects, logs in and exchanges hex-encoded
 * command frames. After the link comes up, a login frame is sent and a status query repeats every
 * 500 ms until the device first sends data; that first data marks the session connected and
 * notifies the caller. Incoming bytes are hex-encoded into one buffer, split into frames by head,
 * length byte and checksum, and decoded into reply objects. Each reply is routed by its command
 * code to the callback that the matching command method last stored. initSDK must run first, and
 * commands are sent only while the session counts as connected.
 */
package com.bravimex.ir.blesdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bravimex.ir.blesdk.utils.DataUtils;
import com.bravimex.ir.blesdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single shared instance holding the connection, the login and poll state, the receive buffer and
 * one stored reply callback per command. The usual order of calls is initSDK, then searchDevice,
 * then connectWithDeviceAddress, then command methods once the connect callback reports true.
 */
public class IRBLEService {
  private static final String TAG = "IRBLEService";
  /**
   * Created lazily by getInstance and never reset, so all state below lives for the whole process.
   */
  private static IRBLEService mInstance;


  private BleManager mBleManager;
  private Context mContext;
  /**
   * Built by the field initializer, so it binds to the Looper of the thread that first calls
   * getInstance. The 500 ms status poll runs on that thread.
   */
  private Handler mHandler = new Handler();
  /**
   * Status-query poll started by loginDevice. It is non-null only from login until the first
   * received data or a disconnect.
   */
  private Runnable mRunnable;


  /**
   * One mutable object that is updated in place and handed out by getConnectState and to the state
   * listener. Holders of the reference see every later change.
   */
  private CBConnectState connectState = new CBConnectState();
  /**
   * Gates every command method. It becomes true on onConnected and again after the login reply,
   * and false on disconnect.
   */
  private boolean mConnected=false;
  private long readRssiInterval = 0;
  /**
   * Receives every RSSI result from the connect listener, whether it came from the timer or from
   * another read.
   */
  private ReadRssiCallback  readRssiCallback;
  /**
   * Repeats readRemoteRssi. It is replaced on each readRSSIWithInterval call and cancelled on
   * disconnect.
   */
  private Timer mRssiTimer;//读取信号强度定时器
  /**
   * Assigned only when an RSSI result arrives, so readRSSIWithInterval has no GATT to use until
   * one result has been seen.
   */
  private BluetoothGatt mBluetoothGatt;


  //处理读取指令的回调
  private ReplyPackageCallback sendCookingReplyCallback;
  /**
   * Each of these fields holds the callback last passed to one command method. A new call replaces
   * the old callback, and nothing clears it after a reply, so later replies with the same code
   * also reach it.
   */
  private ReplyPackageCallback standbyReplyCallback;
  private ReplyPackageCallback heatReservationReplyCallback;
  private MarkCloudRecipesReplyPackageCallback markCloudRecipesReplyPackageCallback;
  private ReplyPackageCallback sendSingleStepCloudRecipesReplyCallback;
  private ReplyPackageCallback sendCloudRecipesReplyCallback;
  private ReplyPackageCallback childrenLockReplyCallback;
  private ReplyPackageCallback sendBuzzerReplyCallback;
  private ReplyPackageCallback suspendedReplyCallback;
  private ReplyPackageCallback checkWorkigStatePackageCallback;
  private GetHeartbeatWithReplypackage getHeartbeatWithReplypackage;





  /**
   * Listener for frames whose command code is 0x2714 (10004). It gets the decoded reply with no
   * request needed, and it also gets replies whose response byte is nonzero.
   */
  public interface GetHeartbeatWithReplypackage {
    void getHeartbeat(ReplyPackage replyPackage);
  }

  private BLEConnectStateChangeWithState bleConnectStateChangeWithState;
  /**
   * Listener for connection changes. It receives the shared connectState after it is set to 2
   * while disconnecting, 3 when disconnected, and 1 after the login reply.
   */
  public interface BLEConnectStateChangeWithState {
    void connectStateChange(CBConnectState connectState);
  }




  /**
   * The method is synchronized, so concurrent first calls still create a single instance.
   */
  public static synchronized IRBLEService getInstance() {
    if (mInstance == null) {
      mInstance = new IRBLEService();
    }
    return mInstance;
  }


  /**
   * 初始化sdk
   *
   * @param mContext
   */
  public void initSDK(Context mContext) {
    // A null context leaves mBleManager unset, so the scan and connect methods only log through
    // initErrorLog. The command methods then do nothing, with no log at all.
    if (mContext == null) {
      return;
    }
    this.mContext = mContext;
    mBleManager = BleManager.getInstance();
    mBleManager.setContext(mContext);

  }


  /**
   * 监听蓝牙状态变化
   * @param callBack
   */
  public void getBLEStateChange(final BLEStateChangeCallback callBack) {
    if (mBleManager != null) {
      // One state object is reused and mutated for every report. Callers keeping it will see later
      // values change.
      CBManagerState  state =new CBManagerState();
      // Adapter events are mapped to state codes: enabled becomes 5, disabled becomes 4, and
      // unsupported becomes 2. Scan results are ignored here.
      mBleManager.setScanDeviceListener(new BleManager.ScanDeviceListener() {
        @Override
        public void onLeScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {

        }

        @Override
        public void onLeScanStart() {
        }

        @Override
        public void onLeScanStop() {
        }

        @Override
        public void onLeEnabled(boolean enable) {
          if (enable) {
            state.setCurrentState(5);
            callBack.onBLEStateChange(state);
          }else {
            state.setCurrentState(4);
            callBack.onBLEStateChange(state);
          }
        }

        @Override
        public void onLeUnsupported() {
          state.setCurrentState(2);
          callBack.onBLEStateChange(state);
        }
      });
      mBleManager.init();
    }else {
      initErrorLog();
    }
  }


  /**
   * 扫描设备
   * @param callBack
   */
  public void searchDevice(final SearchDeviceCallback callBack) {
    if (mBleManager != null) {

      // Fresh lists are made on each searchDevice call, so de-duplication covers only the current
      // search.
      final   List<BluetoothDevice> mDevices = new ArrayList<>();
      final   ArrayList<ScanDeviceResult> result = new ArrayList<>();
    mBleManager.setScanDeviceListener(new BleManager.ScanDeviceListener() {
      @Override
      public void onLeScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {

        LogUtils.i(TAG,"--->搜索到的蓝牙名字："+device.getName());
        // Devices without a name are skipped before the scan record is even checked.
        if (device.getName()==null){
          return;
        }
        String scanRecordStr = DataUtils.bytesToHexString(scanRecord);
        LogUtils.i(TAG,"--->搜索到的蓝牙广播数据："+scanRecordStr);
        //查找特征码
        if (!scanRecordStr.contains("0303A0FE")){
          return;
        }
        // Only the first sighting of a device is reported, and its RSSI and record are not updated
        // on later sightings. The callback receives the same growing list object each time,
        // holding every match so far.
        if (!mDevices.contains(device)){
          mDevices.add(device);
          ScanDeviceResult mResult=new ScanDeviceResult();
          mResult.setDevice(device);
          mResult.setRssi(rssi);
          mResult.setScanRecord(scanRecordStr);
          result.add(mResult);
          callBack.searchDeviceWithResult(result);
        }

      }

      @Override
      public void onLeScanStart() {

      }

      @Override
      public void onLeScanStop() {

      }

      @Override
      public void onLeEnabled(boolean enable) {
        // Scanning begins only when the listener receives onLeEnabled(true). A disabled adapter
        // starts no scan.
        if (enable) {
         mBleManager.scanLeDevice(enable);
        }
      }

      @Override
      public void onLeUnsupported() {

      }
    });
    mBleManager.init();
    }else {
      initErrorLog();
    }

  }

  /**
   * 时间间隔读取信号强度
   * @param interval
   * @param callback
   */
  public void readRSSIWithInterval(long interval, ReadRssiCallback callback) {
    // A zero or negative interval is ignored, and it leaves any running timer and the stored
    // callback as they were.
    if (interval<=0){
      return;
    }
    readRssiCallback=callback;
    readRssiInterval=interval;
    // With no cached GATT yet, the callback and interval are stored but no read or timer starts.
    // Example: an interval of 1000 reads at once, then at 1000 ms, 2000 ms and so on.
    if (mBluetoothGatt!=null){
      mBluetoothGatt.readRemoteRssi();
       TimerTask tt = new TimerTask() {
        @Override       public void run() {
          mBluetoothGatt.readRemoteRssi();
        }      };
      // Cancelling the earlier timer first keeps repeated calls from stacking several read loops.
      if (mRssiTimer!=null){
        mRssiTimer.cancel();
      }
      mRssiTimer = new Timer();
      //interval 毫秒后开始执行, 每 interval 毫秒执行一次
      mRssiTimer.schedule(tt, interval, interval);
    }

  }
  /**
   * 停止扫描
   */
  public void stopSearchDevice() {
    if (mBleManager != null) {
    // Only scanning stops here. The scan listener installed earlier stays in place.
    mBleManager.scanLeDevice(false);
    }else {
      initErrorLog();
    }

  }
  private void initErrorLog() {
    LogUtils.e(TAG, "未初始化SDK");
  }
  /**
   * 建立连接
   */
  public void connectWithDeviceAddress(String address, final ConnectDeviceCallback callback) {

    if (mBleManager != null) {
      // Scanning is stopped before the connect request is issued.
      mBleManager.scanLeDevice(false);
      mBleManager.connectLeDevice(address);
      mBleManager.setConnectDeviceListener(new BleManager.ConnectDeviceListener() {

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
          // This is the one place the GATT handle is cached. It feeds later readRSSIWithInterval
          // calls.
          if (mBluetoothGatt!=gatt){
            mBluetoothGatt=gatt;
          }
          // A non-success status is still reported, with Status.Failed and the rssi value as
          // received.
          if (readRssiCallback!=null){
            if (status==BluetoothGatt.GATT_SUCCESS){
              readRssiCallback.onReadRssi(rssi, Status.Success);

            }else {
              readRssiCallback.onReadRssi(rssi, Status.Failed);
            }
          }
        }

        @Override
        public void onConnected(BluetoothDevice device) {
          // The link is up but the caller is not told yet. The connect callback fires only after
          // the device answers the login in receiveData.
          mConnected=true;
        }

        @Override
        public void onConnecting(BluetoothDevice device) {

        }

        @Override
        public void onDisConnecting(BluetoothDevice device) {

          //断开时时设备状态变为断开连接中
          connectState.setCurrentState(2);
          if (bleConnectStateChangeWithState != null) {
          bleConnectStateChangeWithState.connectStateChange(connectState);
          }

        }

        @Override
        public void onDisConnected(BluetoothDevice device) {

          // Stops the login status poll if the device never answered.
          if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
          }
          isConnected = false;
          mConnected=false;
          // The connect callback is reused to report the disconnect, as success(false).
          callback.success(mConnected);
          //断开时时设备状态变为完全断开
          connectState.setCurrentState(3);
          if (bleConnectStateChangeWithState != null) {
            bleConnectStateChangeWithState.connectStateChange(connectState);
          }
          // The RSSI timer stops, but the cached GATT and the RSSI callback are kept.
          if (mRssiTimer!=null){
            mRssiTimer.cancel();
          }
        }

        @Override
        public void loginDevice() {

          // The login frame (bytes 8 and 0, then the ASCII text "111111") is posted to the main
          // looper 150 ms after login starts. The helper thread only prepares a Looper, quits it
          // before Looper.loop, and then ends.
          if (mBleManager != null) {
            new Thread(new Runnable() {
              @Override
              public void run() {
                try {
                  Looper.prepare();
                  Handler handler = new Handler(Looper.getMainLooper());
                  handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      byte[] bytesWriteTime = new byte[]{8, 0, };
                      byte[] bytesAddress = "111111".getBytes();
                      byte[] mergeBytes = DataUtils.getMergeBytes(bytesWriteTime, bytesAddress);
                      mBleManager.sendConfig(mergeBytes);

                      long systemTime = System.currentTimeMillis();
                      Date date = new Date(systemTime);
                      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 SSS");
                      LogUtils.e(TAG, "设备登录发送时间：" + simpleDateFormat.format(date));

                    }
                  }, 150);


                  Looper.myLooper().quit();
                  Looper.loop();
                } catch (Exception e) {
                  e.printStackTrace();
                }

              }
            }).start();
          }
          // The poll is created only once per login, because mRunnable is cleared when data
          // arrives or the link drops.
          if (mRunnable == null) {
            mRunnable = new Runnable() {
              @Override
              public void run() {
                // It reposts itself before sending, so a query goes out every 500 ms until
                // receiveData or onDisConnected removes it.
                mHandler.postDelayed(this, 500);//间隔500ms
                // Each poll installs an empty callback, which replaces any callback a caller
                // passed to checkWorkingState during login.
                checkWorkingState(new ReplyPackageCallback() {
                  @Override
                  public void success(ReplyPackage replyPackage) {
                  }

                  @Override
                  public void fail(String msg) {

                  }
                });
              }
            };
            mHandler.postDelayed(mRunnable, 500);//间隔500ms

          }
          // Here isConnected means that login is waiting for its first answer. It stays true only
          // until the first data arrives.
          isConnected = true;
        }

        @Override
        public void receiveData(byte[] data) {
          // Any first data after login counts as the login answer, whatever its content.
          if (isConnected) {
            long systemTime = System.currentTimeMillis();
            Date date = new Date(systemTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 SSS");
            LogUtils.e(TAG, "设备登录成功时间：" + simpleDateFormat.format(date));

            // Clearing isConnected makes this block run once per login. Later data goes straight
            // to the frame parser.
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
            isConnected = false;
            //改变连接状态
            mConnected=true;
            // This is the success(true) that callers of connectWithDeviceAddress wait for. State 1
            // is then sent to the state listener.
            callback.success(mConnected);
            connectState.setCurrentState(1);
            if (bleConnectStateChangeWithState != null) {
              bleConnectStateChangeWithState.connectStateChange(connectState);
            }

          }
          // The login answer itself is also parsed as a frame.
          onDataReceived(data);


        }
      });

    } else {
      initErrorLog();
    }


  }

    /**
     * Frame counter passed to every command builder. It is consumed only when a command is
     * actually sent.
     */
    private int num = 1;



    /**
     * It returns 1 through 255 and then wraps. Example: num 255 returns 255 and leaves 256; the
     * next call sees 256, resets to 1, returns 1 and leaves 2.
     */
    private int getFrameNumber() {
        if (num <= 0 || num > 255) {
            num = 1;
            return num++;
        }
        return num++;
    }

  /**
   * 修改设备名称
   */
  public void modifyDeviceName(String name, ModifyDeviceNameCallback callback) {
    // Any exception, including a null name or an SDK that was never initialized, is caught and
    // reported as result(false).
    try {
      byte[] name_bytes = name.getBytes("UTF-8");
      // The limit is 16 UTF-8 bytes, not 16 characters. A 6-character CJK name is 18 bytes and is
      // rejected.
      if (name_bytes == null || name_bytes.length > 16) {
        callback.lengthBeyond();
        return;
      }
      String name_hex = DataUtils.bytesToHexString(name_bytes);
      // The frame length is 2 plus the name's byte count. Example: "abc" gives hex "616263", 3
      // bytes, so length 5.
      int length = 2 + name_hex.length() / 2;
      String frameLength  =DataUtils.algorismToHexString(length);
      String command=frameLength+"07"+name_hex;

      byte[] result = DataUtils.hexStringToBytes(command);
      // This goes through sendConfig rather than sendData, and it reports only whether the send
      // call succeeded. No device reply is awaited.
      boolean b = mBleManager.sendConfig(result);
      callback.result(b);
    } catch (Exception e) {
      e.printStackTrace();
      callback.result(false);
    }
  }

  /**
   * 断开连接
   */
  public void disConnect() {
    if (mBleManager != null) {
      mBleManager.disConnGatt();
    } else {
      initErrorLog();
    }
  }

  /**
   * Frame head as hex text. Each frame must begin with these two bytes.
   */
  private String infoHead="AA55";
  private String infoType02="02";
  private String infoType00="00";

  /**
   * Receive buffer holding hex text, so two characters stand for one byte and all offsets below
   * count characters.
   */
  private StringBuilder bufferSB = new StringBuilder();

  /**
   * Both flags are rewritten from the work-state byte of every decoded reply.
   * suspendedCurrentWorking and resumeCurrentWorking check them.
   */
  private boolean isWorking = false;
  private boolean isSuspended = false;
  private boolean isConnected = false;

  /**
   * Length in hex characters of the frame being assembled. 12 (6 bytes) is the minimum used while
   * no length byte has been read.
   */
  private int infoLength=12;

  /**
   * 处理接收到的数据
   *
   * @param data
   */
  private void onDataReceived(byte[] data) {

    // Chunks may split or join frames, so data is appended here and whole frames are taken out as
    // they complete.
    String contentTemp = DataUtils.bytesToHexString(data);
    LogUtils.i(TAG,"contentTemp:"+contentTemp);
    // When a frame longer than 20 bytes is still incomplete and a new chunk starts with the head,
    // the partial frame is thrown away and parsing restarts. With shorter expected lengths the
    // chunk is just appended.
    if (infoLength>40&&contentTemp.length()>4){
      String infoHex1=contentTemp.substring(0,4);
      if (infoHead.equals(infoHex1)){
        bufferSB = new StringBuilder();
        infoLength = 12;
      }
    }
    bufferSB.append(contentTemp);

    String infoHex = bufferSB.toString();
    LogUtils.i(TAG,"infoHex:"+infoHex);
    LogUtils.i(TAG,"infoHex.length="+infoHex.length()+"  "+"infoLength="+infoLength);
    // The loop runs while the buffer could hold a frame of the expected length. Each branch either
    // consumes characters or breaks, so the loop ends.
    while (infoHex.length()>= infoLength) {
      String infoHeadHex1=infoHex.substring(0,2);
      // Resynchronising: bytes other than AA are dropped one at a time.
      if (!"AA".equals(infoHeadHex1)){
        bufferSB.delete(0,2);
        infoHex = bufferSB.toString();
        continue;
      }

      //帧头 AA55
      String infoHeadHex=infoHex.substring(0, infoHead.length());
      LogUtils.i(TAG,"content>>>infoHeadHex:"+infoHeadHex);
      // An AA not followed by 55 drops two bytes. Example: "AA12AA55..." loses "AA12", and the
      // next pass finds the head.
      if (!infoHead.equals(infoHeadHex)) {
        bufferSB.delete(0,infoHead.length());
        infoHex = bufferSB.toString();
        continue;
      }
      //长度
      String infoLengthHex=infoHex.substring(infoHeadHex.length()+4, infoHeadHex.length()+6);
      LogUtils.i(TAG,"content>>>infoLengthHex:"+infoLengthHex);
      // Example: a length byte of 1D (29) gives 58 characters, the smallest general reply that
      // unpack accepts. 0D (13) gives 52, the smallest frame of the 10013 kind.
      infoLength = DataUtils.hexStringToAlgorism(infoLengthHex)*2;
      // A declared length under 6 bytes cannot hold a frame, so only the head is dropped and the
      // search goes on.
      if (infoLength < 12) {
        //包长不正确
        bufferSB.delete(0,infoHead.length());
        infoLength = 12;
        infoHex = bufferSB.toString();
        continue;
      }
      int bufferLength = infoHex.length();
      LogUtils.i(TAG,"content>>>infoLength="+infoLength+"---bufferLength="+bufferLength);
      // infoLength keeps the decoded length here, so later calls wait until the whole frame has
      // arrived.
      if (bufferLength<infoLength){
        //缓冲区字符串不够
        break;
      }

      // The sum covers every byte except the last, which holds the check value.
      String checkSumHex = DataUtils.makeCheckSum(bufferSB.substring(0,infoLength-2));
      LogUtils.i(TAG,"content>>>checkSumHex:"+checkSumHex);
      int infoSum = DataUtils.hexStringToAlgorism(checkSumHex);
      // The expected check is the sum plus one, with any multiple of 256 mapped to 0. Example: a
      // sum of 0x4F expects 0x50, and 0xFF expects 0. The check is compared as text, so both hex
      // helpers must use the same formatting.
      int infoXORNot = infoSum+1;
      if (infoXORNot%256==0){
        infoXORNot=0;
      }
      String XORHex = DataUtils.algorismToHexString(infoXORNot);
      String  recvXORHex = bufferSB.substring(infoLength-2, infoLength);
      LogUtils.i(TAG,"content>>>recvXORHex:"+recvXORHex+"---XORHex:"+XORHex);
      if (!XORHex.equals(recvXORHex)) {
        //包不正确
        String commandHex = bufferSB.length() >= 18 ? DataUtils.revHexString(bufferSB.substring(14,18)) : "";
        int command = commandHex.isEmpty() ? 0 : DataUtils.hexStringToAlgorism(commandHex);
        if (command==10001) {
          if (null != sendCookingReplyCallback) {
            sendCookingReplyCallback.fail("校验码错误");
          }

        } else if (command==10002) {
          if (standbyReplyCallback != null) {
            standbyReplyCallback.fail("校验码错误");
          }
        } else if (command==10005) {
          if (this.heatReservationReplyCallback != null) {
            heatReservationReplyCallback.fail("校验码错误");
          }
        } else if (command==10006) {
          if (this.markCloudRecipesReplyPackageCallback != null) {
            markCloudRecipesReplyPackageCallback.fail("校验码错误");
          }
        } else if (command==10007) {
          if (this.sendSingleStepCloudRecipesReplyCallback != null) {
            sendSingleStepCloudRecipesReplyCallback.fail("校验码错误");
          }
        } else if (command==10008) {
          if (sendCloudRecipesReplyCallback != null) {
            sendCloudRecipesReplyCallback.fail("校验码错误");
          }
        } else if (command==10009) {
          if (childrenLockReplyCallback != null) {
            childrenLockReplyCallback.fail("校验码错误");
          }
        } else if (command==10010) {
          if (sendBuzzerReplyCallback != null) {
            sendBuzzerReplyCallback.fail("校验码错误");
          }
        } else if (command==10011) {
          if (suspendedReplyCallback != null) {
            suspendedReplyCallback.fail("校验码错误");
          }
        } else if (command==0xC353) {
          if (checkWorkigStatePackageCallback != null) {
            checkWorkigStatePackageCallback.fail("校验码错误");
          }
        }
        // The whole declared frame is discarded, not a single byte, and the head search starts
        // again after it.
        bufferSB.delete(0,infoLength);
        //复位协议包长
        infoLength = 12;
        LogUtils.i(TAG,"数据包不正确！");
        infoHex = bufferSB.toString();
        continue;
      }
      // unpack reads the frame from offset 0 of the buffer, so it must run before the frame is
      // deleted.
      unpack();
      bufferSB.delete(0, infoLength);
      //复位协议包长
      infoLength = 12;
      infoHex = bufferSB.toString();

    }
  }

  /**
   * 拆包指令收到的消息
   */
  private void unpack() {
    // Offsets are hex characters from the frame start: 0-8 fixed bytes, 8-10 length, 10-12
    // attribute, 12-14 command byte, 14-18 two-byte command code, 18-20 response, 20-22 work
    // state, 22-30 four-byte function number. The size checks are on the frame (infoLength) as
    // well as on the buffer.
    if (infoLength < 30 || bufferSB.length() < 30) {
      return;
    }
    // Offset 10 to 12 is the attribute byte, and it is copied unchanged into every reply object.
    String infoTypeHex=bufferSB.substring(10, 12);
    LogUtils.i(TAG,"content>>>infoTypeHex:"+infoTypeHex);
    String infoCommandHex=bufferSB.substring(14,18);

    LogUtils.i(TAG,"content>>>infoCommandHex:"+infoCommandHex);
    // The two code bytes go through revHexString before parsing. The constants below are the same
    // numbers in hex, so 0x2711 is 10001 and 0x271B is 10011.
    String commandHex = DataUtils.revHexString(infoCommandHex);
    int command = DataUtils.hexStringToAlgorism(commandHex);
    LogUtils.i(TAG,"content>>>commandHex:"+commandHex+", command:"+command);
    String responseHex = bufferSB.substring(18,20);
    int response=DataUtils.hexStringToAlgorism(responseHex);
    LogUtils.i(TAG,"content>>>responseHex:"+responseHex+", response:"+response);

    String workStateHex = bufferSB.substring(20,22);
    int workState = DataUtils.hexStringToAlgorism(workStateHex);
    LogUtils.i(TAG,"content>>>workStateHex:"+workStateHex+", workState:"+workState);
    String funcNoHex = bufferSB.substring(22,30);
    int funcNo = DataUtils.hexStringToAlgorism(funcNoHex);
    LogUtils.i(TAG,"content>>>funcNoHex:"+funcNoHex+", funcNo:"+funcNo);

    //收包错误
    if (response!=0){
      if (command==10001) {
        if (null != sendCookingReplyCallback) {
          sendCookingReplyCallback.fail("应答错误");
          return;
        }

      } else if (command==10008) {
        if (sendCloudRecipesReplyCallback != null) {
          sendCloudRecipesReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10007) {
        if (this.sendSingleStepCloudRecipesReplyCallback != null) {
          sendSingleStepCloudRecipesReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10006) {
        if (this.markCloudRecipesReplyPackageCallback != null) {
          markCloudRecipesReplyPackageCallback.fail("应答错误");
          return;
        }
      } else if (command==10009) {
        if (childrenLockReplyCallback != null) {
          childrenLockReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10010) {
        if (sendBuzzerReplyCallback != null) {
          sendBuzzerReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10011) {
        if (suspendedReplyCallback != null) {
          suspendedReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10005) {
        if (this.heatReservationReplyCallback != null) {
          heatReservationReplyCallback.fail("应答错误");
          return;
        }
      } else if (command==10002) {
        if (standbyReplyCallback != null) {
          standbyReplyCallback.fail("应答错误");
          return;
        }

      }

    }

    // These flags come from every frame that passes the 15-byte check, heartbeats included. A work
    // state of 1 means working and 4 means suspended.
    if (workState==1){
      isWorking=true;
    }else {
      isWorking=false;
    }

    if (workState==4){
      isSuspended=true;
    }else {
      isSuspended=false;
    }

    String attr = infoTypeHex;

    // Code 10013 (0x271D) uses its own layout, at least 26 bytes, and its replies go to the
    // callback stored by markCloudRecipes.
    if (command==10013 ) {
      if (infoLength < 52 || bufferSB.length() < 52) {
        return;
      }
      MarkCloudRecipesReplyPackage markCloudRecipesReplyPackage = new MarkCloudRecipesReplyPackage();
      markCloudRecipesReplyPackage.fixedByteData = bufferSB.substring(0, 8);
      markCloudRecipesReplyPackage.packageLength = ""+DataUtils.hexStringToAlgorism(bufferSB.substring(8, 10));
      markCloudRecipesReplyPackage.attr = attr;
      markCloudRecipesReplyPackage.commandStr = bufferSB.substring(12, 14);
      markCloudRecipesReplyPackage.commandCode = ""+command;
      // The data part runs from the two code bytes up to, but not including, the check byte.
      markCloudRecipesReplyPackage.dataPackage = bufferSB.substring(14, infoLength-2);
      markCloudRecipesReplyPackage.checkCodeData = bufferSB.substring(infoLength-2, infoLength);
      markCloudRecipesReplyPackage.workingState = BLEConfig.getWorkingStateStr(workState);
      markCloudRecipesReplyPackage.recipesID = ""+funcNo;

      int beforeStepRunningTimeHour = DataUtils.hexStringToAlgorism(bufferSB.substring(30, 32));
      int beforeStepRunningTimeMin = DataUtils.hexStringToAlgorism(bufferSB.substring(32, 34));
      int beforeStepRunningTimeSec = DataUtils.hexStringToAlgorism(bufferSB.substring(34, 36));

      int beforeStepRunningTotalTimeHour = DataUtils.hexStringToAlgorism(bufferSB.substring(36, 38));
      int beforeStepRunningTotalTimeMin = DataUtils.hexStringToAlgorism(bufferSB.substring(38, 40));
      int beforeStepRunningTotalTimeSec = DataUtils.hexStringToAlgorism(bufferSB.substring(40, 42));

      int beforeStepFirePower = DataUtils.hexStringToAlgorism(bufferSB.substring(42, 44));

      markCloudRecipesReplyPackage.beforeStepRunningTime = BLEConfig.getTime(beforeStepRunningTimeHour)+":"+BLEConfig.getTime(beforeStepRunningTimeMin)+":"+BLEConfig.getTime(beforeStepRunningTimeSec);
      markCloudRecipesReplyPackage.totalRunningTime = BLEConfig.getTime(beforeStepRunningTotalTimeHour)+":"+BLEConfig.getTime(beforeStepRunningTotalTimeMin)+":"+BLEConfig.getTime(beforeStepRunningTotalTimeSec);
      markCloudRecipesReplyPackage.beforeStepFirePower = BLEConfig.getFirepower(beforeStepFirePower);
      markCloudRecipesReplyPackage.beforeStep = DataUtils.hexStringToAlgorism(bufferSB.substring(44, 46));
      markCloudRecipesReplyPackage.faultInformation = ""+DataUtils.hexStringToAlgorism(bufferSB.substring(46, 48));
      // A recording state of 3 selects endResult, and any other value selects processResult. The
      // same callback can receive many process results before the end.
      int recordingState = markCloudRecipesReplyPackage.recordingState = DataUtils.hexStringToAlgorism(bufferSB.substring(48, 50));

      int locked= DataUtils.hexStringToAlgorism(bufferSB.substring(50, 52));
      if (locked==1){
        markCloudRecipesReplyPackage.childrenLock = true;
      }else {
        markCloudRecipesReplyPackage.childrenLock = false;
      }
      if (markCloudRecipesReplyPackageCallback!=null) {
        //录制成功时回调结束结果
        if (recordingState==3) {
          markCloudRecipesReplyPackageCallback.endResult(markCloudRecipesReplyPackage);
        }else {
          markCloudRecipesReplyPackageCallback.processResult(markCloudRecipesReplyPackage);
        }
      }
      return;
    }
    // All other replies share one layout of at least 29 bytes. Shorter frames are ignored without
    // any callback.
    if (infoLength < 58 || bufferSB.length() < 58) {
      return;
    }
    // General reply: bytes 15 to 27 hold the running time, remaining time, power, timing, step,
    // fault and tips, and byte 28 holds the lock flag.
    ReplyPackage replyPackage = new ReplyPackage();
    replyPackage.fixedByteData = bufferSB.substring(0, 8);
    replyPackage.packageLength = ""+DataUtils.hexStringToAlgorism(bufferSB.substring(8, 10));
    replyPackage.attr = attr;
    replyPackage.commandStr = bufferSB.substring(12, 14);
    replyPackage.commandCode = ""+command;
    // The data part runs from the two code bytes up to, but not including, the check byte.
    replyPackage.dataPackage = bufferSB.substring(14, infoLength-2);
    replyPackage.checkCodeData = bufferSB.substring(infoLength-2, infoLength);

    replyPackage.workingState = BLEConfig.getWorkingStateStr(workState);

    replyPackage.fun = BLEConfig.getFunStr(funcNo);


    int hourHex = DataUtils.hexStringToAlgorism(bufferSB.substring(30, 32));
    int minHex = DataUtils.hexStringToAlgorism(bufferSB.substring(32, 34));
    int secHex = DataUtils.hexStringToAlgorism(bufferSB.substring(34, 36));
    int totalHex = DataUtils.hexStringToAlgorism(bufferSB.substring(36, 38));
    int totalMinHex = DataUtils.hexStringToAlgorism(bufferSB.substring(38, 40));
    int totalSecHex = DataUtils.hexStringToAlgorism(bufferSB.substring(40, 42));
    int fireHex = DataUtils.hexStringToAlgorism(bufferSB.substring(42, 44));
    int timeHex = DataUtils.hexStringToAlgorism(bufferSB.substring(44, 46));
    int stepHex = DataUtils.hexStringToAlgorism(bufferSB.substring(46, 48));
    int tipsInfoHex = DataUtils.hexStringToAlgorism(bufferSB.substring(48, 50));

    replyPackage.funRunningTime = BLEConfig.getTime(hourHex)+":"+BLEConfig.getTime(minHex)+":"+BLEConfig.getTime(secHex);
    replyPackage.funRemainingTime = BLEConfig.getTime(totalHex)+":"+BLEConfig.getTime(totalMinHex)+":"+BLEConfig.getTime(totalSecHex);
    replyPackage.firePower = BLEConfig.getFirepower(fireHex);
    // timing is built from bytes 22 to 24 as an H:M:S string, formatted like the two times above.
    replyPackage.timing = BLEConfig.getTime(timeHex)+":"+BLEConfig.getTime(stepHex)+":"+BLEConfig.getTime(tipsInfoHex);
    replyPackage.workStep = DataUtils.hexStringToAlgorism(bufferSB.substring(50, 52));
    int faultHex = DataUtils.hexStringToAlgorism(bufferSB.substring(52, 54));
    replyPackage.tipsInfo = BLEConfig.getTipsInfo(DataUtils.hexStringToAlgorism(bufferSB.substring(54, 56)));

    String childrenLockHex=bufferSB.substring(56, 58);
    int childrenLock = DataUtils.hexStringToAlgorism(childrenLockHex);
    LogUtils.i(TAG,"content>>>childrenLockHex:"+childrenLockHex+", childrenLock:"+childrenLock);

    // Only the value 1 means locked. Every other byte value reads as unlocked.
    if (childrenLock==1){
      replyPackage.childrenLock = true;
    }else {
      replyPackage.childrenLock = false;
    }
  //回调
    if ( command==0x2714) {
      if (getHeartbeatWithReplypackage != null) {
        getHeartbeatWithReplypackage.getHeartbeat(replyPackage);
      }
      return;
    }

    if ( command==0xC353) {
      if (this.checkWorkigStatePackageCallback != null) {
        checkWorkigStatePackageCallback.success(replyPackage);
      }
      return;
    }

    if (command==0x2711 ) {
      if (null != sendCookingReplyCallback) {
        sendCookingReplyCallback.success(replyPackage);
      }
      return;


    }

    if (command==0x2718 ) {
      if (sendCloudRecipesReplyCallback != null) {
        sendCloudRecipesReplyCallback.success(replyPackage);
      }
      return;
    }

    // There is no return after this branch or the 0x271A branch, but none of the later tests can
    // match these codes, so each reply still reaches only one callback.
    if (command==0x2717 ) {
      if (this.sendSingleStepCloudRecipesReplyCallback != null) {
        sendSingleStepCloudRecipesReplyCallback.success(replyPackage);
      }
    }

    if (command==0x2719 ) {
      if (childrenLockReplyCallback != null) {
        childrenLockReplyCallback.success(replyPackage);
      }

    }


    if (command==0x271A ) {
      if (sendBuzzerReplyCallback != null) {
        sendBuzzerReplyCallback.success(replyPackage);
      }
    }

    if (command==0x271B ) {
      if (suspendedReplyCallback != null) {
        suspendedReplyCallback.success(replyPackage);
      }
      return;
    }

    if (command==0x2715 ) {
      if (this.heatReservationReplyCallback != null) {
        heatReservationReplyCallback.success(replyPackage);
      }
      return;
    }

    if (command==0x2712 ) {
      if (standbyReplyCallback != null) {
        standbyReplyCallback.success(replyPackage);
      }

      return;
    }
  }

  /**
   * 暂停当前工作
   */
  public void suspendedCurrentWorking(ReplyPackageCallback callback) {
    // The callback is stored before any check, so the reply to a later resume also goes here; both
    // commands share it.
    this.suspendedReplyCallback=callback;
    // This rejects the call at once when the last decoded reply did not report work state 1, even
    // if the device is not connected.
    if (!isWorking){
      suspendedReplyCallback.fail("操作错误");
      return;

    }
    // isSuspended is set before the reply arrives, so a second pause sends nothing. The next
    // decoded reply overwrites it from the device's work state.
    if (mBleManager!=null&&mConnected&&isWorking&&!isSuspended){
      isSuspended=true;
      String mSerianlNumber = Command.sendSuspendedCommand(1, getFrameNumber());
      LogUtils.i(TAG, "suspendedCurrentWorking:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }

  }  /**
   * 恢复刚才暂停的功能
   */
  public void resumeCurrentWorking(ReplyPackageCallback callback) {
     this.suspendedReplyCallback=callback;
    // A resume is sent only while isSuspended is true. It is cleared right away, so repeated
    // resumes send once.
    if (mBleManager!=null&&mConnected&&isSuspended){
      isSuspended=false;
      String mSerianlNumber = Command.sendSuspendedCommand(0, getFrameNumber());
      LogUtils.i(TAG, "resumeCurrentWorking:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }

  /**
   * 蜂鸣器
   */
  public void sendBuzzerCount(int count,ReplyPackageCallback callback) {
    this.sendBuzzerReplyCallback=callback;
    // The count is passed to the command builder unchecked, and nothing is sent or reported while
    // disconnected.
    if (mBleManager!=null&&mConnected){
      String mSerianlNumber = Command.sendBuzzerCommand(1,8,8,count, getFrameNumber());
      LogUtils.i(TAG, "sendBuzzerCount:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }

  /**
   * 下发云菜谱
   */
  public void sendCloudRecipes(BLECloudRecipesRequest request, ReplyPackageCallback callback) {
    // As in every command method, the callback is stored even when nothing is sent; a disconnected
    // call reports nothing.
    this.sendCloudRecipesReplyCallback=callback;
    if (mBleManager!=null&&mConnected) {
      int manualToAllow = request.manualToAllow?1:0;
      int manualAllowedBack = request.manualAllowedBack?1:0;
      int timeIsTiming = request.timeIsTiming?1:0;
      int allowTiming = request.allowTiming?1:0;
      int allowHeatPreservation = request.allowHeatPreservation?1:0;
      int cookingOil = request.cookingOil?1:0;
      int stirFry = request.stirFry?1:0;

      //工作步骤，不足10个时用空步骤补齐
      int workStepCount = 0;
      String workStepsHex = "";
      // The real step counts are sent, and empty steps pad each list to 10. With more than 10
      // steps the padding loop runs zero times and all of them are sent.
      if (request.workSteps!=null&&request.workSteps.size()>0) {
        workStepCount = request.workSteps.size();
        for (WorkStepsModel model : request.workSteps) {
          workStepsHex = workStepsHex + Command.getWorkStep(model.currentPhaseOfWorkTimeForMin, model.currentPhaseOfWorkTimeForSec,
              model.jumpTemperature, model.displayPower, model.minimumPower, model.biggestPower,
              model.actualPower, model.adjustPowerOfTime, model.adjustPowerOfCycle);
        }
      }
      // Example: 3 work steps add 7 all-zero steps, so 10 step blocks follow.
      for (int i = 0; i < 10 - workStepCount; i++) {
        workStepsHex = workStepsHex + Command.getWorkStep(0, 0, 0, 0, 0, 0, 0, 0, 0);
      }

      //保护步骤，不足10个时用空步骤补齐
      int protectStepCount = 0;
      String protectStepsHex = "";
      if (request.protectSteps!=null&&request.protectSteps.size()>0) {
        protectStepCount = request.protectSteps.size();
        for (ProtectStepModel model : request.protectSteps) {
          protectStepsHex = protectStepsHex + Command.getProtectStep(model.runningPhase, model.adjustPower,
              model.adjustPowerTemperature, model.adjustPowerResume, model.adjustPowerOfTime,
              model.adjustPowerOfCycle);
        }
      }
      for (int i = 0; i < 10 - protectStepCount; i++) {
        protectStepsHex = protectStepsHex + Command.getProtectStep(0, 0, 0, 0, 0, 0);
      }

      // An empty or null recipeID becomes 0. Non-numeric text makes parseInt throw out of this
      // method.
      int recipeId = !TextUtils.isEmpty(request.recipeID) ? Integer.parseInt(request.recipeID) : 0;
      String mSerianlNumber = Command.sendCloudRecipesCommand(recipeId, 0, manualToAllow, manualAllowedBack, timeIsTiming,
          allowTiming, allowHeatPreservation, cookingOil, stirFry, request.reducePowerForMin,
          request.reducePowerForSec, request.reducePowerTarget, request.defaultWorkingTimeForMin,
          request.defaultWorkingTimeForSec, request.beginTimingForMin, request.beginTimingForSec,
          request.minimumOfTimingForMin, request.minimumOfTimingForSec, request.biggestOfTimingForMin,
          request.biggestOfTimingForSec, workStepCount, workStepsHex, protectStepCount, protectStepsHex, getFrameNumber());
      LogUtils.i(TAG, "sendCloudRecipes:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }

  /**
   * 关机
   */
  public void turnOff() {
    // The suspended flag is cleared even when nothing is sent. No callback is involved, so a reply
    // to this command reaches no listener.
    isSuspended=false;
    if (mBleManager!=null&&mConnected) {
      String mSerianlNumber = Command.sendTurnOffCommand(getFrameNumber());
      LogUtils.i(TAG, "turnOff:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }
  /**
   * 手动烹饪
   */
  public void sendCookingWithFunType(String funType, String time, String temperature, ReplyPackageCallback callback) {
    // The callback is stored and the suspended flag cleared before the connection check, and the
    // format checks run only while connected.
    this.sendCookingReplyCallback=callback;
    isSuspended=false;
    //时间 00:00:00
    if (mBleManager!=null&&mConnected){
     // Each field needs exactly two digits, so "1:30:00" is rejected while "01:30:00" passes.
     if (!time.matches("^\\d{2}:\\d{2}:\\d{2}$")){
       sendCookingReplyCallback.fail("参数格式错误");
       return;
     }
     // An empty string passes this pattern and becomes 0. Digit strings beyond the int range make
     // parseInt throw.
     if (!temperature.matches("^[0-9]*$")){
       sendCookingReplyCallback.fail("参数格式错误");
       return;
     }

      int timeHour =0;
      int timeMin =0;
      int timeSec =0;

      if (!TextUtils.isEmpty(time)) {
        String[] splitTime = time.split(":");
        timeHour = Integer.parseInt(splitTime[0]);
        timeMin = Integer.parseInt(splitTime[1]);
        timeSec = Integer.parseInt(splitTime[2]);
      }
      int temperatureInt = 0;
      if (!TextUtils.isEmpty(temperature)) {
        temperatureInt = Integer.parseInt(temperature);
      }
      if (temperatureInt < 0) {
        temperatureInt = 0;
      }
      // The value sent is clamped to 0 through 21.
      if (temperatureInt > 21) {
        temperatureInt = 21;
      }

      if (timeHour<0) {
        timeHour=0;
      }
      // Any hour of 3 or more becomes exactly 03:00:00. Example: "04:30:10" sends 3, 0 and 0, and
      // "01:75:99" sends 1, 59 and 59.
      if (timeHour>=3) {
        timeHour=3;
        timeMin=0;
        timeSec=0;
      }

      if (timeMin<0) {
        timeMin=0;
      }

      if (timeMin>59) {
        timeMin=59;
      }

      if (timeSec<0) {
        timeSec=0;
      }
      if (timeSec>59) {
        timeSec=59;
      }

      String mSerianlNumber = Command.sendManualCommand(BLEConfig.getFunCode(funType), 0, 0, 0, temperatureInt, timeHour, timeMin, timeSec, getFrameNumber());
      LogUtils.i(TAG, "sendCookingWithFunType:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }

  }

  /**
   * 保温功能
   */
  public void heatReservation(ReplyPackageCallback callback) {
    // The command carries only the frame number, and its reply code is 0x2715.
    this.heatReservationReplyCallback=callback;
    if (mBleManager!=null&&mConnected) {
      String mSerianlNumber = Command.sendHeatReservationCommand(getFrameNumber());
      LogUtils.i(TAG, "heatReservation:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }

  }

  /**
   * 标记菜谱，如标为今日菜谱，标记为云菜谱
   */
  public void markCloudRecipes(String recipeId, boolean markToday, MarkCloudRecipesReplyPackageCallback callback) {
    this.markCloudRecipesReplyPackageCallback=callback;
    if (mBleManager!=null&&mConnected) {
      // markToday is sent as 1 or 0. A recipeId that does not parse makes parseInt throw, and
      // replies come back under code 10013.
      String mSerianlNumber = Command.sendMarkCloudRecipesCommand(Integer.parseInt(recipeId),markToday?1:0, getFrameNumber());
      LogUtils.i(TAG, "markCloudRecipes:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }


  /**
   * 单个步骤菜谱
   *
   * @param recipesType
   * @param step
   * @param level
   * @param time
   * @param ratio
   * @param beep        是否鸣叫
   * @param recipeId
   * @param callback
   */
  public void sendSingleStepCloudRecipes(CloudReipesExecuteType recipesType, int step, String level, String time, String ratio, boolean beep,String recipeId, ReplyPackageCallback callback) {
    // The callback is stored first, and it is reached only through fail until a 0x2717 reply
    // arrives.
    this.sendSingleStepCloudRecipesReplyCallback=callback;
    if (mBleManager!=null&&mConnected) {
      // step must fit one byte. level, time and ratio must be digits, "HH:MM:SS" and "a/b";
      // any failure calls fail once and sends nothing. recipeId must parse as an int, or the call
      // throws.
      if (step<0||step>0xff){
        sendSingleStepCloudRecipesReplyCallback.fail("参数格式错误");
        return;
      }

      if (!level.matches("^[0-9]*$")){
        sendSingleStepCloudRecipesReplyCallback.fail("参数格式错误");
        return;
      }
      if (!time.matches("^\\d{2}:\\d{2}:\\d{2}$")){
        sendSingleStepCloudRecipesReplyCallback.fail("参数格式错误");
        return;
      }
      if (!ratio.matches("^\\d{1,}/\\d{1,}$")){
        sendSingleStepCloudRecipesReplyCallback.fail("参数格式错误");
        return;
      }

      int timePower = 0;
      if (!TextUtils.isEmpty(level)) {
        timePower = Integer.parseInt(level);
      }

      int timeHour =0;
      int timeMin =0;
      int timeSec =0;
    if (!TextUtils.isEmpty(time)) {
      String[] splitTime = time.split(":");
      timeHour = Integer.parseInt(splitTime[0]);
      timeMin = Integer.parseInt(splitTime[1]);
      timeSec = Integer.parseInt(splitTime[2]);
    }

      // Example: "3/4" gives 3 and 4. Each part is then clamped to 0 through 200, so "300/5" sends
      // 200 and 5.
      int molecule =0;
      int denominator =0;
      if (!TextUtils.isEmpty(ratio)) {
        String[] splitRatio = ratio.split("/");

         molecule = Integer.parseInt(splitRatio[0]);
         denominator = Integer.parseInt(splitRatio[1]);
      }
      if (timePower<0) {
        timePower=0;
      }
      if (timePower>21) {
        timePower=21;
      }

      if (timeHour<0) {
        timeHour=0;
      }
      // As in manual cooking, 3 hours or more is cut to exactly 3:00:00 before conversion.
      if (timeHour>=3) {
        timeHour=3;
        timeMin=0;
        timeSec=0;
      }

      if (timeMin<0) {
        timeMin=0;
      }

      if (timeMin>59) {
        timeMin=59;
      }

      if (timeSec<0) {
        timeSec=0;
      }
      if (timeSec>59) {
        timeSec=59;
      }

      if (molecule<0) {
        molecule=0;
      }
      if (molecule>200) {
        molecule=200;
      }

      if (denominator<0) {
        denominator=0;
      }
      if (denominator>200) {
        denominator=200;
      }


      int reduceTime = 0;
      // Hours are folded into minutes. Example: "02:15:30" sends 135 minutes and 30 seconds, and
      // "05:00:00" sends 180 and 0.
      String mSerianlNumber = Command.sendSingleStepCloudRecipesCommand(Integer.parseInt(recipeId),recipesType.getCurrentExecute(), step, timePower, timeMin+timeHour*60,timeSec, molecule, denominator, beep?1:0,reduceTime, getFrameNumber());
      LogUtils.i(TAG, "sendSingleStepCloudRecipes:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }

  }


  /**
   * 是否开启儿童锁
   *
   * @param isLock
   * @param callback
   */
  public void childrenLockEnable(boolean isLock, ReplyPackageCallback callback) {
    this.childrenLockReplyCallback = callback;
    if (mBleManager != null && mConnected) {
      // The flag is sent as 1 or 0, and the reply code is 0x2719.
      String mSerianlNumber = Command.sendLockCommand(isLock?1:0, getFrameNumber());
      LogUtils.i(TAG, "childrenLockEnable:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }

  /**
   * 获取连接状态
   *
   * @return
   */
  public CBConnectState getConnectState() {
    // This returns the live shared object, not a snapshot.
    return connectState;
  }

  /**
   * 使用日志开关
   *
   * @param isShowLog
   */
  public void logEnable(boolean isShowLog) {
    // The flag is static inside LogUtils, so it affects all logging through that class.
    LogUtils.isShowLog = isShowLog;
  }

  /**
   * 设置（蓝牙状态变化）
   *
   * @param bleConnectStateChangeWithState
   */
  public void setBleConnectStateChangeWithState(BLEConnectStateChangeWithState bleConnectStateChangeWithState) {
    // There is one listener slot. Setting another replaces the first, and null stops the
    // notifications.
    this.bleConnectStateChangeWithState = bleConnectStateChangeWithState;
  }

  /**
   * 设置获取工作状态
   */
  public void checkWorkingState(ReplyPackageCallback callBack) {

    // The login poll calls this every 500 ms with an empty callback, so a caller's callback may be
    // replaced until login finishes.
    this.checkWorkigStatePackageCallback=callBack;
    // Replies come back under code 0xC353 (50003). They also reach this callback when the response
    // byte is nonzero.
    if (mBleManager!=null&&mConnected){
      String mSerianlNumber = Command.sendQueryCommand( getFrameNumber());

      LogUtils.i(TAG, "checkWorkingState:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }

  }

  /**
   * 设置获取心跳更新状态
   *
   * @param getHeartbeatWithReplypackage
   */
  public void setGetHeartbeatWithReplypackage( GetHeartbeatWithReplypackage getHeartbeatWithReplypackage) {
    // This is the only way to receive 0x2714 frames, since they arrive without any request.
    this.getHeartbeatWithReplypackage=getHeartbeatWithReplypackage;
  }



  /**
   * 待机
   */
  public void standby(ReplyPackageCallback callback) {
   // Like turnOff, this clears the suspended flag even when disconnected. Its reply code is
   // 0x2712.
   this.standbyReplyCallback=callback;
    isSuspended=false;
    if (mBleManager!=null&&mConnected){
      String mSerianlNumber = Command.sendStandbyCommand( getFrameNumber() );
      LogUtils.i(TAG, "standby:" + mSerianlNumber);
      mBleManager.sendData(DataUtils.hexStringToBytes(mSerianlNumber));
    }
  }

}
