package com.bravimex.ir2.common.account.login;

import android.content.Context;

import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.home.GetUCGAuthorizationResp;
import com.bravimex.ir2.common.home.HomeRequest;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.UGCAuthorizationDialog;

/**
 * 用户上传内容(UGC)授权：授权状态来自服务器(1 已授权)，未授权时弹出授权协议，用户同意后提交服务器。
 */
public class UgcAuthManager {

    private static final UgcAuthManager INSTANCE = new UgcAuthManager();

    private int authorizationStatus;

    public static UgcAuthManager getInstance() {
        return INSTANCE;
    }

    public int getAuthorizationStatus() {
        return authorizationStatus;
    }

    /**
     * 获取授权状态；back 可为空，失败时以当前状态回调
     */
    public void fetchAuthorization(CheckBack back) {
        HomeRequest.findPermission(new OnResultListener<GetUCGAuthorizationResp>() {
            @Override
            public void onSuccess(GetUCGAuthorizationResp result) {
                if (RequestHelper.isSuccess(result.getCode())) {
                    authorizationStatus = "1".equals(result.havePermission) ? 1 : 0;
                }
                if (back != null) {
                    back.AuthBack(authorizationStatus);
                }
            }

            @Override
            public void onFailure(String message) {
                if (back != null) {
                    back.AuthBack(authorizationStatus);
                }
            }
        });
    }

    /**
     * 已授权直接回调 0；否则弹出授权协议，同意并提交成功后回调 0，取消则关闭弹窗不回调。
     * requestCode 标明请求来源(1001 设置，1002 创建/编辑菜谱)，两者流程相同。
     */
    public void requestAuthorization(Context context, int requestCode, CheckBack back) {
        if (authorizationStatus == 1) {
            back.AuthBack(0);
            return;
        }
        UGCAuthorizationDialog dialog = new UGCAuthorizationDialog(context);
        dialog.setUGCAuthorizationDialogClickListener(position -> {
            if (position != UGCAuthorizationDialog.UGCAuthorizationDialogClickListener.BTN_AGREE_YES) {
                dialog.dismiss();
                return;
            }
            HomeRequest.updatePermission(new OnResultListener<GetUCGAuthorizationResp>() {
                @Override
                public void onSuccess(GetUCGAuthorizationResp result) {
                    if (RequestHelper.isSuccess(result.getCode()) && "1".equals(result.havePermission)) {
                        authorizationStatus = 1;
                        dialog.dismiss();
                        back.AuthBack(0);
                    } else {
                        ToastUtils2.showShort(result.getMessage());
                    }
                }

                @Override
                public void onFailure(String message) {
                    ToastUtils2.showShort(message);
                }
            });
        });
        dialog.show();
    }

    public interface CheckBack {
        void AuthBack(int responseCode);
    }
}
