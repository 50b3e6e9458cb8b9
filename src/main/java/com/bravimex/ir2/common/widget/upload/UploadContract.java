/*
 * Pairs the presenter and view interfaces for the upload widget. The presenter side covers
 * picking, editing, deleting local files, uploading and retrying, and the view side receives
 * progress, success and failure for each step, and file removal; UploadPresenter and
 * ImageUploadView implement the two sides.
 */
package com.bravimex.ir2.common.widget.upload;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public class UploadContract {
    interface Presenter extends BasePresenter {
        //放弃全部重新修改所有
        void selectFile(boolean isOpenSelectVideo, int selectItemPosition, boolean isCropImage);

        //编辑
        void editSelectFile(boolean isOpenSelectVideo, int selectItemPosition, boolean isCropImage);

        //删除本地文件
        void clearLocalFile(String path);

        //再次上传
        void againUpload();

        //上传文件
        void uploadFile(String path);

        //上传视频
        void uploadVideo(String imageFilePath, String videoFilePath);

    }

    interface View extends BaseView<Presenter> {

        //上传失败
        void imageFail(final String path);

        //上传成功
        void onImageUploadSuccess(String imageUrl);

        /**
         * Progress arrives as a whole number, reported for image uploads and for the video step of
         * a video upload.
         */
        void onLoading(int progress);

        //视频第一帧图片上传成功
        void onVideoImageUploadSuccess(String imageUrl);

        //视频上传成功完整视频和第一帧图片
        void onVideoUploadSuccess(String imageUrl, String videoUrl);

        //视频上传失败
        void videoFail(final String path);

        //删除文件取消全部操作
        void clearFile();
    }
}
