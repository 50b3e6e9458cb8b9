/*
 * Static helpers that build and show a new one-off dialog from lc_common_dialog_layout, with one
 * to four buttons, an optional icon and an optional checkbox. Every public overload funnels into
 * the eleven-argument showCustomDialog. That method picks a button mode from which texts are
 * non-empty: a non-empty otherMessage selects the multi-button row; otherwise a non-empty
 * cancelMessage selects the two-button row; otherwise a single confirm button is shown. Every
 * click dismisses the dialog and, if a callback was given, reports a DialogSimpleCallBack position
 * together with the checkbox state at that moment. Nothing is kept between calls.
 */
package com.welnodor.logincenter.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.welnodor.logincenter.R;

public class SimpleDiloag {

    /**
     * Two-text shortcut used by oKDialog and by the resource-default oKCancelDialog. It shows no
     * icon, no extra buttons and no checkbox, and centers the content.
     */
    private static void showCustomDialog(Context context, @Nullable String title, String content, @Nullable String okMessage,
                                         @Nullable String cancelMessage, final DialogSimpleCallBack callBack) {
        showCustomDialog(context, 0, title, content, okMessage, null, cancelMessage, null, false, Gravity.CENTER, callBack);
    }

    /**
     * A non-empty otherMessage selects the multi-button row. btn_one gets okMessage (reports OK),
     * btn_two gets otherMessage (OTHER), and btn_thrid gets cancelMessage (CANCEL). The fourth
     * button is hidden because fouthMessage is null.
     */
    public static void thirdButtonDialog(Context context, String title, String content, @Nullable String okMessage,
                                         @Nullable String otherMessage, String cancelMessage, boolean showNextCheckBox,
                                         final DialogSimpleCallBack callBack) {

        showCustomDialog(context, 0, title, content, okMessage, otherMessage, cancelMessage, null, showNextCheckBox,
                Gravity.CENTER, callBack);
    }

    /**
     * Like thirdButtonDialog, but it adds a fourth button that reports FOURTH and left-aligns the
     * content. The fourth text only appears when otherMessage is also non-empty, because that
     * button lives in the multi-button row.
     */
    public static void fourthButtonDialog(Context context, String title, String content, @Nullable String okMessage,
                                          @Nullable String otherMessage, String cancelMessage, String fouthMessage,
                                          boolean showNextCheckBox,
                                          final DialogSimpleCallBack callBack) {

        showCustomDialog(context, 0, title, content, okMessage, otherMessage, cancelMessage, fouthMessage, showNextCheckBox,
                Gravity.LEFT, callBack);
    }

    /**
     * With an empty cancel text the single-button mode is used. If okMessage is null or empty,
     * confirmOneBtn keeps its layout text.
     */
    public static void oKDialog(Context context, String title, String content, @Nullable String okMessage,
                                final DialogSimpleCallBack callBack) {

        showCustomDialog(context, title, content, okMessage, "", callBack);
    }

    // 第一个参数不使用，按钮文字使用默认的确定/取消
    public static void oKCancelDialog(Context context, String unused, String title, String content,
                                      final DialogSimpleCallBack callBack) {
        // Button texts come from the text_dialog_btn_confirm and text_dialog_btn_cancel resources,
        // so a non-empty cancel string yields the two-button mode.
        showCustomDialog(context, title, content, context.getString(R.string.text_dialog_btn_confirm),
                context.getString(R.string.text_dialog_btn_cancel), callBack);
    }

    /**
     * Same path as the private five-text shortcut. A null or empty cancelMessage with an empty
     * otherMessage falls back to single-button mode.
     */
    public static void oKCancelDialog(Context context, String title, String content, @Nullable String okMessage,
                                      @Nullable String cancelMessage, final DialogSimpleCallBack callBack) {
        showCustomDialog(context, 0, title, content, okMessage, null, cancelMessage, null, false, Gravity.CENTER, callBack);
    }

    /**
     * Adds the checkbox; its state is passed to the callback whichever button is pressed.
     */
    public static void oKCancelDialog(Context context, String title, String content, @Nullable String okMessage,
                                      @Nullable String cancelMessage, boolean showNextCheckBox, final DialogSimpleCallBack callBack) {
        showCustomDialog(context, 0, title, content, okMessage, null, cancelMessage, null, showNextCheckBox, Gravity.CENTER, callBack);
    }

    /**
     * An iconResId of 0 hides the icon view; any other value is loaded as a drawable resource.
     */
    public static void oKCancelDialog(Context context, @DrawableRes int iconResId, String title, String content,
                                      @Nullable String okMessage, @Nullable String cancelMessage,
                                      final DialogSimpleCallBack callBack) {
        showCustomDialog(context, iconResId, title, content, okMessage, null, cancelMessage, null, false, Gravity.CENTER,
                callBack);
    }

    /**
     * Resolves four string resource ids and forwards them to the text overload. Each id must
     * exist, or getString throws Resources.NotFoundException.
     */
    public static void oKCancelDialog(Context context, int title, int content, int okText, int cancelText,
                                      final DialogSimpleCallBack callBack) {
        oKCancelDialog(context, context.getResources().getString(title), context.getResources().getString(content),
                context.getResources().getString(okText), context.getResources().getString(cancelText), callBack);
    }

