/*
 * Single-wheel text dialog whose items are cast to String and passed through formatItem, which
 * returns them unchanged unless a subclass overrides it; an item that is not a String fails the
 * cast.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;

import com.bravimex.ir2.common.widget.wheelview.WheelTextDialog;

import java.util.List;

class TextWheelPicker extends WheelTextDialog {
    final WheelDialogHelper outer;

    TextWheelPicker(WheelDialogHelper outer, Context context, String title, List mDatas, String defaultItem) {
        super(context, title, mDatas, defaultItem);
        this.outer = outer;
    }

    @Override
    public CharSequence getItemViewText(Object mData, int position) {
        String item = (String) mData;
        CharSequence ret = formatItem(item, position);
        return ret;
    }

    public CharSequence formatItem(String item, int position) {
        return item;
    }
}
