/*
 * Shows a dialog anchored to the bottom of the screen that offers to open this app's page in
 * system settings. When its confirm button is pressed, it dismisses itself, launches that page
 * with startActivityForResult and REQUEST_PERMISSIONS_CODE, and then reports BTN_AGREE to an
 * optional ExitClickListener. The cancel button only dismisses the dialog and reports BTN_CANCEL.
 * Both handlers are wired in the five-argument constructor and read the listener field at click
 * time, so setListener can be called any time before a press.
 */
package com.luck.picture.lib.dialog;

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

import com.luck.picture.lib.R;

public class PermissionsDialog extends Dialog {

    //权限申请码
    public final static int REQUEST_PERMISSIONS_CODE = 3223;

    private View view;
    private Button cancelBtn;
    private Button trueBtn;
    /**
     * Must be an Activity, because the confirm handler casts it to start the settings screen.
     */
    private Context mContext;

    private ExitClickListener listener;

    /**
     * 设置按钮监听
     */
    public void setListener(ExitClickListener listener) {
        this.listener = listener;
    }


    /**
     * Uses the default permission layout and theme at full width and wrap-content height. The
     * layout must contain btn_true and btn_cancel, or the delegated constructor fails when it
     * wires their listeners.
     */
    public PermissionsDialog(@NonNull Context context) {
        this(context, R.layout.dialog_permissions_setting, R.style.Theme_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
    }

    /**
     * Replaces the text of id_tv_content. A null argument leaves the layout's existing text in
     * place.
     */
    public void setContent(String content){
        if(content!=null){
            ((TextView)findViewById(R.id.id_tv_content)).setText(content);
        }
    }

    /**
     * Inflates the layout, sizes the window to the given width and height (pixels or LayoutParams
     * constants), and binds both buttons.
     */
    public PermissionsDialog(Context context, int layoutId, int styleId, int width, int height) {
        super(context, styleId);
        mContext = context;
        view = View.inflate(context, layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.width = width;
        windowManager.height = height;
        getWindow().setAttributes(windowManager);

        //按钮初始化
        trueBtn = (Button) findViewById(R.id.btn_true);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);

        //取消按钮绑定监听
        cancelBtn.setOnClickListener(v -> {
            this.dismiss();
            if (listener != null) {
                listener.click(ExitClickListener.BTN_CANCEL);
            }
        });

        trueBtn.setOnClickListener(v -> {
            // Dismissing first means the dialog is already gone when the settings screen returns
            // to the activity.
            this.dismiss();

            // 跳转到系统设置权限页面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings action at this app's own details page.
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            ((Activity)mContext).startActivityForResult(intent, REQUEST_PERMISSIONS_CODE);

            if (listener != null) {
                listener.click(ExitClickListener.BTN_AGREE);
            }
        });
    }

    @Override
    public void show() {
        // The animation and gravity are applied after super.show, on every call to show.
        super.show();
        getWindow().setWindowAnimations(R.style.DialogWindowStyle);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * BTN_AGREE (0) is sent after the settings page has been launched; BTN_CANCEL (1) is sent
     * after a plain dismiss.
     */
    public interface ExitClickListener {
        int BTN_CANCEL = 1;
        int BTN_AGREE = 0;
        void click(int type);
    }
}
