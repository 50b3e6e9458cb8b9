/*
 * Lazily created singleton that opens wheel picker dialogs: it builds a one-, two- or three-wheel
 * picker over the given string lists, attaches the caller's listener or callback and shows it at
 * once. Each call makes a new dialog; the helper keeps no dialog state, and the pickers only store
 * it as their outer reference.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;

import com.bravimex.ir2.common.widget.wheelview.ThreeWheelDialog;
import com.bravimex.ir2.common.widget.wheelview.TwoWheelDialog;
import com.bravimex.ir2.common.widget.wheelview.WheelTextDialog;

import java.util.List;

public class WheelDialogHelper {

    private static WheelDialogHelper instance;

    private WheelDialogHelper() {
    }

    public static WheelDialogHelper getInstance() {
        if (instance == null) {
            synchronized (WheelDialogHelper.class) {
                if (instance == null) {
                    instance = new WheelDialogHelper();
                }
            }
        }
        return instance;
    }

    public void showTextDialog(Context context, String title, List<String> items, WheelTextDialog.ISelectListener listener) {
        // The last argument, the default item, is null here.
        WheelTextDialog wheelDialog = new TextWheelPicker(this, context, title, items, null);
        wheelDialog.setSelectListener(listener);
        wheelDialog.show();
    }

    public void showThreeWheelDialog(Context context, String title, List<String> one, List<String> two, List<String> three, ThreeWheelDialog.OnSelectCompleteCallBack<String, String, String> call) {
        // The picker takes raw lists, so every item must be a String for its label casts to
        // succeed.
        ThreeWheelDialog<String, String, String> dialog = new ThreeWheelPicker(this, context, title, one, two, three);
        dialog.setOnSelectCompleteCallBack(call);
        dialog.show();
    }

    public void showTwoWheelDialog(Context context, String title, List<String> oneStrings, List<String> twoStrings, TwoWheelDialog.OnSelectCompleteCallBack<String, String> call) {
        TwoWheelDialog<String, String> dialog = new TwoWheelPicker(this, context, title, oneStrings, twoStrings);
        dialog.setOnSelectCompleteCallBack(call);
        dialog.show();
    }


}
