/*
 * Records a video in up to 60 seconds of segments that can be paused and continued, then hands the
 * final file to CallbackDispatcher. Opening the surface opens the back camera; each start writes a
 * segment to a new timestamped file, and a one-second timer drives the time label and progress
 * bar. On pause the first segment becomes the accumulated file; each later segment is merged with
 * it on a background thread, both sources are deleted, and the timer is reset from the merged
 * file's real duration. Complete requires an accumulated file of at least one second, renames it
 * to a fresh timestamped name and dispatches the path. Back asks for confirmation once recording
 * has begun and deletes the files if confirmed.
 */
package com.bravimex.ir2.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.callback.CallbackDispatcher;
import com.bravimex.ir2.video.CameraLifecycleHelper;
import com.bravimex.ir2.video.CameraManager;
import com.bravimex.ir2.video.FrontCameraChecker;
import com.bravimex.ir2.video.VideoRecorder;
import com.bravimex.ir2.video.VideoMerger;
import com.bravimex.ir2.common.config.AppConstants;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.utils.ScreenUtils2;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseWaitDialog;
import com.bravimex.ir2.home.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

/**
 * @des 主菜编辑界面 - 录制视频界面
 */
@Route(path = "/home/VideoRecoderActivity")
public class VideoRecoderActivity extends BaseActivity implements OnClickListener, SurfaceHolder.Callback {
    /**
     * 界面
     */
    private RelativeLayout mRlBottom;
    private TextView mTvRecordTime;
    private RelativeLayout mRlStart;
    private TextView mTvHint;
    private ImageView mIvStart;
    private ImageView mIvRecord;
    private RelativeLayout mRlRecord;
    private LinearLayout mLlPause;
    private ImageView mIvContinue;
    private ImageView mIvComplete;
    private SurfaceView mSurfaceviewRecoder;
    private ProgressBar mProgressBar;
    private ImageView mIvBack;
    private ImageView mIvCamera;
    private ImageView mIvLight;

    private SurfaceHolder surfaceHolder;
    /**
     * True only between a successful startRecord and stop or a recorder error.
     */
    private boolean isRecording = false;// 录制状态
    /**
     * Set on the first start tap and never cleared; once true, back shows a confirmation dialog
     * instead of finishing at once.
     */
    private boolean isStarting = false;
    private boolean isOpenFlash = false;
    /**
     * True while paused between segments or after the time limit; camera switching is refused
     * while it is set.
     */
    private boolean isPause = false;
    /**
     * True when no segment is being recorded (initially and after any pause or stop);
     * surfaceDestroyed and the exit dialog check it to decide whether a live segment must be
     * stopped first.
     */
    private boolean isPause2 = true;
    /**
     * False while a merge runs and before the first pause; complete is accepted only when true.
     */
    private boolean videoAppend = false;
    /**
     * Set when the 60-second limit is reached; continue is then refused.
     */
    private boolean isFinish = false;
    /**
     * Elapsed seconds shown on screen. It starts at -1 because start posts timeRun immediately and
     * that first tick increments before displaying, giving 00:00.
     */
    private long time = -1 ;// 录制视频的时间
    /**
     * Empty until the first pause; afterwards the path of the accumulated (merged) video.
     */
    private String saveVideoPath = "";// 保存最终视频的路径
    private String saveFolder = AppConstants.videoDir;// 保存最终视频的文件夹
    private MBaseWaitDialog loadingDialog;

    /**
     * Set by createRecordDir for each new segment and again by renameName for the final file.
     */
    private File mVecordFile = null;

    /**
     * Pixel-area bounds (width times height, e.g. 320*240 = 76800) passed to every openCamera
     * call; how a preview size is chosen from them is up to CameraManager.
     */
    private static final int MIN_SIZE = 320 * 240;// 大于等于最小配置尺寸
    private static final int MAX_SIZE = 960 * 720;// 小于等于最大配置尺寸
    private static final int BEST_SIZE = 640 * 480;// 最接近该尺寸的配置

    /**
     * Created in initData during onCreate, before any surface callback can use it; it runs the
     * timer and the delayed re-enabling of the pause button.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recoder);
        makeDirs();
        initView();
        initData();
    }

    /**
     * Starts this screen through its ARouter route; no extras are passed.
     */
    public static void intoIntent() {
        ARouter.getInstance().build("/home/VideoRecoderActivity").navigation();
    }

