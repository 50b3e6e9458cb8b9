/*
 * Shows and edits the user's profile: nickname, avatar, interest tags, phone, account, name and
 * WeChat binding. onCreate builds the views, then initDatas fills them from the presenter's stored
 * values and asks it for fresh user info, then bindEvents wires the clicks. The presenter reports
 * back through updataUserInfo, which refills the same fields. An avatar picked from the album or
 * camera is cropped square, previewed with Glide and kept as a file path, which the save button
 * sends with the nickname. A WeChat bind starts an authorization request, and a WxUpdata event on
 * the event bus refreshes the binding text.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.WxUpdata;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.widget.CircleImageView;
import com.bravimex.ir2.common.widget.FullyGridLayoutManager;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.SettingContract;
import com.bravimex.ir2.my.contract.UserInfoSettingContract;
import com.bravimex.ir2.my.presenter.UserInfoSettingPresenter;
import com.bravimex.ir2.my.ui.adapter.TagSetttingAdapter;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.callback.Callback;
import com.tk.mediapicker.request.AlbumRequest;
import com.tk.mediapicker.request.CameraRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/UserInfoSettingActivity")
public class UserInfoSettingActivity extends BaseTitleBarActivity implements UserInfoSettingContract.View {

    /**
     * Request codes that tell album and camera results apart in onActivityResult; both go through
     * the same picker branch there.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 666;
    private static final int REQUEST_CODE_CAMERA_IMAGE = 667;

    private CircleImageView profile;
    private UserInfoSettingPresenter presenter;
    /**
     * The same list instance is given to the adapter, so later reloads clear and refill it in
     * place and then call notifyDataSetChanged instead of replacing it.
     */
    private List<Label> labels;
    private TextView alterLabel;
    private RecyclerView recyclerView;
    private TagSetttingAdapter adapter;
    private EditText nickEt;
    private IWXAPI iwxapi;

    //账号
    private TextView account;
    //手机
    private TextView phone;
    //姓名
    private TextView name;
    //微信
    private TextView wx;

    /**
     * Absolute path of the last avatar file the picker returned; null until a pick completes.
     */
    private String headtrait;

    /**
     * Set to true as soon as the avatar dialog opens; save sends headtrait as the image only when
     * this is true, and null otherwise.
     */
    private boolean isAlter = false;

    private RelativeLayout accountContainer;//账号
    private RelativeLayout nameContainer;//姓名
    private View accountLine, nameLine;

    private Button btnSave;
    private RelativeLayout bindWxLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置左边按钮
        setLeftIcon(R.drawable.icon_back);
        //设置标题text
        setTitleTv(getString(R.string.userinfo_setting));
        // The content layout must be set before initViews, because initViews looks up every view
        // in it.
        setContentLayout(R.layout.activity_user_info_setting);

        // Order matters: initDatas uses the views found by initViews, and bindEvents uses the
        // presenter and WeChat API that initDatas creates.
        initViews();

        initDatas();

        bindEvents();

        // Registers for WxUpdata events handled by recommendUpdate; onDestroy removes the
        // registration.
        EventBusUtils.registerIfAbsent(this);

        AnalyticsHelper.trackPageView(mContext, "皇后锅_个人资料", "我的", "个人资料");
    }

    private void initDatas() {
        presenter = new UserInfoSettingPresenter(this, this);
        //微信相关
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");

        //初始化列表
        labels = presenter.getDatas();
        adapter = new TagSetttingAdapter(labels, R.layout.item_tag_setting, this);
        // Four-column grid with nested scrolling turned off, so the tag grid moves with the outer
        // page instead of scrolling on its own.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Account and name rows, with their divider lines, are shown only when the stored type is
        // "1" and hidden for any other value.
        if (ReadLocalFileUtils.getType().equals("1")) {
            accountContainer.setVisibility(View.VISIBLE);//显示账号
            nameContainer.setVisibility(View.VISIBLE);//显示姓名
            accountLine.setVisibility(View.VISIBLE);
            nameLine.setVisibility(View.VISIBLE);
        } else {
            accountContainer.setVisibility(View.GONE);//隐藏账号
            nameContainer.setVisibility(View.GONE);//隐藏姓名
            accountLine.setVisibility(View.GONE);
            nameLine.setVisibility(View.GONE);
        }

        // Fields are filled first from values the presenter already holds; getUserInfo then
        // requests fresh data, which arrives through updataUserInfo.
        presenter.setProfile(profile);

        nickEt.setText(presenter.getShowNickInfo());

        account.setText(presenter.getShowAda());

        phone.setText(presenter.getShowPhone());

        name.setText(presenter.getShowName());

        wx.setText(presenter.getShowBindWx());

        presenter.getUserInfo();
    }

    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(v -> finishActivity());

        alterLabel.setOnClickListener(v -> {
            // Started with request code 5; a result code of 2 for that request makes
            // onActivityResult reload the tags.
            Postcard request = ARouter.getInstance().build("/login/ChooseTagActivity");
            request.withBoolean("isMyUserInfo", true);
            request.navigation(this, 5);
        });

        profile.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击个人头像", "设置", "点击", "链接", "皇后锅_个人资料");
            bottomDialog();
        });

        bindWxLayout.setOnClickListener(v -> {
            // An empty stored union id means no WeChat account is bound, so authorization starts;
            // otherwise the unbind dialog is shown.
            if (TextUtils.isEmpty(ReadLocalFileUtils.getUnionId())) {
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtils2.showShort(getString(R.string.wx_installed_hint));
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state string is sent with the authorization request so the response can be
                // matched to this bind action.
                req.state = "ir_wx_bind";
                iwxapi.sendReq(req);
            } else {
                unBindWxDialog();
            }
        });
        btnSave.setOnClickListener(v -> {
            String headImage = isAlter ? headtrait : null;
            // The nickname is trimmed before the check, so input such as "  " counts as empty and
            // nothing is saved.
            if (nickEt.getText().toString().trim().length() == 0) {
                ToastUtils2.showShort("昵称不能为空");
                return;
            }
            presenter.updata(nickEt.getText().toString().trim(), headImage);
        });
    }

    private void bottomDialog() {
        isAlter = true;
        MBaseBottomDialog bottomDialog = new MBaseBottomDialog(this);
        bottomDialog.addItemView("从相册选取");
        bottomDialog.addItemView("相机");
        bottomDialog.show();

        bottomDialog.setOnMBaseBottomDialogItemOnClick((v, itemView, pos, id, dialog) -> {
            // Item 0 opens the album, limited to one image with no videos; item 1 opens the
            // camera. Both crop at a 1:1 aspect.
            if (pos == 0) {
                MediaPicker.startRequest(new AlbumRequest.Builder(this, REQUEST_CODE_SELECT_IMAGE).needCrop(true).showCameraIndex(false).
                        setCheckLimit(1).showVideoContent(false).aspectX(1).aspectY(1).build());
            } else if (pos == 1) {
                MediaPicker.startRequest(new CameraRequest.Builder(this, REQUEST_CODE_CAMERA_IMAGE).needCrop(true).aspectX(1).aspectY(1).build());
            }
        });
    }

    private void disAlbum(String path) {
        // Asks the media scanner to index the file so it shows up in the device gallery.
        MediaScannerConnection.scanFile(this, new String[]{new File(path).getAbsolutePath()}, null, null);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_setting);
        nickEt = findViewById(R.id.nick_setting);
        alterLabel = findViewById(R.id.alter_label_my_setting);
        profile = findViewById(R.id.profile_setting);
        account = findViewById(R.id.account_user_info);
        name = findViewById(R.id.name_user_info);
        phone = findViewById(R.id.phone_user_info);
        bindWxLayout = findViewById(R.id.bind_wx_layout);
        wx = findViewById(R.id.bind_wx_user_info);
        accountContainer = findViewById(R.id.account_container);
        nameContainer = findViewById(R.id.name_container);
        accountLine = findViewById(R.id.account_line);
        nameLine = findViewById(R.id.name_line);

        btnSave = findViewById(R.id.btn_save);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 from the tag screen with result 2 reloads the tags from the presenter into the
        // shared list.
        if (requestCode == 5 && resultCode == 2) {
            labels.clear();
            labels.addAll(presenter.getDatas());
            adapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_SELECT_IMAGE || requestCode == REQUEST_CODE_CAMERA_IMAGE)) {
            MediaPicker.onMediaResult(resultCode, data, new Callback() {
                @Override
                public void onComplete(File file) {
                    // A null file is only logged, so headtrait and the preview keep their previous
                    // values.
                    if (file == null) {
                        Logger.e("UserInfoSettingActivity" + "文件选择获取失败");
                        return;
                    }

                    String path = file.getAbsolutePath();
                    disAlbum(path);

                    // This path is what save uploads, because isAlter was already set when the
                    // dialog opened.
                    headtrait = path;
                    Glide.with(profile.getContext())
                            .load(path)
                            .into(profile);
                }

                @Override
                public void onComplete(List<File> list) {
                }
            });
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The UCrop result only updates the preview and does not change headtrait.
            final Uri resultUri = UCrop.getOutput(data);
            profile.setImageURI(resultUri);
        }
    }

    @Override
    public void updataUserInfo() {
        // The presenter's reply can arrive after the activity has begun finishing, and in that
        // case the views are left untouched.
        if (!isFinishing()) {
            presenter.setProfile(profile);

            nickEt.setText(presenter.getShowNickInfo());

            account.setText(presenter.getShowAda());

            phone.setText(presenter.getShowPhone());

            name.setText(presenter.getShowName());

            wx.setText(presenter.getShowBindWx());

            labels.clear();
            labels.addAll(presenter.getDatas());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    private void unBindWxDialog() {
        // The right button ("是") confirms and calls presenter.unBindWx; the left button leaves the
        // binding as it is.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext, "", "是否解除微信绑定", "否", "是");
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setLeftBtnTextColor(R.color.btn_text_color);     // 否
        dialog.setRightBtnTextColor(R.color.btn_text_color);    // 是
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                presenter.unBindWx();
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
            }

        });
        dialog.show();

    }


    /**
     * Runs on the main thread so the TextView can be updated; the text comes from the presenter,
     * not from the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recommendUpdate(WxUpdata bean) {
        wx.setText(presenter.getShowBindWx());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerIfAbsent in onCreate so the destroyed activity no longer receives
        // events.
        EventBusUtils.unregisterIfPresent(this);
    }
}
