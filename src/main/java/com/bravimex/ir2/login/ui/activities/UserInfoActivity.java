/*
 * Runs the profile-completion step after registration. The user sets a nickname, and can pick an
 * avatar from the album or take one with the camera, with a 1:1 crop. The image picker returns the
 * file through onActivityResult, which stores its path in headtrait and refreshes the preview. The
 * next button passes the token, the path and the nickname to UserInfoPresenter, which reports back
 * through onSuccess or fail. Both onSuccess and the skip dialog's callback route to
 * "/login/ChooseTagActivity". The back key is swallowed, so the user can only leave this screen
 * through one of those two routes.
 */
package com.bravimex.ir2.login.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.contract.UserInfoContract;
import com.bravimex.ir2.login.presenter.UserInfoPresenter;
import com.bravimex.ir2.login.widget.LoginDialog;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.callback.Callback;
import com.tk.mediapicker.request.AlbumRequest;
import com.tk.mediapicker.request.CameraRequest;

import java.io.File;
import java.util.List;

/**
 * 完善资料
 */

@Route(path = "/login/UserInfoActivity")
public class UserInfoActivity extends BaseLoginActivity implements UserInfoContract.View {

    /**
     * The two request codes are passed to MediaPicker, and onActivityResult checks them to tell
     * which results belong to this screen.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 666;
    private static final int REQUEST_CODE_CAMERA_IMAGE = 667;
    private TextView title;
    private TextView barright;
    private EditText nickname;
    private ImageView userIcon;
    private UserInfoPresenter presenter;
    /**
     * Holds the local absolute path of the chosen avatar. It is null until a pick succeeds, and it
     * is passed unchanged to the upload and then saved locally.
     */
    private String headtrait;
    private String nick;
    private TextView barleft;
    private LoginDialog mLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        initViews();
        initDatas();
        bindEvents();
        // Records a page view for this screen in analytics.
        AnalyticsHelper.trackPageView(mContext, "皇后锅_完善资料", "注册登录", "完善资料");
    }


    private void initViews() {
        title = (TextView) findViewById(R.id.bar_title);
        barright = (TextView) findViewById(R.id.btn_bar_right);
        nickname = (EditText) findViewById(R.id.user_info_nickname);
        btnNext = (Button) findViewById(R.id.btn_next);
        userIcon = (ImageView) findViewById(R.id.user_info_icon);
        barleft = (TextView) findViewById(R.id.btn_bar_left);
    }

    private void initDatas() {
        barright.setText("跳过");
        title.setText("完善资料");
        // The left bar button is hidden so that the title bar gives no way back.
        barleft.setVisibility(View.GONE);
        // The presenter is built directly here instead of being handed in through setPresenter,
        // and it is started right away.
        presenter = new UserInfoPresenter(this, this);
        presenter.start();
    }


    private void bindEvents() {
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The nickname is stored untrimmed, so a single space counts as a nickname and
                // enables the button.
                nick = s.toString();
                btnNextStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        barright.setOnClickListener(v -> {
            mLoginDialog = new LoginDialog(this);
            mLoginDialog.setTitle("是否跳过完善资料?");
            mLoginDialog.setContent("可以稍后在个人设置中完善");
            mLoginDialog.setBtnLeft("否");
            mLoginDialog.setBtnRight("是");
            mLoginDialog.show();
            // The callback is registered after show(). When it fires, it navigates to tag choice
            // and then closes the dialog.
            mLoginDialog.setOnLoginDialogCallBack(() -> {
                RouteUtils.navigate("/login/ChooseTagActivity");
                mLoginDialog.dismiss();
            });
        });

        // The upload sends the current headtrait and nick, and either one may still be null or
        // empty as long as the other is set.
        btnNext.setOnClickListener(v -> presenter.upUserInfo(getToken(), headtrait, nick));

        userIcon.setOnClickListener(v -> bottomDialog());

    }

    private void bottomDialog() {
        MBaseBottomDialog mBaseBottomDialog = new MBaseBottomDialog(this);
        mBaseBottomDialog.addItemView("从相册选取");
        mBaseBottomDialog.addItemView("相机");
        mBaseBottomDialog.show();
        mBaseBottomDialog.setOnMBaseBottomDialogItemOnClick((parent, view, position, id, tag) -> {
            // Item 0 opens the album for a single image with the camera entry and videos hidden,
            // and item 1 opens the camera. Both crop to a square.
            if (position == 0) {
                MediaPicker.startRequest(new AlbumRequest.Builder(UserInfoActivity.this, REQUEST_CODE_SELECT_IMAGE)
                        .needCrop(true)
                        .showCameraIndex(false)
                        .setCheckLimit(1)
                        .showVideoContent(false)
                        .aspectX(1)
                        .aspectY(1)
                        .build());
            } else if (position == 1) {
                MediaPicker.startRequest(new CameraRequest.Builder(UserInfoActivity.this, REQUEST_CODE_CAMERA_IMAGE).needCrop(true).aspectX(1).aspectY(1).build());
            }
        });
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {

    }

    // 昵称与头像都为空时才禁用按钮
    private void btnNextStatus() {
        // For example, an empty nickname with no avatar disables the button, and picking a photo
        // later re-enables it even if the nickname is still empty.
        if ((nick == null || nick.length() == 0) && (headtrait == null || headtrait.length() == 0)) {
            btnNext.setBackgroundColor(getResources().getColor(R.color.button_normal));
            btnNext.setTextColor((getResources().getColor(R.color.button_text_normal)));
            btnNext.setEnabled(false);
        } else {
            btnNext.setBackgroundColor(getResources().getColor(R.color.login_check));
            btnNext.setTextColor((getResources().getColor(R.color.login_bg)));
            btnNext.setEnabled(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or that were cancelled, are ignored, and the
        // current avatar is kept.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_SELECT_IMAGE || requestCode == REQUEST_CODE_CAMERA_IMAGE)) {
            MediaPicker.onMediaResult(resultCode, data, new Callback() {
                @Override
                public void onComplete(List<File> files) {
                }

                @Override
                public void onComplete(File file) {
                    // A null file is logged and leaves headtrait and the preview unchanged.
                    if (file == null) {
                        Logger.e("UserInfoSettingActivity" + "文件选择获取失败");
                        return;
                    }
                    String path = file.getAbsolutePath();
                    // The file is handed to the media scanner before it is shown, so the cropped
                    // or captured image also appears in the gallery.
                    disAlbum(path);
                    headtrait = path;
                    Glide.with(userIcon.getContext()).load(headtrait).into(userIcon);
                    btnNextStatus();
                }
            });
        }
    }

    private void disAlbum(String path) {//通知相册扫描图片
        File file = new File(path);
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity is not closed by it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess() {
        // The path and nickname are saved locally only after a successful upload, and the same
        // values that were sent are written.
        RouteUtils.navigate("/login/ChooseTagActivity");
        WriteLocalFileUtils.putHeadIcon(headtrait);
        WriteLocalFileUtils.putNickName(nick);
    }

    @Override
    public void fail(String msg) {
        // The server message is not shown. Every failure shows the same short toast, and the user
        // can retry with the next button.
        ToastUtils2.showShort("上传失败");
    }
}
