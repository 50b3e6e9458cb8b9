/*
 * Shows a bottom-anchored dialog that asks the user to grant permissions from the system settings.
 * The confirm button dismisses the dialog and opens this app's details page in system settings
 * with startActivityForResult, using REQUEST_PERMISSIONS_CODE. The cancel button only dismisses
 * the dialog. Both buttons then tell the optional ExitClickListener which one was pressed. The
 * context must be an Activity, because the confirm handler casts it to one.
 */
package com.tk.mediapicker.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tk.mediapicker.R;

/**
 * 权限提示dialog
 */
public class PermissionsDialog extends Dialog {
    private View view;
    private Context mContext;
    /**
     * Request code for the settings screen; the host Activity can match it in onActivityResult to
     * know the user has come back from settings.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 3223;
    private Button trueBtn;
    private Button cancelBtn;

    /**
     * The content view is already set in the constructor, so this works at any time after
     * construction; a null argument keeps the layout's own text.
     */
    public void setContent(String content) {
        if (content != null) {
            ((TextView) this.findViewById(R.id.id_tv_content)).setText(content);
        }
    }

    private String content;

    /**
     * click receives one of the two constants below, not an Android view id.
     */
    public interface ExitClickListener {
        int BTN_AGREE = 0;
        int BTN_CANCEL = 1;

        void click(int viewId);
    }

    private ExitClickListener listener;

    public void setListener(ExitClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the default layout and style, full screen width and a height that wraps the content.
     */
    public PermissionsDialog(@NonNull Context context) {
        this(context, R.layout.dialog_permissions_setting, R.style.dialog_bottom_exit, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
    }

    /**
     * Animations and gravity are applied after super.show(), so they are set again on every show.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogInOut);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 构造方法
     *
     * @param context       上下文对象
     * @param layout        要显示的view布局
     * @param style         弹窗的style
     * @param width         弹窗宽度
     * @param height        弹窗高度
     */
    public PermissionsDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        this.mContext = context;
        // The layout must contain btn_true and btn_cancel, otherwise findViewById returns null and
        // the click setup below throws a NullPointerException.
        view = View.inflate(context, layout, null);
        setContentView(view);
        //点击外部不可取消
        setCanceledOnTouchOutside(true);
        // Called last, so the back key does not cancel the dialog.
        setCancelable(false);
        // The window attributes are edited and then written back, because changing lp alone does
        // not resize the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //弹窗宽度
        lp.width = width;
        //弹窗高度
        lp.height = height;
        getWindow().setAttributes(lp);

        /**
         * 弹窗的确定按钮
         */
        trueBtn = (Button) findViewById(R.id.btn_true);
        /**
         * 弹窗的取消按钮
         */
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener always sees it
            // closed.
            PermissionsDialog.this.dismiss();
            if (null != listener) {
                listener.click(ExitClickListener.BTN_CANCEL);
            }
        });
        trueBtn.setOnClickListener(v -> {
            PermissionsDialog.this.dismiss();
            //进入设置系统应用权限界面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" URI points the settings intent at this app's own details page; the
            // cast on the following line throws if mContext is not an Activity.
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            ((Activity) mContext).startActivityForResult(intent, REQUEST_PERMISSIONS_CODE);
            if (null != listener) {
                listener.click(ExitClickListener.BTN_AGREE);
            }
        });
    }

}
