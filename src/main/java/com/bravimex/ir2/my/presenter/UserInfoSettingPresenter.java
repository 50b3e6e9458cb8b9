/*
 * Backs the user-profile screen. Getters read cached profile fields from local storage, while
 * network calls refresh, unbind or update that cache and then ask the view to redraw through
 * view.updataUserInfo. Local storage is the shared state, so after a successful request the view
 * is expected to call the getters again rather than receive data directly. Avatar changes go
 * through an OSS file upload first, then a profile update carrying the returned URL.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.home.UserInfoResponse;
import com.bravimex.ir2.common.data.bean.my.UserInfoUpdataResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.OssUploader;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.ThreadUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.UserInfoSettingContract;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoSettingPresenter implements UserInfoSettingContract.Presenter {

    private Context mContext;
    private UserInfoSettingContract.View view;

    public UserInfoSettingPresenter(Context context, UserInfoSettingContract.View view) {
        mContext = context;
        this.view = view;
    }

    @Override
    public void start() {

    }

    /**
     * 获取用户已选的标签列表
     */
    public List<Label> getDatas() {
        String personalized_status = ReadLocalFileUtils.getMyLabels();
        List<Label> result = new ArrayList<>();
        // Returns an empty list, not null, when no labels are stored; otherwise parses the JSON
        // that getUserInfo saved with Gson.
        if (!TextUtils.isEmpty(personalized_status)) {
            result = DataParseUtil.parseToArrayList(personalized_status, Label.class);
        }
        return result;
    }

    /**
     * 展示用户基本信息
     */
    public String getShowName() {
        return ReadLocalFileUtils.getName();
    }

    /**
     * 展示用户昵称
     */
    public String getShowNickInfo() {
        return ReadLocalFileUtils.getNickName();
    }

    /**
     * 展示卡号
     */
    public String getShowAda() {
        return ReadLocalFileUtils.getAda();
    }

    /**
     * 展示手机号
     */
    public String getShowPhone() {
        return ReadLocalFileUtils.getPhone();
    }

    /**
     * 展示微信绑定号
     */
    public String getShowBindWx() {
        String unionId = ReadLocalFileUtils.getUnionId();
        // An empty union id means no WeChat account is linked, so the binding prompt string is
        // shown instead of a nickname; unBindWx sets the id to "" to reach this branch.
        if (TextUtils.isEmpty(unionId)) {
            return mContext.getString(R.string.binding);
        } else {
            return ReadLocalFileUtils.getWxNickName();
        }
    }

    /**
     * 展示头像
     */
    public void setProfile(ImageView imageView) {
        ImageLoader.loadProfile(ReadLocalFileUtils.getHeadIcon(), imageView);
    }

    /**
     * 更新用户信息
     */

    public void getUserInfo() {
        RequestApi.getUserInfo(new OnResultListener<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                // Every profile field is written to local storage before updataUserInfo is called,
                // so the view's getters see the new values when it redraws.
                if (RequestHelper.isSuccess(response.getCode())) {
                    WriteLocalFileUtils.putHeadIcon(response.getUserInfo().getHeadIcon());
                    WriteLocalFileUtils.putAda(response.getUserInfo().getAda());
                    WriteLocalFileUtils.putNickName(response.getUserInfo().getNickName());
                    WriteLocalFileUtils.putName(response.getUserInfo().getRealName());
                    WriteLocalFileUtils.putPhone(response.getUserInfo().getPhone());
                    WriteLocalFileUtils.putOpenId(response.getUserInfo().getOpenId());
                    WriteLocalFileUtils.putUnionId(response.getUserInfo().getUnionId());
                    WriteLocalFileUtils.putwWxNickName(response.getUserInfo().getWxNickName());
                    WriteLocalFileUtils.putSignupDate(response.getUserInfo().getSignupDate());
                    // Labels are stored as a JSON string, the format getDatas parses back into
                    // Label objects.
                    WriteLocalFileUtils.putMyLabels(new Gson().toJson(response.getLabels()));
                    view.updataUserInfo();
                } else {
                    // A non-success code is routed into this listener's onFailure with the server
                    // message, so both error paths end in the same handler.
                    onFailure(response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Delegates to the base OnResultListener handling; no view callback or toast is
                // issued here, so a failed refresh leaves the cached values and the screen as they
                // were.
                super.onFailure(msg);
            }
        });
    }

    /**
     * 解绑微信
     */
    public void unBindWx() {
        RequestApi.unbindWachat(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (RequestHelper.isSuccess(response.getCode())) {
                    // Cleared to empty strings, which makes getShowBindWx return the binding
                    // prompt on the next redraw.
                    WriteLocalFileUtils.putOpenId("");
                    WriteLocalFileUtils.putUnionId("");
                    WriteLocalFileUtils.putwWxNickName("");
                    ToastUtils2.showShort("解绑成功");
                    view.updataUserInfo();
                } else {
                    onFailure(response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils2.showShort(msg);
            }
        });
    }

    /**
     * 更新昵称与头像
     */
    public void updata(String nick, String headPath) {
        String head = headPath;
        if (headPath != null) {
            String headBitmap = bitmapToBase64(headPath);
            File file = new File(headBitmap);
            String name = file.getName();
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            sb.append(",");
            sb.append(headBitmap);
            head = sb.toString();
        }

        WriteLocalFileUtils.putCookMenuId("head" + File.separator + ReadLocalFileUtils.getUserId());
        // With a non-null headPath, the file at that path is uploaded first and the profile update
        // runs only in complete() with the resulting URL. With a null headPath, head is also null
        // and the nickname is sent with a null avatar.
        if (head != null) {
            OssUploader uploader = new OssUploader();
            uploader.uploadFile(headPath, new OssUploader.UploadCallback() {
                @Override
                public void complete(String url, String name) {
                    upload(nick, url);
                }

                @Override
                public void progress(double value) {
                }

                @Override
                public void failed(int errorCode) {
                    // The failure toast is posted to the UI thread, and upload() is not called in
                    // this case, so neither the nickname nor the avatar is sent.
                    ThreadUtils.runOnUiThread(() -> ToastUtils2.showShort("上传失败"));
                }
            });
        } else {
            upload(nick, head);
        }

    }

    /**
     * 将图片转换成Base64编码字符
     *
     * @param path 图片绝对路径地址
     */
    public String bitmapToBase64(String path) {
        //读取一个文件直接创建为bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩到原来的100%
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // The encoded bytes are the bitmap re-compressed as JPEG at quality 100, not the original
        // file bytes; NO_WRAP keeps the Base64 output on one line with no inserted line breaks.
        return new String(Base64.encode(bytes, Base64.NO_WRAP));
    }

    /**
     * 上传
     */
    public void upload(String nick, String head) {
        // On success, the server's nickname, avatar URL and user id replace the cached values, so
        // the stored avatar is whatever the server returns rather than the head argument passed
        // in.
        RequestApi.updateUserInfo(nick, head, new OnResultListener<UserInfoUpdataResponse>() {
            @Override
            public void onSuccess(UserInfoUpdataResponse response) {
                if (RequestHelper.isSuccess(response.getCode())) {
                    WriteLocalFileUtils.putNickName(response.getNickName());
                    WriteLocalFileUtils.putHeadIcon(response.getHeadIcon());
                    WriteLocalFileUtils.putUserId(response.getUserId());
                    view.updataUserInfo();
                    ToastUtils2.showShort("保存成功!");
                } else {
                    onFailure(response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils2.showShort(msg);
            }
        });
    }
}
