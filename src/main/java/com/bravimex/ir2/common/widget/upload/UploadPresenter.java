/*
 * Handles file picking and uploading for ImageUploadView. It opens a routed picker screen, shows
 * an edit sheet, uploads images with OssUploader, and uploads videos in two steps: the thumbnail
 * first, then the video through uploadWithSignature. It remembers the last upload type and source
 * paths so againUpload can repeat the step that failed, and it deletes local copies in the
 * background once they are uploaded. Each result goes back through the UploadContract.View given
 * to the constructor.
 */
package com.bravimex.ir2.common.widget.upload;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.helper.OssUploader;
import com.bravimex.ir2.common.utils.FileUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UploadPresenter implements UploadContract.Presenter {
    private String originalImagePath;
    private String originalVideoPath;
    /**
     * Starts as the local thumbnail path; after the thumbnail upload succeeds it holds the remote
     * URL, and againUpload uses that to skip the thumbnail step.
     */
    private String originalVideoThumbPath;//视频第一帧

    private UploadContract.View mIView;
    private Context mContext;
    /**
     * -1 until setSelectVideoTime is called; it is sent to the picker as the maximum video length.
     */
    private int mSelectVideoTime = -1;

    private final int IMAGE_UPLOAD_TYPE = 1;//上传图片类型
    private final int VIDEO_UPLOAF_TYPE = 2;//上传视频类型
    /**
     * Set by uploadFile and uploadVideo, so it always names the most recent kind of upload;
     * againUpload branches on it.
     */
    private int mUploadType = IMAGE_UPLOAD_TYPE;//上传类型

    public UploadPresenter(Context context, UploadContract.View view) {
        this.mContext = context;
        this.mIView = view;
    }

    @Override
    public void start() {
    }


    @Override
    public void selectFile(boolean isOpenSelectVideo, int selectItemPosition, boolean isCropImage) {

        String imageFileType = SelectGalleryFileType.IMAGE.getType();
        // With videos enabled the picker gets the VIDEO_AND_IMAGE type, otherwise the image type.
        String videoFileType = isOpenSelectVideo ? SelectGalleryFileType.VIDEO_AND_IMAGE.getType() : imageFileType;
        Postcard request = ARouter.getInstance().build("/home/SelectImageAndVideoActivity");
        request.withInt("position_bundle_key", selectItemPosition);
        request.withBoolean("crop_image_bundle_key", isCropImage);
        request.withInt("select_video_time_bundle_key", mSelectVideoTime);//视频时长
        request.withString("select_type_bundle_key", videoFileType);
        // Launches the picker screen; its result is not returned to this presenter.
        request.navigation();
    }

    @Override
    public void editSelectFile(boolean isOpenSelectVideo, int selectItemPosition, boolean isCropImage) {
        MBaseBottomDialog MBaseBottomDialog = new MBaseBottomDialog(mContext);
        MBaseBottomDialog.addItemView("重新选择");
        MBaseBottomDialog.addItemView("删除", -1, R.color.red);
        MBaseBottomDialog.setOnMBaseBottomDialogItemOnClick(new MBaseBottomDialog.OnMBaseBottomDialogItemOnClick() {
            @Override
            public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog commonDialog) {
                // Item 0 re-opens the picker with the same settings; item 1 asks the view to reset
                // itself and notify its owner of the deletion.
                if (position == 0) {
                    selectFile(isOpenSelectVideo, selectItemPosition, isCropImage);
                } else if (position == 1) {
                    mIView.clearFile();
                }
            }
        });
        MBaseBottomDialog.show();
    }

    /**
     * 删除本地文件
     */
    @Override
    @SuppressLint("CheckResult")
    public void clearLocalFile(String path) {
        // The file is deleted on the io scheduler and the outcome is logged on the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter)
            throws Exception {
                emitter.onNext(FileUtils2.deleteFileByPath(path));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Logger.d("成功删除清除本地文件=" + path);
                        } else {
                            Logger.e("删除文件失败=" + path);
                        }
                    }
                });

    }

    @Override
    public void againUpload() {
        // Repeats the last upload from the stored paths and does nothing when they are empty. For
        // a video whose thumbnail was already uploaded, the thumbnail path holds the remote URL
        // starting with "http", so only the video step runs again; otherwise both steps are
        // repeated.
        if (mUploadType == IMAGE_UPLOAD_TYPE) {
            if (!TextUtils.isEmpty(originalImagePath)) {
                uploadFile(originalImagePath);
            }
        } else if (mUploadType == VIDEO_UPLOAF_TYPE) {
            if (!TextUtils.isEmpty(originalVideoThumbPath) && !TextUtils.isEmpty(originalVideoPath)) {
                if (originalVideoThumbPath.startsWith("http")) {
                    uploadVideoTc(originalVideoThumbPath, originalVideoPath);
                } else {
                    uploadVideo(originalVideoThumbPath, originalVideoPath);
                }
            }
        }
    }

    public void setSelectVideoTime(int videoTime) {
        mSelectVideoTime = videoTime;
    }

    /**
     * 上传文件
     */
    @Override
    public void uploadFile(String filePath) {
        // The type and path are recorded before the upload so a failure can be retried with
        // againUpload.
        mUploadType = IMAGE_UPLOAD_TYPE;
        originalImagePath = filePath;
        new OssUploader().uploadFile(filePath, new OssUploader.UploadCallback() {
            @Override
            public void progress(double currentSize) {
                // The double progress value is cut to an int, so 42.7 is reported as 42.
                mIView.onLoading((int) currentSize);
            }

            @Override
            public void complete(String img, String videoUrl) {
                mIView.onImageUploadSuccess(img);
                // The local file is deleted only after success; on failure it is kept so
                // againUpload can send it again.
                clearLocalFile(filePath);
            }

            @Override
            public void failed(int errorMessage) {
                mIView.imageFail(filePath);
            }
        });
    }

    /**
     * 上传视频，先上传url前面的一帧图片，然后在上传视频
     */
    @Override
    public void uploadVideo(String imageFilePath, final String videoFilePath) {
        mUploadType = VIDEO_UPLOAF_TYPE;
        originalVideoThumbPath = imageFilePath;
        originalVideoPath = videoFilePath;
        // Progress of the thumbnail step is ignored, so the dialog's percentage moves only during
        // the video step.
        new OssUploader().uploadFile(imageFilePath, new OssUploader.UploadCallback() {
            @Override
            public void progress(double currentSize) {
            }

            @Override
            public void complete(String imgUrl, String videoUrl) {
                mIView.onVideoImageUploadSuccess(imgUrl);

                // The video upload is started from the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadVideoTc(imgUrl, videoFilePath);
                    }
                });

                // Replacing the path with the remote URL lets a retry after a video failure go
                // straight to uploadVideoTc, since the local thumbnail is deleted next.
                originalVideoThumbPath = imgUrl;
                clearLocalFile(imageFilePath);
            }

            @Override
            public void failed(int errorMessage) {
                // A thumbnail failure is reported through imageFail with the local path, so the
                // widget shows that image with the retry overlay.
                mIView.imageFail(imageFilePath);
            }
        });
    }

    private void uploadVideoTc(final String thumbUrl, final String videoFilePath) {
        OssUploader uploader = new OssUploader();
        uploader.uploadWithSignature(videoFilePath, new OssUploader.UploadCallback() {
            @Override
            public void progress(double currentSize) {
                mIView.onLoading((int) currentSize);
            }

            @Override
            public void complete(String url, String videoUrl) {
                mIView.onVideoUploadSuccess(thumbUrl, url);
                // Only files under ResourcePaths.localFileDir are deleted; files elsewhere are
                // left in place.
                if (videoFilePath.contains(ResourcePaths.localFileDir)) {
                    clearLocalFile(videoFilePath);
                }

            }

            @Override
            public void failed(int errorCode) {
                Log.e("上传错误", String.valueOf(errorCode));
                // The stored paths are kept, so againUpload can send the video again.
                mIView.videoFail(videoFilePath);
            }
        });
    }

}
