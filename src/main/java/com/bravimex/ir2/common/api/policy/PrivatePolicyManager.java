/*
 * Gates app start behind the privacy policy dialog. checkPolicy looks up an agreement flag for the
 * current version in the SpHelper store named show_dialog; if set, the callback runs at once,
 * otherwise the dialog opens and the callback and context wait in the shared instance until the
 * user chooses. Agreeing saves the flag and runs the callback; declining opens an exit dialog
 * whose confirm button exits the app. A second checkPolicy while a dialog is open replaces the
 * held callback.
 */
package com.bravimex.ir2.common.api.policy;

import android.content.Context;

import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.policy.PrivatePolicyInfo;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.widget.dialog.ExitBottomDialog;
import com.bravimex.ir2.common.widget.dialog.PrivatePolicyDialog;
import com.orhanobut.logger.Logger;

/**
 * 隐私政策弹窗管理类
 */
public class PrivatePolicyManager {
    /**
     * One shared instance. It holds the last context and callback passed to checkPolicy only while
     * the policy dialog waits for a choice.
     */
    private static PrivatePolicyManager instance;
    public int decision = -1; // 用户决策:0-同意隐私政策，1-不同意隐私政策
    private PolicyCallback callback;
    private Context context;
    private boolean showing = false; //是否已经显示隐私政策弹窗
    /**
     * Part of the stored key: with 1.0 the key is show_private_policy_dialog1.0, so a new value
     * asks again even after an earlier agreement.
     */
    private String version = "1.0";

    private PrivatePolicyManager() {
    }

    /**
     * 获取实例
     *
     * @return instance
     */
    public static synchronized PrivatePolicyManager getInstance() {
        if (instance == null) {
            instance = new PrivatePolicyManager();
        }
        return instance;
    }

    public static void updateReadPrivatePolicy(OnResultListener<Response> listener) {
        PolicyApi.updateReadPrivatePolicy(listener);
    }

    /**
     * 当前版本已同意过则直接回调，否则弹出隐私政策弹窗
     */
    public void checkPolicy(Context context, PolicyCallback policyCallback) {
        // Stored before the dialog opens because the click listener reads them later.
        this.callback = policyCallback;
        this.context = context;
        String policyVersion = version;
        if (!isPolicyShown(policyVersion)) {
            // With null info the text setters are skipped; this is the only call, so they never
            // run here.
            showPolicyDialog(context, null);
        } else {
            // Fields are cleared before onComplete so nothing is held once the check is done.
            this.callback = null;
            this.context = null;
            policyCallback.onComplete();
        }

    }

    private void showPolicyDialog(Context context, PrivatePolicyInfo privatePolicyInfo) {
        PrivatePolicyDialog dialog = new PrivatePolicyDialog(context);
        if (privatePolicyInfo != null) {
            dialog.setDialogTitle("" + privatePolicyInfo.title);
            dialog.setAgreeBtnTx("" + privatePolicyInfo.agreeBtnTitle);
            dialog.setCancelBtnTx("" + privatePolicyInfo.notAgreeBtnTitle);
            dialog.setContent("" + privatePolicyInfo.content);
            dialog.setPrivateStatementURl("" + privatePolicyInfo.privacyPolicyUrl);
            dialog.setPolicyStatementURL("" + privatePolicyInfo.userAgreementUrl);
        }
        dialog.setmPrivatePolicyClickListener(type -> {
            Logger.d("LCLoginActivity type-->" + type);
            if (type == 0) {
                decision = 0;
                //同意
                markPolicyShown(version);
                // Copied to a local so the fields can be cleared before onComplete runs.
                PolicyCallback agreedCallback = callback;
                callback = null;
                this.context = null;
                agreedCallback.onComplete();
            } else if (type == 1) {
                decision = 1;
                //不同意
                //退出应用
                ExitBottomDialog exitBottomDialog = new ExitBottomDialog(this.context);
                exitBottomDialog.setListener(type1 -> {
                    // Only choice 0 exits; for other choices this listener does nothing.
                    if (type1 == 0) {
                        dialog.dismiss();
                        ViewManager.getInstance().exitApp(this.context);
                    }
                });
                exitBottomDialog.show();
            }

        });
        dialog.show();

    }



    public void markPolicyShown(String version) {
        SpHelper.getInstance("show_dialog").putBoolean("show_private_policy_dialog" + version, true);
    }


    // 检查该版本的隐私政策是否已同意
    public boolean isPolicyShown(String version) {
        // Defaults to false, so on a first run with no stored key the dialog is shown.
        return SpHelper.getInstance("show_dialog").getBoolean("show_private_policy_dialog" + version, false);
    }

    public interface PolicyCallback {
        /**
         * 业务处理完成后的回调
         */
        public void onComplete();
    }

}
