/*
 * Settings screen: onCreate sets up the title bar and content layout, then initViews binds the
 * widgets, initDatas creates the SettingPresenter and fills in the account, cache size and version
 * texts, and bindEvents wires each row's click handler. onStart passes the profile image view to
 * the presenter and rereads the nickname from local storage each time the screen becomes visible,
 * so edits made on other screens show on return. The UGC authorization row is shown only when both
 * DeviceStateHelper checks pass, and its status text is filled in from UgcAuthManager after an
 * asynchronous fetch. Logout clears the stored login flag and user id and routes to the login
 * screen. When smart cooking is active, it first asks for confirmation and stops cooking.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.DeviceStateHelper;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.widget.CircleImageView;
import com.bravimex.ir2.common.widget.dialog.CancellationAccountDialog;
import com.bravimex.ir2.common.widget.dialog.ErrorDialog;
import com.bravimex.ir2.common.widget.dialog.LoadingDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.SettingContract;
import com.bravimex.ir2.my.presenter.SettingPresenter;

/**
 * Registered under the same path string that startActivity builds, so the two must stay identical
 * for navigation to resolve.
 */
@Route(path = "/my/SettingActivity")
public class SettingActivity extends BaseTitleBarActivity implements SettingContract.View {
    private TextView account, nick, cacheSize, versions, qaVersions, authorStateTv, authorStateRemindTv, accountCancellationTv;
    private LinearLayout ugcStatementContainer, ugcStatementLl;
    private RelativeLayout clearCache;
    private Button btnQuitLogin;
    private CircleImageView profile;
    private SettingPresenter presenter;
    /**
     * Stays -1 until the authorization fetch callback in initDatas stores the manager's status;
     * the code treats only 1 as authorized.
     */
    private int authorState = -1;
    /**
     * Created only when the UGC branch of initDatas runs, so it stays null otherwise; onDestroy
     * checks for that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Opens this screen through the router by path rather than an explicit Intent, so callers need
     * no Context.
     */
    public static void startActivity() {
        ARouter.getInstance().build("/my/SettingActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.setting));
        // The layout must be inflated before initViews, or every findViewById there would return
        // null.
        setContentLayout(R.layout.activity_setting);
        initViews();
        // initDatas must run after initViews because it writes into the bound TextViews and
        // containers.
        initDatas();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext,"皇后锅_设置","我的","设置");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps a loading dialog that is still showing from outliving the
        // activity window; the null check covers screens where the UGC branch never created it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // presenter is assigned in initDatas during onCreate, which always runs before onStart, so
        // it is non-null here.
        presenter.setProfile(profile);
        nick.setText(ReadLocalFileUtils.getNickName());
    }

