/*
 * Completes a user's profile: it can upload an avatar image, then it sends the token, the image
 * path and the nickname to the server. When an image path is given, the file is first uploaded
 * with OssUploader, and the path reported on completion is passed to upload. Without an image
 * path, upload runs at once with a null path. start() only records a user event through RecordApi.
 * Success notifies the view, while failures only show toasts and never reach the view.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bravimex.ir2.common.api.RecordApi;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.helper.OssUploader;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ThreadUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.login.contract.UserInfoContract;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 完善用户信息
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {
    private InformationRepository mRepository;

    private UserInfoContract.View view;

    private Context mContext;

    public UserInfoPresenter(UserInfoContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(context);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    //将图片转换成Base64编码的字符串
    public String bitmapToBase64(String fil) {
        Bitmap bitmap = BitmapFactory.decodeFile(fil);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return new String(Base64.encode(bitmapBytes, Base64.NO_WRAP));
    }


    @Override
    public void start() {

        // The listener only calls the parent onSuccess, so the result has no effect on this
        // presenter.
        RecordApi.addUserRecord(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                super.onSuccess(result);
            }
        });
    }

    /**
     * 完善个人信息--上传头像
     */
    public void upUserInfo(final String token, final String imgPath, final String nickName) {
        if (imgPath != null) {
            File file = new File(imgPath);
            String name = file.getName() + ",";
            // Stores locally a key made of "head", a path separator and the current user id,
            // before the upload begins.
            WriteLocalFileUtils.putCookMenuId("head" + File.separator + ReadLocalFileUtils.getUserId());
            OssUploader ossUploader = new OssUploader();
            ossUploader.uploadFile(imgPath, new OssUploader.UploadCallback() {
                @Override
                public void progress(double progress) {
                }

                @Override
                public void complete(String filePath, String resultKey) {
                    // The callback's filePath is what gets sent to the server, not the local
                    // imgPath; resultKey is not used.
                    upload(token, filePath, nickName);
                }

                @Override
                public void failed(int errorId) {
                    // The toast is forced onto the UI thread, so this callback can run on any
                    // thread. On failure upload is never called and the view gets no callback.
                    ThreadUtils.runOnUiThread(() -> ToastUtils2.showShort("上传失败"));
                }
            });
        } else {
            // imgPath is null on this branch, so the profile update is sent without an image path.
            upload(token, imgPath, nickName);
        }
    }

    public void upload(String token, String path, String name) {
        mRepository.upUserInfo(token, path, name, new OnLoadDataCallBack<Response>() {

            @Override
            public void onFail(String errMsg) {
                // In this flow, errors only produce a toast; the view has no failure callback.
                ToastUtils2.postShort(errMsg);
            }

            @Override
            public void onSuccess(Response response) {
                // A non-success code goes to onFail, so the server's message is shown as a toast.
                if (RequestHelper.isSuccess(response.getCode())) {
                    view.onSuccess();
                } else {
                    onFail(response.getMessage());
                }
            }
        });
    }

}