    /**
     * Builds the dialog in a fixed order: look up views, set icon, title, content and checkbox
     * visibility, choose the button mode, set texts and listeners, then show. Outside touches do
     * not close it.
     */
    @SuppressLint("SetTextI18n")
    private static void showCustomDialog(final Context mContext, @DrawableRes int iconResId, String title, String content,
                                         @Nullable String okMessage, @Nullable String otherMessage,
                                         @Nullable String cancelMessage, @Nullable String fouthMessage,
                                         boolean showNextCheckBox,
                                         int gravity, final DialogSimpleCallBack callBack) {
        final Dialog dialog = new Dialog(mContext, R.style.base_loading_dialog);

        dialog.setContentView(R.layout.lc_common_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout topLayout = dialog.findViewById(R.id.top_layout);
        TextView titleTextView = dialog.findViewById(R.id.id_tv_common_dialog_title);
        TextView contentTextView = dialog.findViewById(R.id.id_tv_common_dialog_content);
        final CheckBox next_cb = dialog.findViewById(R.id.next_cb);
        Button cancelButton = dialog.findViewById(R.id.id_btn_common_dialog_cancel);
        Button confirmButton = dialog.findViewById(R.id.id_btn_common_dialog_confirm);
        ImageView tv = dialog.findViewById(R.id.id_tv_common_dialog_icon);

        //设置文本对齐
        contentTextView.setGravity(gravity);

        // 第三个按钮相关定义begin
        LinearLayout thirdDialog = dialog.findViewById(R.id.button_thrid_layout);
        Button btn_one = dialog.findViewById(R.id.id_btn_one);
        Button btn_two = dialog.findViewById(R.id.id_btn_two);
        Button btn_thrid = dialog.findViewById(R.id.id_btn_thrid);
        Button btn_fourth = dialog.findViewById(R.id.id_btn_fourth);
        // 第三个按钮相关定义end
        Button confirmOneBtn = dialog.findViewById(R.id.id_btn_common_dialog_confirm_one);

        // 0 is the sentinel for "no icon"; the view is removed from layout rather than left blank.
        if (iconResId == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setImageResource(iconResId);
        }

        // 为title/content/okBtn/cancelBtn赋值
        if (ObjectUtils.isEmpty(title)) {
            // ObjectUtils.isEmpty treats both null and "" as empty, so either hides the title.
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        // Content is hidden only when it is empty and a title is showing. Example: title "Tip"
        // with content "" hides the content, while a null title with content "" keeps the content
        // view visible with empty text.
        if (ObjectUtils.isEmpty(content) && titleTextView.getVisibility() == View.VISIBLE) {
            contentTextView.setVisibility(View.GONE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(content);
        }

        if (showNextCheckBox) {
            next_cb.setVisibility(View.VISIBLE);
        } else {
            next_cb.setVisibility(View.GONE);
        }

        // Mode example: okMessage "Save", otherMessage "Discard" and cancelMessage "Back" give the
        // multi-button row. otherMessage null with cancelMessage "Back" gives the two-button row.
        // Both empty give the single confirmOneBtn. The top row and the single button are hidden
        // in multi mode.
        if (ObjectUtils.isNotEmpty(otherMessage)) {//三个按钮的情况
            topLayout.setVisibility(View.GONE);
            confirmOneBtn.setVisibility(View.GONE);
            thirdDialog.setVisibility(View.VISIBLE);
            btn_one.setText(okMessage);
            btn_two.setText(otherMessage);
            btn_thrid.setText(cancelMessage);

            // The fourth button is shown only with non-empty text; otherwise the row holds three
            // buttons.
            if (ObjectUtils.isNotEmpty(fouthMessage)) {
                btn_fourth.setText(fouthMessage);
            } else {
                btn_fourth.setVisibility(View.GONE);
            }
        } else if (ObjectUtils.isNotEmpty(cancelMessage)) {// 两个按钮的情况
            // In two-button mode only the cancel text is set here; the confirm text is applied
            // after the cancel listener is bound.
            topLayout.setVisibility(View.VISIBLE);
            confirmOneBtn.setVisibility(View.GONE);
            cancelButton.setText(cancelMessage);
        } else {//一个按钮的情况
            // Single-button mode hides the top row, so the cancel button cannot be reached.
            topLayout.setVisibility(View.GONE);
            confirmOneBtn.setVisibility(View.VISIBLE);
        }


        // 事件的监听
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    // The checkbox is read at click time, so its state is reported even when the
                    // box is hidden.
                    callBack.callBack(DialogSimpleCallBack.CANCEL, next_cb.isChecked());
                }
            }
        });
        // A null okMessage hides the two-button confirm, leaving only cancel in that mode. An
        // empty string keeps the button with its layout text. Non-empty text goes to both confirm
        // buttons because which one is visible depends on the mode chosen above.
        if (okMessage == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            if (ObjectUtils.isNotEmpty(okMessage)) {
                confirmButton.setText(okMessage);
                confirmOneBtn.setText(okMessage);
            }
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.OK, next_cb.isChecked());
                }
            }
        });

        // 多按钮布局的点击事件begin
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.OK, next_cb.isChecked());
                }
            }
        });

        // btn_two is the only button that reports OTHER.
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.OTHER, next_cb.isChecked());
                }
            }
        });

        // btn_thrid reports CANCEL, the same value as the two-button cancel.
        btn_thrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.CANCEL, next_cb.isChecked());
                }
            }
        });

        // FOURTH is reachable only in the multi-button row with a non-empty fourth text.
        btn_fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.FOURTH, next_cb.isChecked());
                }
            }
        });

        // Single-button mode also reports OK, so callers handle the three confirm variants alike.
        confirmOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.callBack(DialogSimpleCallBack.OK, next_cb.isChecked());
                }
            }
        });


        // Shown last, so visibility and texts are final before the window appears.
        dialog.show();

    }

    /**
     * Positions are OK 0, CANCEL 1, OTHER 2 and FOURTH 3. isChecked is the checkbox state at the
     * moment of the click.
     */
    public interface DialogSimpleCallBack {
        int OK = 0;
        int CANCEL = 1;
        int OTHER = 2;
        int FOURTH = 3;

        void callBack(int position, boolean isChecked);
    }
}
