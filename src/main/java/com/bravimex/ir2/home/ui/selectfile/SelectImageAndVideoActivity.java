/*
 * Lets the user pick one image or video and reports the resulting path to SelectFileResultSubject
 * observers. onCreate reads the launch extras and opens a picker at once: MediaPicker's album when
 * isShoot is true, otherwise PictureSelector's gallery. onActivityResult passes the chosen path to
 * diaposePath. Videos are checked for duration and format, then handed to VideoGetImageActivity;
 * their cover comes back through selectVideoImageCallBack, may be cropped, and the video is
 * compressed above 10 MB. Images are cropped with UCrop or recompressed to a temp JPEG. Every
 * success path notifies observers, with the position variant when mPostion >= 0, and then
 * finishes.
 */
package com.bravimex.ir2.home.ui.selectfile;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.app.support.EventBusHelper;
import com.bravimex.ir2.app.support.SelectVideoImageListener;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.config.AppConstants;
import com.bravimex.ir2.common.data.bean.MBaseEvent;
import com.bravimex.ir2.common.utils.FileUtils2;
import com.bravimex.ir2.common.utils.VideoCompressor;
import com.bravimex.ir2.common.utils.image.BitmapDecoder;
import com.bravimex.ir2.common.utils.image.ImageCompressor;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.upload.SelectGalleryFileType;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.ui.VideoGetImageActivity;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.callback.Callback;
import com.tk.mediapicker.request.AlbumRequest;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择图片和视频界面(拍摄和选择)
 */
@Route(path = "/home/SelectImageAndVideoActivity")
public class SelectImageAndVideoActivity extends BaseActivity implements SelectVideoImageListener {
    /**
     * Intent extra keys read in onCreate; intentInto only sets the position and select type, so
     * crop and video time fall back to false and -1.
     */
    private static final String SELECT_TYPE_BUNDLE_KEY = "select_type_bundle_key";
    private static final String POSITION_BUNDLE_KEY = "position_bundle_key";
    private static final String CROP_IMAGE_BUNDLE_KEY = "crop_image_bundle_key";
    private static final String SELECT_VIDEO_TIME_BUNDLE_KEY = "select_video_time_bundle_key";
    /**
     * Size limit in MB used by videoIsCompress: a 9.8 MB video is sent as it is, while a 12.5 MB
     * one is compressed first.
     */
    private final int VIDEO_SIZE = 10;
    /**
     * Request code for the MediaPicker album; the PictureSelector gallery uses 188 instead.
     */
    private final int REQUEST_CODE_PICK_FILE = 10;
    private final int REQUEST_VIDEO_SELECT_IMG_CROP = 20;// 视频截取封面的
    private final int REQUEST_IMAGE_SELECT_IMG_CROP = 40;// 图片裁剪
    /**
     * -1 (the default in onCreate) selects the plain notify calls; 0 or more selects the
     * position-tagged ones.
     */
    private int mPostion;
    private String mSelectType;
    private boolean mIsCrop = false; // 选择图片是否需要截取
    private boolean mIsSelectImageAndVideo = false; // 是否选择视频
    private int mSelectVideoTime = -1; // 选择视频的时间长度，-1 为不限制, 单位秒
    /**
     * Kept so that onDestroy can dispose an image compression still running when the activity goes
     * away.
     */
    private Disposable sDisposable;
    /**
     * Chooses the MediaPicker album (true) or the PictureSelector gallery (false) in
     * openSelectFile; it starts false and nothing here changes it.
     */
    private boolean isShoot = false;//是否是拍摄的

