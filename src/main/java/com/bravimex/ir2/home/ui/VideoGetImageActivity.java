/*
 * Lets the user pick a still frame from a video and save it as an image, reached through the
 * ARouter route with the video path as an extra. onCreate reads the path, sets up the title bar
 * and hands the path to the VideoSelectImageView. Tapping the right title text shows a wait dialog
 * and asks the view to save the chosen frame to a new file. The view then calls back with the
 * outcome: on success the video path and image file name are posted together through
 * EventBusHelper and the screen closes with RESULT_OK; on failure a toast is shown and it closes.
 * onDestroy releases the view and disposes any pending subscription.
 */
package com.bravimex.ir2.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.app.support.EventBusHelper;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.config.AppConstants;
import com.bravimex.ir2.common.data.bean.MBaseEvent;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.image.BitmapDecoder;
import com.bravimex.ir2.common.utils.image.ImageCompressor;
import com.bravimex.ir2.compress.widget.VideoSelectImageView;
import com.bravimex.ir2.home.R;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @des 视频获取图片界面
 */
@Route(path = "/home/VideoGetImageActivity")
public class VideoGetImageActivity extends BaseTitleBarActivity implements View.OnClickListener {
    /**
     * Read from the intent extra in onCreate; posted alongside each saved image so a receiver can
     * match the image to its source video.
     */
    private String mVideoPaht = "";
    private VideoSelectImageView mTrimmerView;
    /**
     * Extra key shared by intentInto and onCreate; both sides must use the same string.
     */
    private static final String VIDEO_PATH_BUNDLE_KEY = "video_path";
    /**
     * Kept so onDestroy can dispose a subscription that is still running.
     */
    private Disposable sDisposable;

    /**
     * Static entry point: builds the route for this screen, attaches the video path under the
     * shared key and starts navigation.
     */
    public static void intentInto(String videoPath) {
        Postcard request = ARouter.getInstance().build("/home/VideoGetImageActivity").withString(VIDEO_PATH_BUNDLE_KEY, videoPath);
        request.navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent this is null, replacing the empty default, and that null goes on
        // to initVideoByPath.
        mVideoPaht = getIntent().getStringExtra(VIDEO_PATH_BUNDLE_KEY);
        Logger.d("传递过来的视频路径===" + mVideoPaht);
        //标题栏设置
        setTitleTv(getString(R.string.video_select_image_title));
        setRightTv(getString(R.string.video_select_image_complete));
        setContentLayout(R.layout.activity_video_get_image);
        setDefaultLeftIcon(false);
        // Both title views send their clicks to onClick, which tells them apart by view id.
        titleBar_leftIcon.setOnClickListener(this);
        titleBar_rightTv.setOnClickListener(this);
        // Runs after setContentLayout, because findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        mTrimmerView = (VideoSelectImageView) findViewById(R.id.video_trimmer_view);
        mTrimmerView.initVideoByPath(mVideoPaht);
        // Called once saveSelectImage (started from onClick) finishes; both branches hide the wait
        // dialog shown there and close the screen.
        mTrimmerView.setISaveImageCallBack(new VideoSelectImageView.ISaveImageCallBack() {
            @Override
            public void onSaveImageListener(String fileName, boolean isSaveSuccess) {
                if (isSaveSuccess) {
                    Logger.d("视频图片保存成功===" + fileName);
                    EventBusHelper.getInstance().post(mVideoPaht, fileName);
                    hideWaitDialog();
                    setResult(RESULT_OK);
                    finishActivity();
                } else {
                    hideWaitDialog();
                    showToast(getString(R.string.video_select_image_save_faile));
                    finishActivity();
                }
            }
        });
    }

    /**
     * 压缩图片，成功则使用压缩后的路径
     */
    private void compressImage(String imagePath) {
        String compressPath = AppConstants.compressDir + "image_" + System.currentTimeMillis() + ".jpg";
        sDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(ImageCompressor.saveBitmap(BitmapDecoder.decode(imagePath),
                compressPath))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isSuccess -> {
            String resultPath = imagePath;
            if (isSuccess) {
                Logger.d("视频图片压缩成功===" + compressPath);
                resultPath = compressPath;
            }
            EventBusHelper.getInstance().post(mVideoPaht, resultPath);
            hideWaitDialog();
            finishActivity();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == titleBar_rightTv.getId()) {
            showWaitDialog(getString(R.string.video_select_image_save_ing));
            // The file name carries the current time in milliseconds, so repeated saves get
            // distinct names under photoDir.
            String tempFileName = AppConstants.photoDir + "video_image_" + System.currentTimeMillis() + ".jpg";
            mTrimmerView.saveSelectImage(tempFileName);
        } else if (id == titleBar_leftIcon.getId()) {
            // The close event is posted before finishing, so its receivers learn that the pick was
            // abandoned.
            EventBusUtils.post(new MBaseEvent("home_edit_cook_menu_select_file_close_activity_event", ""));
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view's video resources before any pending subscription is disposed.
        mTrimmerView.onReleaseView();
        if (sDisposable != null) {
            sDisposable.dispose();
        }
    }
}