    // 创建录制视频存放的文件夹
    public void makeDirs() {
        // The directory is created only when external storage reports MEDIA_MOUNTED; otherwise
        // only a toast is shown and recording later writes into a directory that may not exist.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
        if (sdCardExist) {
            File myVecordDir = new File(AppConstants.videoDir);
            if (!myVecordDir.exists()) {
                myVecordDir.mkdirs();
            }
        } else if (!sdCardExist) {
            ToastUtils2.showLongResource(R.string.video_recoder_no_find_sd_card);
        }
    }

    /**
     * Absolute path of the segment currently being recorded, set by start and used by
     * dealWithVideo and the exit dialog.
     */
    String currentVideoFilePath;

    private void initView() {

        this.mIvBack = (ImageView) findViewById(R.id.iv_back);
        this.mIvCamera = (ImageView) findViewById(R.id.iv_camera);
        this.mIvLight = (ImageView) findViewById(R.id.iv_light);

        mSurfaceviewRecoder = (SurfaceView) findViewById(R.id.surfaceview_recoder);
        mRlBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        mTvRecordTime = (TextView) findViewById(R.id.tv_record_time);
        mRlStart = (RelativeLayout) findViewById(R.id.rl_start);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mIvStart = (ImageView) findViewById(R.id.iv_start);
        mRlRecord = (RelativeLayout) findViewById(R.id.rl_record);
        mIvRecord = (ImageView) findViewById(R.id.iv_record);
        mLlPause = (LinearLayout) findViewById(R.id.ll_pause);
        mIvContinue = (ImageView) findViewById(R.id.iv_continue);
        mIvComplete = (ImageView) findViewById(R.id.iv_complete);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        mIvStart.setOnClickListener(this);
        mIvContinue.setOnClickListener(this);
        mIvComplete.setOnClickListener(this);
        mIvRecord.setOnClickListener(this);
        // A maximum of 60 matches the 60-second limit in timeRun, so one progress step equals one
        // second.
        mProgressBar.setMax(60);

        // 为SurfaceHolder添加回调
        surfaceHolder = mSurfaceviewRecoder.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        mSurfaceviewRecoder.setFocusable(true);
        // Registering the callback is what leads to surfaceCreated, where the camera is opened.
        surfaceHolder.addCallback(this);

        mIvLight.setOnClickListener(flashListener);
        mIvCamera.setOnClickListener(cameraListener);
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackEvent();
            }
        });
    }

    /**
     * 重置SurfaceView的大小
     */
    private void resetSurfaceViewSize() {
        // Avoids dividing by zero when no preview size is known yet.
        if (CameraManager.getInstance().getPreviewWidth() <= 0) {
            return;
        }
        int surfaceView_w = ScreenUtils2.getScreenWidth(this);
        // Keeps the preview's aspect ratio at full screen width, e.g. screen width 1080 with
        // preview 640x480 gives height 480 * 1080 / 640 = 810.
        int surfaceView_h = CameraManager.getInstance().getPreviewHeight() * surfaceView_w / CameraManager.getInstance().getPreviewWidth();
        LayoutParams layoutParams = (LayoutParams) mSurfaceviewRecoder.getLayoutParams();
        layoutParams.width = surfaceView_w;
        layoutParams.height = surfaceView_h;
        mSurfaceviewRecoder.setLayoutParams(layoutParams);
    }

    /**
     * 开启灯光监听
     */
    private OnClickListener flashListener = new OnClickListener() {

        // Devices without a camera flash get a toast and the flag is left untouched.
        @Override
        public void onClick(View v) {
            // 判断是否有闪光灯
            if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                ToastUtils2.showLongResource(R.string.video_recoder_no_light);
                return;
            }
            // toggleFlash decides from the current value and updates the flag when the flash changes.
            toggleFlash();
        }
    };

    private OnClickListener cameraListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Switching is refused while a segment records or while paused between segments; in
            // both cases the same toast is shown.
            if(isRecording) {
                ToastUtils2.showLongResource(R.string.video_recoder_is_recodering_no_change_camera);
                return;
            }
            if(isPause) {
                ToastUtils2.showLongResource(R.string.video_recoder_is_recodering_no_change_camera);
                return;
            }
            toggleCamera();
        }
    };

    /**
     * 设置前后置摄像头
     */
    private void toggleCamera() {
        // 判断是否有前置摄像头和是否有多个摄像头
        if (!FrontCameraChecker.hasFrontCamera()) {
            ToastUtils2.showLongResource(R.string.video_recoder_no_find_front_camera);
            return;
        }
        if (Camera.getNumberOfCameras() < 2) {
            ToastUtils2.showLongResource(R.string.video_recoder_is_only_one_camera);
            return;
        }
        // Reopens the camera with the same size bounds, choosing the facing opposite to the
        // current one.
        if (CameraManager.getInstance().getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 当前是前置，应设置成后置
            try {
                CameraManager.getInstance().openCamera(
                        surfaceHolder,
                        Camera.CameraInfo.CAMERA_FACING_BACK,
                        MIN_SIZE,
                        MAX_SIZE,
                        BEST_SIZE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                CameraManager.getInstance().openCamera(
                        surfaceHolder,
                        Camera.CameraInfo.CAMERA_FACING_FRONT,
                        MIN_SIZE,
                        MAX_SIZE,
                        BEST_SIZE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置闪光灯
     */
    private void toggleFlash() {
        // isOpenFlash records the last state set here; the front camera is refused because it is
        // treated as having no flash, and the flag stays false.
        if (isOpenFlash) {
            CameraManager.getInstance().closeFlash();
            isOpenFlash = false;
        } else {
            if (CameraManager.getInstance().getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 当前是前置，前置没有闪光灯
                ToastUtils2.showLongResource(R.string.video_recoder_front_camera_no_light);
                return;
            } else {
                CameraManager.getInstance().openFlash();
                isOpenFlash = true;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Each time the surface is created the back camera is opened, then the view is resized
            // to the preview's aspect ratio; a failure skips the resize.
            CameraManager.getInstance().openCamera(
                    surfaceHolder,
                    Camera.CameraInfo.CAMERA_FACING_BACK,
                    MIN_SIZE,
                    MAX_SIZE,
                    BEST_SIZE);
            this.resetSurfaceViewSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The timer is removed first; if a segment is live, pause() stops it and starts the merge
        // before the camera is released.
        handler.removeCallbacks(timeRun);
        if (!isPause2) {
            pause();
        }
        releaseCamera();
    }

    /**
     * 初始化
     */
    private void initData() {
        loadingDialog = new MBaseWaitDialog(this);
        handler = new Handler();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_start) {//点击录制

            // start is posted to the handler so it runs in a later main-thread message, after
            // these visibility changes have been applied.
            isStarting = true;
            isPause2 = false;
            mRlStart.setVisibility(View.GONE);
            mRlRecord.setVisibility(View.VISIBLE);
            mLlPause.setVisibility(View.GONE);

            Handler handler = new Handler();

            handler.post(new Runnable() {
                public void run() {
                    start();
                }
            });
        } else if (id == R.id.iv_record) {//暂停录制
            pause();
        } else if (id == R.id.iv_continue) {//继续录制
            // After the 60-second limit, continue only shows a toast.
            if (isFinish == false) {
                isStarting = true;
                isPause = false;
                isPause2 = false;
                mRlStart.setVisibility(View.GONE);
                mRlRecord.setVisibility(View.VISIBLE);
                mLlPause.setVisibility(View.GONE);
                // Offsets the immediate tick that start posts: e.g. time 5 after a merge becomes
                // 4, and the first tick of the new segment brings it back to 5.
                this.time--;

                Handler handler1 = new Handler();
                handler1.post(new Runnable() {
                    @Override
                    public void run() {
                        start();
                    }
                });
            } else {
                ToastUtils2.showLongResource(R.string.video_recoder_max_time_tips);
            }
        } else if (id == R.id.iv_complete) {//完成

            // videoAppend is true only after at least one pause has finished processing, so
            // completing while recording or during a merge is refused.
            if (this.videoAppend) { // 拍摄过视频
                if (StringUtils2.isEmpty(this.saveVideoPath)
                        || getDuration(this.saveVideoPath) < 1000) {
                    ToastUtils2.showLongResource(R.string.video_recoder_time_is_less);
                } else {
                    // 重命名
                    saveVideoPath = renameName();
                    CallbackDispatcher.getInstance().dispatch(saveVideoPath);
                    finish();
                }
            } else {
                ToastUtils2.showLongResource(R.string.video_recoder_dispose);
            }
        }
    }

    // 录制计时器
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // Runs once a second while a segment records. Ticks 0 to 60 are displayed; after 60
            // the next tick comes 500 ms later, and tick 61 ends recording as a pause with
            // continue disabled.
            time++;

            if (time > 60) {//超过最大录制时长自动停止当前录制
                stop();
                isPause = true;
                isPause2 = true;
                isStarting = true;
                isFinish = true;
                mRlStart.setVisibility(View.GONE);
                mRlRecord.setVisibility(View.GONE);
                mLlPause.setVisibility(View.VISIBLE);
                dealWithVideo();
            } else {
                mTvRecordTime.setText(timeFormat((int) time));
                mProgressBar.setProgress((int) time);
                if(time == 60){
                    // The last scheduled tick uses a half-second delay, so recording stops about
                    // half a second after 60 is shown instead of a full second.
                    handler.postDelayed(timeRun, 500);
                }else{
                    handler.postDelayed(timeRun, 1000);
                }
            }
        }
    };

    /**
     * 格式化时间
     */
    private String timeFormat(int secondsOrigin) {
        // Splits seconds into h:mm:ss, with hours shown only when non-zero, e.g. 75 gives 01:15
        // and 3725 gives 1:02:05.
        int seconds = secondsOrigin % 60;//秒
        int minutes = (secondsOrigin / 60) % 60;//分
        int hour = secondsOrigin / 3600;// 计算目前多少时
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, minutes, seconds)
                    .toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Called for the first segment and for each continue. The pause button stays unclickable for
     * two seconds after recording starts.
     */
    protected void start() {
        // 创建一个时间录像文件
        this.createRecordDir(saveFolder);
        mIvRecord.setVisibility(View.VISIBLE);
        mIvRecord.setClickable(false);
        currentVideoFilePath = mVecordFile.getAbsolutePath();

        try {
            // 开始录制
            VideoRecorder.getInstance().startRecord(surfaceHolder, currentVideoFilePath, new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    // 关闭录制
                    VideoRecorder.getInstance().stopRecord();
                    isRecording = false;
                }
            });
            isRecording = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIvRecord.setClickable(true);
                }
            }, 2000);//2秒之后才允许点击暂停按钮
            // The first tick runs immediately, then timeRun reschedules itself.
            handler.post(timeRun);
        } catch (Exception e) {
            // When recording cannot start: with no accumulated file the start panel returns;
            // otherwise time++ undoes continue's decrement and the paused panel returns.
            e.printStackTrace();
            isPause2 = true;
            mRlRecord.setVisibility(View.GONE);
            if (saveVideoPath.equals("")) {
                mRlStart.setVisibility(View.VISIBLE);
            } else {
                time++;
                isPause = true;
                mLlPause.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void stop() {
        // The recorder is stopped only once, also after a recorder error; the timer is always removed.
        if (this.isRecording) {
            //关闭录制
            VideoRecorder.getInstance().stopRecord();
            this.isRecording = false;
        }
        handler.removeCallbacks(timeRun);
    }

    /**
     * 获取视频时长
     */
    private long getDuration(String path) {
        // Returns the duration in milliseconds from the file's metadata, or 0 if the file cannot
        // be read or has no duration entry; the retriever is released in every case.
        long duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String duration_ = mmr
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration_ != null)
                duration = Integer.parseInt(duration_);
        } catch (Exception e) {
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
        return duration;
    }

    /**
     * 暂停
     */
    private void pause() {
        // stop ends the recorder and timer before the flags and panels switch to the paused state
        // and the segment is handed to dealWithVideo.
        this.stop();
        this.isPause = true;
        isPause2 = true;
        isStarting = true;
        mRlStart.setVisibility(View.GONE);
        mRlRecord.setVisibility(View.GONE);
        mLlPause.setVisibility(View.VISIBLE);
        dealWithVideo();
    }

    /**
     * Stops the preview, then either adopts the first segment as the accumulated file or merges
     * the new segment into it off the main thread. videoAppend stays false until that processing
     * ends.
     */
    private void dealWithVideo() {
        // 关闭预览
        CameraManager.getInstance().stopPreview();
        videoAppend = false;
        // First segment: no merge is needed, so its path simply becomes the accumulated file.
        if (saveVideoPath.equals("")) {
            videoAppend = true;
            saveVideoPath = currentVideoFilePath;
        } else {
            loadingDialog.show();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Logger.d("saveVideoPath=qian==" + saveVideoPath);
                        Logger.d("currentVideoFilePath=qian==" + currentVideoFilePath);
                        String[] videoSources = new String[]{saveVideoPath, currentVideoFilePath};
                        String tempPath = saveFolder + "recording_" + timeName()
                                + ".mp4";
                        // timeName has one-second resolution, so the merged name may equal a
                        // source's name; a numeric suffix (_1, _2, …) is added until the name is
                        // free.
                        for (int i = 1; new File(tempPath).exists(); i++) {
                            tempPath = saveFolder + "recording_" + timeName() + "_" + i + ".mp4";
                        }
                        Logger.d("tempPath=qian==" + tempPath);
                        // The merge writes a new file; only afterwards are both source files
                        // deleted and the accumulated path switched to the merged file.
                        VideoMerger.merge(tempPath, videoSources);
                        File saveVideoPathFile = new File(saveVideoPath);
                        if (saveVideoPathFile.exists()) {
                            saveVideoPathFile.delete();
                        }
                        File currentVideoFilePathFile = new File(currentVideoFilePath);
                        if (currentVideoFilePathFile.exists()) {
                            currentVideoFilePathFile.delete();
                        }
                        File tempPathFile = new File(tempPath);
                        saveVideoPath = tempPathFile.getAbsolutePath();
                        Logger.d("saveVideoPath=" + saveVideoPath);
                        loadingDialog.dismiss();
                        // Marks processing as done, which lets complete accept the file again.
                        videoAppend = true;
                        VideoRecoderActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The counter is reset from the merged file's real duration,
                                // truncated to whole seconds, e.g. 12800 ms gives 12.
                                long temp = getDuration(saveVideoPath);
                                time = temp/1000;
                                Logger.d("===","实际视频时长="+temp);
                                //此处显示合并之后的时间
                                mTvRecordTime.setText(timeFormat((int) time));
                                mProgressBar.setProgress((int) time);
                            }
                        });
                    } catch (Exception e) {
                        // If merging fails, saveVideoPath keeps the previous accumulated file and
                        // videoAppend is still set so the user can complete.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        videoAppend = true;
                    }
                }
            }).start();
        }
    }

    /**
     * 用时间命名
     */
    private String timeName() {
        // Produces names such as yyMMdd_HHmmss with one-second resolution, so two calls within the
        // same second return the same string.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd_HHmmss");
        String timeName = dateFormat.format(date);
        return timeName;
    }

    /**
     * 用新的时间名称重命名视频
     */
    public String renameName()
    {
        // The target name comes from the current time; the result of renameTo is not checked and
        // the new name is returned in every case.
        String name = buildFileName();
        if (!StringUtils2.isEmpty(this.saveVideoPath))
        {
            this.mVecordFile = new File(this.saveVideoPath);
            this.mVecordFile.renameTo(new File(name));
        }
        Logger.d("最终路径===" + name);
        return name;
    }

    /**
     * 生成录像文件
     */
    private void createRecordDir(final String saveFolder) {
        try {
            // Only a File object is built here; nothing is written to disk.
            this.mVecordFile = new File(saveFolder + "recording_" + timeName()
                    + ".mp4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放摄像头
     */
    private void releaseCamera() {
        // 释放录制
        VideoRecorder.getInstance().stopRecord();
        //关闭预览并释放资源
        CameraManager.getInstance().release();
    }

    //创建保存视频名字
    private String buildFileName()
    {
        String name = saveFolder + "recording_" + timeName() + ".mp4";
        return name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraLifecycleHelper.getInstance(AppUtils.getContext()).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraLifecycleHelper.getInstance(AppUtils.getContext()).pause();
    }

    /**
     * 点击返回按钮
     */
    private void callBackEvent() {

        // Before the first start, back simply finishes; afterwards the user must confirm the exit.
        if (isStarting) {
            showTipsDialog();
        } else {
            finish();
        }
    }

    /**
     * 显示提示弹窗
     */
    private void showTipsDialog() {
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(VideoRecoderActivity.this);
        dialog.setLeftBtnText(getResources().getText(R.string.video_recoder_dialog_cancle));
        dialog.setRightBtnText(getResources().getText(R.string.video_recoder_dialog_confirm));
        dialog.setMessage(getResources().getText(R.string.video_recoder_dialog_message));
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                // A segment still recording is stopped and deleted, then the accumulated file at
                // saveVideoPath.
                if (!isPause2) {
                    stop();
                    isPause2 = true;
                    new File(currentVideoFilePath).delete();
                }
                // Deletes the accumulated file, so nothing recorded survives the exit.
                clearTempFile();
                VideoRecoderActivity.this.finish();
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * 清除临时文件
     */
    public void clearTempFile() {
        // Only the accumulated file is removed; the live segment is deleted separately by the
        // dialog handler.
        File saveVideoPathFile = new File(saveVideoPath);
        if (saveVideoPathFile.exists()) {
            saveVideoPathFile.delete();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back goes through the same path as the on-screen back button.
                this.callBackEvent();
                break;

            default:
                break;
        }
        // Returning true consumes every key-down event, not only back.
        return true;
    }

}