    /**
     * 压缩图片
     * @param path
     */
    private void compressImage(final String path) {
        showWaitDialog(getString(R.string.select_image_and_video_handle_ing));
        // The millisecond timestamp keeps each output name distinct within tempDir.
        final String imageCompPath = AppConstants.tempDir + "image_" + System.currentTimeMillis() + ".jpg";
        // Decoding and saving run on the io scheduler; the result is observed on the main thread
        // so the dialog and finish() run there.
        sDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                e.onNext(ImageCompressor.saveBitmap(BitmapDecoder.decode(path), imageCompPath));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // If saveBitmap reports false, the original, uncompressed path is sent instead.
                String modifiedPath = path;
                if (aBoolean) {
                    modifiedPath = imageCompPath;
                }
                if (mPostion >= 0) {
                    SelectFileResultSubject.getInstance().notifyImagePositionObservers(modifiedPath, mPostion);
                } else {
                    SelectFileResultSubject.getInstance().notifyImageObservers(modifiedPath);
                }
                hideWaitDialog();
                finish();
            }
        }, new Consumer<Throwable>() {
            // On an error no observer is notified; the wait dialog is closed and the activity
            // finishes.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                hideWaitDialog();
                finish();
            }
        });
    }

    private void compressVideo(final String imagePath, final String videoPath) {
        // The listener's start callback shows the wait dialog and its end callback delivers the
        // result, so the dialog stays up while compression runs.
        VideoCompressor.getInstance().compress(videoPath, new VideoCompressor.CompressListener() {
            @Override
            public void onEndCompressListener(final String modifiedVideoPath) {
                // Moves to the UI thread before touching the dialog, the observers and finish().
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitDialog();
                        // A failed compression gives null; the picked video is passed on as it is.
                        String sentVideoPath = modifiedVideoPath != null ? modifiedVideoPath : videoPath;
                        if (mPostion >= 0) {
                            SelectFileResultSubject.getInstance().notifyVideoPositionObservers(imagePath, sentVideoPath, mPostion);
                        } else {
                            SelectFileResultSubject.getInstance().notifyVideoObservers(imagePath, sentVideoPath);
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onStartCompressListener() {
                showWaitDialog("视频压缩中...");
            }
        }, this);
    }

    /**
     * @param imgOrVideoPath 是图片或者是视频的路径
     */
    private void diaposePath(String imgOrVideoPath) {
        // Sends videos down the duration and format checks and images down the crop or compress
        // path.
        if (FileUtils2.isVideoFile(this, imgOrVideoPath)) {
            // Remembered so that the REQUEST_VIDEO_SELECT_IMG_CROP result in onActivityResult can
            // be paired with this video.
            mSelectVideoFilePath = imgOrVideoPath;
            boolean shortVideo = isShortVideo(imgOrVideoPath);
            if (!shortVideo) {
                // A video over the limit gets a one-button dialog; confirming it finishes the
                // activity, and the left button does nothing.
                MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext);
                dialog.setMessage("该视频超出规定时长，不可选。");
                dialog.setMessageGravity(Gravity.CENTER);
                dialog.setRightBtnText(getString(R.string.sure));
                dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
                    @Override
                    public void mbaseSimpleDialogRightBtnClick(View v, Dialog alertDialog) {
                        finish();
                    }

                    @Override
                    public void mbaseSimpleDialogLeftBtnClick(View v, Dialog alertDialog) {
                    }
                });
                dialog.show();
                // Stops here so that neither the cover step nor a result follows for a video that
                // is too long.
                return;
            }

            //判断是否为视频格式
            if (!FileUtils2.isVideoFile(mContext,imgOrVideoPath)) {
                showToast("不支持的视频格式!");
                finish();
            }else if(!FileUtils2.isValidVideo(mContext,imgOrVideoPath)){
                showToast("不支持的视频格式!");
                finish();
            }else{
                // The activity stays open here; the flow continues when selectVideoImageCallBack
                // is called.
                VideoGetImageActivity.intentInto(imgOrVideoPath);
            }
        } else {
            if (mIsCrop) {
                startCrop(imgOrVideoPath, REQUEST_IMAGE_SELECT_IMG_CROP);
            } else {
                compressImage(imgOrVideoPath);
            }
        }
    }

    // 处理图片截取结果
    private void imageCrop(String path) {
        // The crop output path goes to observers unchanged, with no further compression.
        if (mPostion >= 0) {
            SelectFileResultSubject.getInstance().notifyImagePositionObservers(path, mPostion);
        } else {
            SelectFileResultSubject.getInstance().notifyImageObservers(path);
        }
        finish();
    }

    /**
     * Builds the ARouter route with position and type only, so the crop flag and time limit take
     * their defaults.
     */
    private static void intentInto(int position, String selectType) {
        Postcard request = ARouter.getInstance().build("/home/SelectImageAndVideoActivity");
        request.withInt(POSITION_BUNDLE_KEY, position);
        request.withString(SELECT_TYPE_BUNDLE_KEY, selectType);
        request.navigation();
    }

    public static void intentIntoSelectImage(int position) {
        intentInto(position, SelectGalleryFileType.IMAGE.getType());
    }

    public static void intentIntoSelectVideo(int position) {
        intentInto(position, SelectGalleryFileType.VIDEO_AND_IMAGE.getType());
    }

    /**
     * Returns whether the video fits the limit in mSelectVideoTime, given in seconds.
     */
    private boolean isShortVideo(String videoPath) {
        // -1 means no limit, so the video is accepted without being opened.
        if (mSelectVideoTime == -1) {
            return true;
        }
        boolean isShortVideo = false;
        MediaPlayer mp = new MediaPlayer();
        try {
            Uri uri = Uri.parse(videoPath);
            mp.setDataSource(mContext, uri);
            mp.prepare();
            // Duration is in milliseconds, and the limit gets one extra second: with a limit of
            // 15, anything under 16000 ms passes, so 15.9 s is accepted and 16.0 s is rejected.
            if (mp.getDuration() < (mSelectVideoTime +1) * 1000) {
                isShortVideo = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the player on every path, including after a failed prepare.
            mp.release();
        }
        return isShortVideo;
    }

    private void openSelectFile() {
        if (isShoot){
            // Single-item album with a camera entry and a 16:9 crop; videos are shown only in the
            // mixed image-and-video mode.
            AlbumRequest.Builder albunBuilder = new AlbumRequest.Builder(SelectImageAndVideoActivity.this, REQUEST_CODE_PICK_FILE)
                    .needCrop(mIsCrop)
                    .showCameraIndex(true)
                    .setCheckLimit(1)
                    .aspectX(16)
                    .aspectY(9)
                    .showVideoContent(mIsSelectImageAndVideo);
            MediaPicker.startRequest(albunBuilder.build());
        }else{
            // Single-selection gallery whose result returns under request code 188; images only
            // unless the mixed mode is set.
            PictureSelector.create(this)
                    .openGallery(mIsSelectImageAndVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage())// 全部或仅图片
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .isGif(false)// 是否显示gif图片 true or false
                    .imageSpanCount(3)// 每行显示个数 int
                    .recordVideoSecond(mSelectVideoTime)// 录制视频秒数
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .forResult(188);// 结果回调onActivityResult code
        }

    }

    // 裁剪图片/视频封面
    private void startCrop(String cropPath, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);// 是否圆形裁剪
        options.setShowCropFrame(true);// 是否显示裁剪边框 true or false
        options.setShowCropGrid(true);// 是否显示裁剪边框网格 true or false
        options.setCompressionQuality(80);// 裁剪后保存图片的质量
        options.setHideBottomControls(true);// 是否隐藏底部工具栏
        options.setFreeStyleCropEnabled(false);// 是否自由比例裁剪

        // The output file keeps the source image's extension.
        String suffix = PictureMimeType.getLastImgType(cropPath);
        // 裁剪原图
        Uri inputUri = Uri.fromFile(new File(cropPath));
        // 裁剪后图片输出文件
        File outFile = new File(AppConstants.tempDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        Uri outUri = Uri.fromFile(new File(outFile, System.currentTimeMillis() + suffix));
        // Fixed 16:9 ratio; the result reaches onActivityResult under the given requestCode, which
        // decides between the video-cover and image branches.
        UCrop.of(inputUri, outUri)
                .withAspectRatio(16, 9)// 裁剪框比例 宽/高
                .withOptions(options)// 可设置样式等
                .start(this, requestCode);
    }

    private void videoIsCompress(String videoPath, String imgPath) {
        // Logs the size and compares it with VIDEO_SIZE; at or below the limit the result is sent
        // with no compression.
        double size = FileUtils2.getFileSizeMb(videoPath);
        Logger.d("--视频大小-MB-" + size);
        if (size <= VIDEO_SIZE) {
            if (mPostion >= 0) {
                SelectFileResultSubject.getInstance().notifyVideoPositionObservers(imgPath, videoPath, mPostion);
            } else {
                SelectFileResultSubject.getInstance().notifyVideoObservers(imgPath, videoPath);
            }
            finish();
            return;
        }
        compressVideo(imgPath, videoPath);
    }

    /**
     * Finishes this activity when the close event with this exact key is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colseWindow(MBaseEvent m) {
        if (m != null) {
            if ("home_edit_cook_menu_select_file_close_activity_event".equals(m.getKey())) {
                finish();
            }
        }
    }

    @Override
    protected boolean doRegisterEventBus() {
        return true;
    }

    /**
     * Set in diaposePath when a video is chosen; it is null until then.
     */
    private String mSelectVideoFilePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out of the picker or the
        // cropper, closes this activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_FILE) {
                // Only the single-file callback is handled; a null file is logged and the activity
                // stays open.
                MediaPicker.onMediaResult(resultCode, data, new Callback() {
                    @Override
                    public void onComplete(File imgOrVideoPath) {
                        if(imgOrVideoPath == null) {
                            Logger.t("SelectImageAndVideoActivity").e("文件选择获取失败");
                            return;
                        }
                        String imgOrVideoPathStr = imgOrVideoPath.getAbsolutePath();
                        diaposePath(imgOrVideoPathStr);
                    }

                    @Override
                    public void onComplete(List<File> Path) {

                    }
                });
            } else {
                if (REQUEST_VIDEO_SELECT_IMG_CROP == requestCode) {
                    // The cropped cover is paired with the video stored earlier in
                    // mSelectVideoFilePath.
                    String imagePath = UCrop.getOutput(data).getPath();
                    videoIsCompress(mSelectVideoFilePath, imagePath);
                } else if (REQUEST_IMAGE_SELECT_IMG_CROP == requestCode) {
                    Uri resultUri = UCrop.getOutput(data);
                    String imgPath = resultUri.getPath();
                    // 裁剪后的图片
                    imageCrop(imgPath);
                } else if (188 == requestCode) {
                    // Every returned item goes through diaposePath; in single mode this is
                    // normally one item.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        diaposePath(localMedia.getPath());
                        Log.i("id36529", localMedia.getPath());
                    }
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
        mSelectType = getIntent().getStringExtra(SELECT_TYPE_BUNDLE_KEY);
        // A missing position gives -1, which selects the plain notify calls.
        mPostion = getIntent().getIntExtra(POSITION_BUNDLE_KEY, -1);
        mIsCrop = getIntent().getBooleanExtra(CROP_IMAGE_BUNDLE_KEY, false);
        mSelectVideoTime = getIntent().getIntExtra(SELECT_VIDEO_TIME_BUNDLE_KEY, -1);
        // Only the VIDEO_AND_IMAGE type enables video in the pickers; any other value, including
        // null, means images only.
        if (SelectGalleryFileType.VIDEO_AND_IMAGE.getType().equals(mSelectType)) {
            mIsSelectImageAndVideo = true;
        }
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The picker opens at once; this activity shows no layout of its own.
        openSelectFile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        // Null until compressImage has run.
        if (sDisposable != null) {
            sDisposable.dispose();
        }
    }

    @Override
    public void selectVideoImageCallBack(String path, String videoPath) {
        // With mIsCrop set, the crop goes through REQUEST_VIDEO_SELECT_IMG_CROP and continues in
        // onActivityResult; otherwise both paths go to videoIsCompress at once.
        if (mIsCrop) {
            startCrop(videoPath, REQUEST_VIDEO_SELECT_IMG_CROP);
        } else {
            videoIsCompress(path, videoPath);
        }
    }

}