    /**
     * 初始化view
     */
    private void initViews() {
        account = findViewById(R.id.account_setting);
        nick = findViewById(R.id.name_setting);
        btnQuitLogin = findViewById(R.id.btn_quit_login_setting);
        profile = findViewById(R.id.profile_setting);
        cacheSize = findViewById(R.id.cache_size_setting);
        clearCache = findViewById(R.id.clear_cache_setting);
        versions = findViewById(R.id.versions_setting);
        qaVersions = findViewById(R.id.qa_versions_setting);
        authorStateTv = findViewById(R.id.ugc_author_statement_state);
        authorStateRemindTv = findViewById(R.id.ugc_author_statement_remind_label);
        ugcStatementContainer = findViewById(R.id.ugc_author_state_container);
        ugcStatementLl = findViewById(R.id.ugc_author_statement_ll);
        accountCancellationTv = findViewById(R.id.account_cancellation_tv);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        presenter = new SettingPresenter(this, this);
        account.setText(presenter.getShowAccountInfo());
        cacheSize.setText(presenter.CacheSize());
        versions.setText(presenter.getShowVersionInfo());
        // The QA version label is hidden on every path; only the regular version text is shown.
        qaVersions.setVisibility(View.GONE);

        /**
         * 满足条件时显示UGC授权入口并获取授权状态
         */
        if (DeviceStateHelper.isTypeOne() && DeviceStateHelper.isStatusOff()) {
            ugcStatementContainer.setVisibility(View.VISIBLE);
            authorStateRemindTv.setVisibility(View.VISIBLE);
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            // The callback's own status argument is ignored; the status is read back from the
            // manager singleton instead.
            UgcAuthManager.getInstance().fetchAuthorization(status -> {
                loadingDialog.dismiss();
                authorState = UgcAuthManager.getInstance().getAuthorizationStatus();
                // Any value other than 1, including the initial -1, falls into the unauthorized
                // branch with a clickable arrow.
                boolean isAuthored = authorState == 1;
                if (isAuthored) {
                    authorStateTv.setEnabled(false);
                    authorStateTv.setText(R.string.text_setting_ugc_authored);
                } else {
                    authorStateTv.setEnabled(true);
                    authorStateTv.setText(R.string.text_setting_ugc_unauthored);
                    authorStateTv.setCompoundDrawablePadding(10);
                    // setCompoundDrawables draws a drawable only within the bounds already set on
                    // it, so the 18x30 bounds on the next line are what make the arrow visible.
                    Drawable drawable_after_down = getResources().getDrawable(com.bravimex.ir2.my.R.drawable.enter);
                    drawable_after_down.setBounds(0, 0, 18, 30);
                    authorStateTv.setCompoundDrawables(null, null, drawable_after_down, null);
                }
            });
        } else {
            ugcStatementContainer.setVisibility(View.GONE);
            authorStateRemindTv.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定事件
     */
    private void bindEvents() {
        // The title bar's back icon closes only this screen.
        titleBar_leftIcon.setOnClickListener(view -> finishActivity());
        findViewById(R.id.enter_userinfo_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","个人资料","点击","链接","皇后锅_设置");
            RouteUtils.navigate("/my/UserInfoSettingActivity");
        });
        findViewById(R.id.question_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","常见问题","点击","链接","皇后锅_设置");
            ToWebActivityHelper.putUrl(IrUrls.commonProblemUrl);
        });
        findViewById(R.id.sale_service_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","售后服务","点击","链接","皇后锅_设置");
            RouteUtils.navigate("/my/SaleServiceSettingActivity");
        });
        findViewById(R.id.relation_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","联系我们","点击","链接","皇后锅_设置");
            RouteUtils.navigate("/my/RelationSettingActivity");
        });
        findViewById(R.id.feedback_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","意见反馈","点击","链接","皇后锅_设置");
            RouteUtils.navigate("/my/FeedbackSettingActivity");
        });
        findViewById(R.id.recommend_friends_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","推荐给好友","点击","链接","皇后锅_设置");
            share();
        });

        findViewById(R.id.user_service_agreement).setOnClickListener(v -> {
            ToWebActivityHelper.jsOpenWebActivity("https://pages.vendor.example/121/10/2/1635832605767.html", "", getString(com.bravimex.ir2.common.R.string.text_dialog_policy));
        });
        findViewById(R.id.privacy_policy).setOnClickListener(v -> {
            ToWebActivityHelper.jsOpenWebActivity("https://pages.vendor.example/121/10/2/1635819135331.html", "", getString(com.bravimex.ir2.common.R.string.text_dialog_private));
        });

        findViewById(R.id.comment_setting).setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","去好评","点击","链接","皇后锅_设置");
            // startActivity throws when no installed app handles the market: scheme; the catch
            // turns that into a toast instead of a crash.
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK launches the store in its own task rather than on top of this settings
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils2.showShort("您的手机没有安装应用宝市场");
                e.printStackTrace();
            }
        });

        findViewById(R.id.system_permissions).setOnClickListener(v -> {
            RouteUtils.navigate("/my/SystemPermissionsActivity");
        });

        findViewById(R.id.recipes_upload_policy).setOnClickListener((v) -> {
            ToWebActivityHelper.jsOpenWebActivity("https://pages.vendor.example/121/10/4/1637199858860.html", "", mContext.getString(com.bravimex.ir2.common.R.string.dialog_ugc_upload_standard));
        });
        /**
         * UGC
         */
        ugcStatementLl.setOnClickListener(view -> {
            // An already authorized user only sees the agreement page; returning here keeps the
            // authorization request from being shown again.
            if (UgcAuthManager.getInstance().getAuthorizationStatus() == 1) {
                ToWebActivityHelper.jsOpenWebActivity("https://pages.vendor.example/121/10/4/1637199774940.html", "", mContext.getString(com.bravimex.ir2.common.R.string.dialog_ugc_authorization_title));
                return;
            }
            /**
             * 请求授权协议弹窗
             */
            UgcAuthManager.getInstance().requestAuthorization(mContext, 1001, i -> {
                if (i == 0) {
                    authorStateTv.setEnabled(false);
                    authorStateTv.setText(R.string.text_setting_ugc_authored);
                    authorStateTv.setCompoundDrawables(null, null, null, null);
                }
            });
        });

        /**
         * 注销
         */
        btnQuitLogin.setOnClickListener(view -> {
            // The sheet has a single item, so the click callback does not check the position; any
            // item click means confirm.
            MBaseBottomDialog dialog = new MBaseBottomDialog(this);
            dialog.addItemView("确认退出", -1, R.color.color_red);
            dialog.show();
            dialog.setOnMBaseBottomDialogItemOnClick((view1, view2, position, type, mbaseBottomDialog) -> {
                // During smart cooking, logout goes through a second confirmation, because it also
                // has to stop the cooking session.
                if (BaseApplication.getInstance().isSmartCooking()) {
                    exitDialog();
                } else {
                    /**
                     * 非智能烹饪模式下，直接退出登录
                     */
                    RouteUtils.navigate("/login/LoginActivity");
                    WriteLocalFileUtils.putIsLogin(false);
                    WriteLocalFileUtils.putUserId("");
                    finishAllActivity();
                }
            });
        });


        /**
         * 清理缓存
         */
        clearCache.setOnClickListener(v -> {
            AnalyticsHelper.trackClick(mContext,"皇后锅_点击设置导航","清理缓存","点击","链接","皇后锅_设置");

            // The dialog serves as a confirmation: the left button clears the cache and the right
            // one cancels without a callback.
            ErrorDialog dialog = new ErrorDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent("缓存的图片和视频内容将会被清除，下次查看需要连接网络才能正常浏览");
            dialog.setBtnLeft("清除");
            dialog.setBtnRight("取消");
            dialog.setOnLeftCallBack(() -> {
                // After clearing, the saved URL-path mapping is reset to null and the size is read
                // again, so the label shows the size that is left rather than the old value.
                presenter.clearCache();
                //清除url路径映射缓存
                WriteLocalFileUtils.putUrlPathBeanMap(null);
                cacheSize.setText(presenter.CacheSize());
                ToastUtils2.showShort("缓存已清理");
            });
            dialog.show();
        });

        accountCancellationTv.setOnClickListener(view -> {
            // The cancellation dialog handles the whole account-cancellation flow itself; this
            // screen only shows it.
            CancellationAccountDialog cancellationAccountDialog = new CancellationAccountDialog(this);
            cancellationAccountDialog.show();
        });

    }

    private void exitDialog() {
        // Arguments are an empty title, the message, then the left (cancel) and right (exit)
        // button texts.
        MBaseSimpleDialog mBaseSimpleDialog = new MBaseSimpleDialog(mContext, "", "退出登录会终止您当前的智能菜谱烹饪，是否退出？", "取消", "退出");
        mBaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mBaseSimpleDialog.setMessageTextColor(R.color.gray_33);
        mBaseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
                //什么都不干
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                // The device is put into standby over BLE first, then the app leaves smart cooking
                // and closes the floating window, and only then come the same logout steps as the
                // non-cooking path.
                BleHelper.enterStandby();
                BaseApplication.getInstance().exitSmartCooking();
                FloatView.getInstance(mContext.getApplication()).close();
                RouteUtils.navigate("/login/LoginActivity");
                WriteLocalFileUtils.putIsLogin(false);
                WriteLocalFileUtils.putUserId("");
                finishAllActivity();
            }
        });
        mBaseSimpleDialog.show();
    }

    private void share() {
        // Uri.Builder encodes the three utm query parameters when it appends them to the share
        // page URL; the result goes to the share dialog with a title, a description and no image.
        Uri.Builder uriBuilder = Uri.parse("http://www.vendor.example/vendorapp/index/mobileapp/mobileapp13/ir2apps.html").buildUpon();
        uriBuilder.appendQueryParameter("utm_source", "VendorIRQueen");
        uriBuilder.appendQueryParameter("utm_medium", "Setting");
        uriBuilder.appendQueryParameter("utm_content", "Recommend");

        ShareDialogHelper.showShareDialog(getSupportFragmentManager(), "厂商皇后厨房", "分享美食扩散幸福的味道", null,
                uriBuilder.toString());
    }
}
