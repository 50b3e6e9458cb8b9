/*
 * Shared base for the app's activities. onCreate registers the activity with ViewManager, builds
 * the wait dialog and keeps the screen on; it joins the EventBus only when a subclass says to, and
 * onDestroy undoes these steps. onResume and onPause share BaseApplication's backstage and
 * maintenance flags, so coming back from the background sends one maintenance check, which can
 * close every activity. getPermissions is the common permission flow behind callPhone, the
 * Bluetooth helpers and the float window, with SpHelper flags choosing between the system prompt
 * and a settings dialog. The class also has toolbar setup, fragment transaction helpers and result
 * routing for share and settings returns.
 */
package com.bravimex.ir2.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.helper.PhoneHelper;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.share.QQShareUtil;
import com.bravimex.ir2.common.share.WeiboShareUtil;
import com.bravimex.ir2.common.utils.ActivityInitUtils;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseWaitDialog;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.common.widget.floatwindow.FloatWindowUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.Tencent;
import com.tk.mediapicker.ui.dialog.PermissionsDialog;

@Keep
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Self-reference set in onCreate, used as the context by lambdas and dialogs.
     */
    public BaseActivity mContext;
    /**
     * Created in onCreate and dismissed in onDestroy. It is null before onCreate, which the show
     * and hide helpers check.
     */
    private MBaseWaitDialog mBaseWaitDialog = null;
    /**
     * Created on the first getPermissions call that reaches the system prompt, then reused for
     * later requests.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityInitUtils.init(this);
        // ViewManager tracks the activity so finishAllActivity can reach it; onDestroy hands it
        // back through ViewManager.finishActivity.
        ViewManager.getInstance().addActivity(this);
        mBaseWaitDialog = new MBaseWaitDialog(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Keeps the display awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setFloatViewOnClickListener();
        // Registers only when a subclass overrides doRegisterEventBus to return true; onDestroy
        // checks the same method before unregistering.
        if (doRegisterEventBus()) {
            registerEventBus();
        }
    }


    private void setFloatViewOnClickListener() {
        // Every activity creation installs an empty click listener on the shared FloatView.
        FloatView floatView = FloatView.getInstance(getApplication());
        floatView.setOnClickFloatViewListener(new FloatView.OnClickFloatViewListener() {
            @Override
            public void onClickListener(View view) {
            }
        });
    }

    /**
     * Shorthand for findViewById. The return type is inferred from the assignment target, so
     * callers write no cast.
     */
    protected <T extends View> T $(@IdRes int id) {
        return super.findViewById(id);
    }

    /**
     * Hook run from onActivityResult for request code 3223, the return from the permission
     * settings page. Empty here; subclasses override it to check again.
     */
    protected void getPermissionsBack() {
    }

    /**
     * Hook run by getBLEStateChange after location permission is granted in BLE state 5. Empty by
     * default.
     */
    protected void getBLEStateONDoNext() {

    }

    private void registerEventBus() {
        EventBusUtils.registerIfAbsent(this);
    }

    private void unRegisterEventBus() {
        EventBusUtils.unregisterIfPresent(this);
    }


    @Override
    protected void onDestroy() {
        // Dismissed before the window is torn down, so the dialog is not left attached to a
        // destroyed activity.
        if (mBaseWaitDialog != null && mBaseWaitDialog.isShowing()) {
            mBaseWaitDialog.dismiss();
        }
        // Same check as in onCreate, so only activities that registered will unregister.
        if (doRegisterEventBus()) {
            unRegisterEventBus();
        }
        super.onDestroy();
        ViewManager.getInstance().finishActivity(this);
        // Share helper state is cleared each time any activity is destroyed.
        QQShareUtil.clear();
        WeiboShareUtil.clear();
    }

    protected void finishAllActivity() {
        ViewManager.getInstance().finishAllActivity();
    }

    /**
     * 处理返回事件
     *
     */
    protected void popFragment() {
        // More than one entry is required because the first fragment added through addFragment or
        // replaceFragment is on the back stack itself. With a count of 2 the stack pops back to
        // the first fragment; with a count of 1 the activity finishes rather than leaving an empty
        // container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * 初始化Toolbar
     *
     * @param toolbar
     * @param hiddenTitle 是否隐藏标题
     */
    protected void setupToolBar(Toolbar toolbar, boolean hiddenTitle) {
        // Must be called with a toolbar from the current layout. The title is hidden only when
        // hiddenTitle is true; otherwise the default display options stay.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back); //toolbar的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // 是否隐藏标题
            if(hiddenTitle)
                actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * 处理分享回调及权限设置页返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both share SDKs see every result first, whatever the request code, before the switch
        // handles specific codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, QQShareUtil.shareUiListener);
        WeiboShareUtil.getInstance(this).mShareHandler
                .doResultIntent(data, WeiboShareUtil.shareCallback);
        switch (requestCode) {
            // QQ
            case 10100:
                // For the QQ request code, only these three result codes are passed to
                // handleResultData; any other code reaches only super.
                if ((resultCode == 10103) ||
                        (resultCode == 10104) ||
                        (resultCode == 11103)) {
                    Tencent.handleResultData(data, QQShareUtil.shareUiListener);
                }
                break;
            case 3223:
                getPermissionsBack();
                break;
            default:
                break;
        }
        // Called last so fragments and other result consumers still receive every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back presses go through finishActivity, so a subclass can change back behaviour by
        // overriding that one method.
        finishActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the system back key.
        onBackPressed();
        return true;
    }

    /**
     * 当前Activity是否需要注册EventBus
     *
     * @return
     */
    protected boolean doRegisterEventBus() {
        return false;
    }

    public void finishActivity() {
        // Calls the platform back handling directly; calling this class's onBackPressed here would
        // loop back into this method.
        super.onBackPressed();
    }


    /**
     * 显示等待对话框
     */
    public void showWaitDialog() {
        // A null message is passed straight on to MBaseWaitDialog.show.
        showWaitDialog(null);
    }

    /**
     * 显示等待对话框
     *
     * @param message
     */
    public void showWaitDialog(String message) {
        // Skipped while finishing so no dialog opens on a closing window. The isShowing check
        // makes repeated calls show it only once.
        if (!isFinishing()) {
            if (mBaseWaitDialog != null && !mBaseWaitDialog.isShowing()) {
                mBaseWaitDialog.show(message);
            }
        }
    }

    /**
     * 消除显示
     */
    public void hideWaitDialog() {
        // Same guards as showWaitDialog, so hiding is skipped once the activity is finishing or
        // when nothing is shown.
        if (!isFinishing()) {
            if (mBaseWaitDialog != null && mBaseWaitDialog.isShowing()) {
                mBaseWaitDialog.dismiss();
            }
        }
    }

    /***
     * 错误信息显示
     */
    public void showToast(String str) {
        ToastUtils2.showShort(str);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when onPause marked the app as in the background and no maintenance screen is
        // active. The flag is cleared before the request, so other activities resumed while it is
        // pending send no second check.
        if(BaseApplication.getInstance().isBackstage() && !BaseApplication.getInstance().isSystemMaintain()){
            BaseApplication.getInstance().setBackstage(false);
            RequestApi.systemMaintain(new OnResultListener<String>() {
                @Override
                public void onError(int code, String msg) {
                    // A failed request counts as no maintenance.
                    BaseApplication.getInstance().setSystemMaintain(false);
                }
                @Override
                public void onSuccess(String result) {
                    // The body should be the text true or false, possibly with newlines: "true\n"
                    // becomes "true" and opens the maintenance screen, and anything else parses as
                    // false.
                    if(Boolean.parseBoolean(result.replace("\n", ""))){
                        BaseApplication.getInstance().setSystemMaintain(true);
                        // Navigation comes first, so the maintenance screen exists before every
                        // tracked activity is finished.
                        RouteUtils.navigate("/main/SystemMaintainActivity");
                        finishAllActivity();
                    }else{
                        BaseApplication.getInstance().setSystemMaintain(false);
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While maintenance is on, the backstage flag stays false, so onResume sends no more
        // checks until maintenance is cleared.
        if(!BaseApplication.getInstance().isSystemMaintain()){
            BaseApplication.getInstance().setBackstage(true);
        }
    }

    public MBaseWaitDialog getmBaseWaitDialog() {
        return mBaseWaitDialog;
    }

    @SuppressLint("CheckResult")
    public void getPermissions(String message, boolean isalreadyrequested,
                               BaseCallBack listener, boolean isfinish, String... permissions) {
        // Only permissions[0] is checked up front, so the array needs at least one entry; if it is
        // granted, the listener runs at once.
        if (getPackageManager().checkPermission
                (permissions[0], getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            // 已获得该权限
            if (null != listener) {
                listener.getPermissionsSuccess();
            }
        } else {
            // isalreadyrequested, read from an SpHelper flag by callers, picks between the system
            // prompt and going straight to the settings dialog.
            if (isalreadyrequested) {
                if (rxPermissions == null) {
                    rxPermissions = new RxPermissions(this);
                }
                // Time is taken before the prompt. A permanent denial within 600 ms of the request
                // leads to the settings dialog; a slower one finishes the activity only when
                // isfinish is true.
                long clickTime = System.currentTimeMillis();
                // requestEach emits one result per permission, so with several granted permissions
                // the listener can run more than once.
                rxPermissions.requestEach(permissions).subscribe(
                        permission -> {
                            if (permission.granted) {
                                // 获得权限
                                if (null != listener) {
                                    listener.getPermissionsSuccess();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 被拒绝，仍可再次询问
                                if (isfinish) {
                                    // Denied but still askable: the activity closes only when the
                                    // caller asked for it.
                                    finish();
                                }
                            } else {
                                // 不再弹窗
                                if (System.currentTimeMillis() - clickTime < 600) {
                                    // 很快被拒绝时引导去设置
                                    showPermissionsSettingDialog(message);
                                } else {
                                    if (isfinish) {
                                        finish();
                                    }
                                }
                            }
                        });
            } else {
                // The system prompt is never shown on this path; the user is sent straight to the
                // settings explanation.
                showPermissionsSettingDialog(message);
            }
        }
    }

    protected void addFragment(@NonNull BaseFragment fragment, @IdRes int frameId) {
        AppUtils.requireNonNull(fragment);
        // The tag and the back-stack name are both the simple class name, so two instances of one
        // fragment class share a tag. commitAllowingStateLoss lets this run after state is saved,
        // but then the change is lost if the activity is recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .add(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 替换Fragment
     *
     * @param fragment
     * @param frameId
     */
    protected void replaceFragment(@NonNull BaseFragment fragment, @IdRes int frameId) {
        AppUtils.requireNonNull(fragment);
        // Unlike addFragment, this removes the fragments already in the container. The transaction
        // is still on the back stack, so popFragment can bring them back.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 移除Fragment
     *
     * @param fragment
     */
    protected void removeFragment(@NonNull BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        // Not added to the back stack, so the back key does not undo the removal.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment
     */
    protected void hideFragment(@NonNull BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        // Changes visibility only; the fragment stays attached, and the change is not on the back
        // stack.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 显示Fragment
     *
     * @param fragment
     */
    protected void showFragment(@NonNull BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        // Reverses hideFragment. It is also not on the back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    protected void callPhone(final String phone) {
        // The SpHelper flag under permissions_checked decides whether the system prompt may
        // appear. On grant, a confirmation dialog follows, not a direct call. isfinish is false,
        // so a denial leaves the activity open.
        getPermissions(getString(R.string.text_permission_call_phone_content),
                SpHelper
                        .getSp
                                ("permissions_checked").getBoolean("permissions_call_phone"),
                () -> PhoneHelper.showCallConfirmDialog(mContext, phone),
                false, Manifest.permission.CALL_PHONE);
    }

    protected void showPermissionsSettingDialog(String message) {
        // Builds a new dialog on every call, with the given message and a listener that does
        // nothing.
        PermissionsDialog dialog = new PermissionsDialog(mContext);
        dialog.setContent(message);
        dialog.setListener(which -> {});
        dialog.show();
    }

    /**
     * 获取蓝牙状态并作相应的处理
     */
    public void getBLEStateChange() {
        // BLE state 5 leads to the location permission and then getBLEStateONDoNext. State 4 leads
        // to the location-then-Bluetooth dialog flow. Other states are ignored.
        IRBLEService.getInstance().getBLEStateChange(state -> {
            if (state.getCurrentState() == 5) {
                getPermissions(getString
                                (R.string.text_permission_access_fine_location_content),
                        SpHelper.getSp
                                ("permissions_checked").getBoolean("permissions_location"),
                        () -> getBLEStateONDoNext(), false, Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (state.getCurrentState() == 4) {
                showBluetoothONDialog();
            }
        });

    }

    /**
     * 检查定位权限后提示开启蓝牙
     */
    public void showBluetoothONDialog() {
        // Location permission has to be granted before the Bluetooth enable dialog appears.
        getPermissions(getString(R.string.text_permission_access_fine_location_content),
                SpHelper
                        .getSp
                                ("permissions_checked").getBoolean("permissions_location"),
                () -> showBluetoothDialog(), false, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void showBluetoothDialog() {
        // The dialog has an empty title. The left button does nothing, and the right button asks
        // the system to turn Bluetooth on.
        MBaseSimpleDialog mBaseSimpleDialog = new MBaseSimpleDialog(mContext, "",
                getString(R.string.text_permission_bluetooth_content), getString(R.string.text_open_bluetooth_cancel), getString(R.string.text_open_bluetooth_true));
        mBaseSimpleDialog.setMessageGravity(Gravity.CENTER);
        mBaseSimpleDialog.setMessageTextColor(R.color.gray_33);
        mBaseSimpleDialog.setLeftBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setRightBtnTextColor(R.color.btn_text_color);
        mBaseSimpleDialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 101 has no case in onActivityResult, so its result reaches only the
                // share SDK calls and super.
                startActivityForResult(enableBtIntent, 101);
            }

            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
            }
        });
        mBaseSimpleDialog.show();
    }

    public void addFloatWindowPermission() {
        // Without the stored permissions_system_alert_window flag, the user sees only the
        // explanation dialog. With it, the overlay permission is requested only when
        // FloatWindowUtils reports that it is missing.
        if (!SpHelper.getSp("permissions_checked")
                .getBoolean("permissions_system_alert_window")) {
            showPermissionsSettingDialog(getString
                    (R.string.text_float_window_content));
        } else {
            if (!FloatWindowUtils.checkPermission(this)) {
                FloatWindowUtils.applyPermission(this);
            }
        }
    }

}
