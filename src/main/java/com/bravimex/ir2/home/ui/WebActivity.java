/*
 * A routed screen that shows a web page under an optional title bar and can switch to an embedded
 * video player. onCreate reads the page address, title and nav flag from the launching intent,
 * then loads the page and registers a script callback whose integer type codes drive the native
 * side: closing, titles, opening or loading pages, the loading dialog, saving or sharing images,
 * and video playback. While a video plays, the web layout is hidden and the video container is
 * shown. Closing the video or stopping the screen resets the player. Orientation changes move the
 * player frame between its small container and the root container and toggle fullscreen.
 */
package com.bravimex.ir2.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.IROpenWebData;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.WebContract;
import com.bravimex.ir2.home.presenter.WebPresenter;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

@Route(path = "/home/WebActivity")
public class WebActivity extends BaseWebViewActivity implements WebContract.View{

    public static final String TITLE = "title";
    public static final String URL = "url";

    // 自定义属性
    private String url;
    private String title;
    private String isNav;

    // 自定义view
    private LinearLayout viewWeb;

    private FrameLayout rootcontainer;
    private FrameLayout videoContainer;
    /**
     * Frame holding the player; this, not videoView, is what orientation changes move between
     * videoContainer and rootcontainer.
     */
    private FrameLayout videoview;
    private SuperPlayerView videoView;  // 自定义的播放界面
    private View loadingView;       // loading view
    private ImageView coverImage;
    private ImageButton stopPlayImage;
    private ImageButton close;

    private WebPresenter presenter;

    public WebActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
        barweb = (RelativeLayout) findViewById(R.id.bar_web);
        btnBack = (TextView) findViewById(R.id.btn_bar_left);
        titletv = (TextView) findViewById(R.id.bar_title);
        rootcontainer = findViewById(R.id.root_container);
        viewWeb = (LinearLayout) findViewById(R.id.view_web);
        initVideo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initDatas and bindEvents run after super.onCreate and use barweb, titletv, btnBack,
        // mJsInterface, mWebView and mLoadingDialog, so these must be assigned by then.
        super.onCreate(savedInstanceState);
        //获取WebActivity传递的url,title
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("weburl");
            title = intent.getStringExtra("webtitle");
            isNav= intent.getStringExtra("webisNav");
        }
        initDatas();
        bindEvents();
    }

    private void initVideo() {
        videoView = findViewById(R.id.superVodPlayerView);
        loadingView = findViewById(R.id.loading_view);
        stopPlayImage = findViewById(R.id.cover_stop_play);
        close = findViewById(R.id.dialog_video_close);
        videoContainer = findViewById(R.id.video_container);
        videoview = findViewById(R.id.view_video);
        // Hides the player and its close button and brings the web layout back; the next video
        // needs a fresh type 10 callback to start.
        close.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.resetPlayer();
                close.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);
                viewWeb.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindEvents() {
        // 返回按钮
        btnBack.setOnClickListener(v -> onBackPressed());
        // Script callbacks are posted to the UI thread so every view change below runs on the main
        // thread; type codes without a case, such as 7, are ignored.
        mJsInterface.setJSCallBack((type, data) -> runOnUiThread(() -> {
            switch (type) {
                case 3:
                    // data is the JSON consumed by setNav, which opens another web screen rather
                    // than reloading this one.
                    setNav(data);
                    break;
                case 1:
                    finish();
                    break;
                case 2:
                    barweb.setVisibility(View.VISIBLE);
                    titletv.setText(data);
                    getWindow().getDecorView().invalidate();
                    break;
                case 4:
                    // Unlike type 3, this loads the address into the current web view.
                    mWebView.loadUrl(data);
                    break;
                case 5:
                    // The isShowing checks make repeated show or hide requests harmless.
                    if (!mLoadingDialog.isShowing()) {
                        mLoadingDialog.show();
                    }
                    break;
                case 6:
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    break;
                case 8:
                    saveImage(data);
                    break;
                case 9:
                    shareView(data);
                    break;
                case 10:
                    viewWeb.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);
                    close.setVisibility(View.VISIBLE);
                    // data is used directly as the video address, for example a request of type 10
                    // with an mp4 link hides the page and starts that file in the player.
                    SuperPlayerModel playModel = new SuperPlayerModel();
                    playModel.url = data;
                    videoView.playWithModel(playModel);
                    videoView.onResume();
                    break;
                default:
                    break;
            }
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            // Playback does not survive leaving the screen, so after returning the page must
            // request the video again.
            videoView.resetPlayer();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, including undefined, is handled as landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onPortraitChanged();
        } else {
            onLandscapeChanged();
        }
    }

    private void onLandscapeChanged() {
        close.setVisibility(View.GONE);
        // A view can have only one parent, so it is detached first; addView would throw if it were
        // still attached.
        ViewGroup parent = (ViewGroup) videoview.getParent();
        if (parent != null) {
            parent.removeView(videoview);
        }
        rootcontainer.addView(videoview);
        // The close button is hidden in fullscreen and shown again by onPortraitChanged.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void onPortraitChanged() {
        close.setVisibility(View.VISIBLE);
        ViewGroup parent = (ViewGroup) videoview.getParent();
        if (parent != null) {
            parent.removeView(videoview);
        }
        videoContainer.addView(videoview);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果全屏，切换为竖屏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 数据初始化
     *
     */
    private void initDatas() {
        if (!TextUtils.isEmpty(title)) {
            barweb.setVisibility(View.VISIBLE);
            titletv.setText(title);
        }
        // url comes straight from the intent extra and may be null when the extra was not
        // supplied.
        startLoadUrl(url);
        presenter = new WebPresenter(this, this);
        if (!url.equals(IrUrls.customizeUrl) && !url.equals(IrUrls.searchUrl) && !url.equals(IrUrls.classUrl)
                && !url.equals(IrUrls.cookingUrl) && !url.equals(IrUrls.funFoodUrl)) {
            url.equals(IrUrls.indexUrl);
        }
    }

    @Override
    public void setPresenter(WebContract.Presenter presenter) {

    }

    protected void setNav(String data) {
        // The JSON is parsed into IROpenWebData, whose address, nav flag and title are handed to
        // the helper that opens the next web screen.
        IROpenWebData iROpenWebData = DataParseUtil.parseObject(data, IROpenWebData.class);
        ToWebActivityHelper.jsOpenWebActivity(iROpenWebData.getUrl(), iROpenWebData.getHaveNav(), iROpenWebData.getNavTitle());
    }
}
