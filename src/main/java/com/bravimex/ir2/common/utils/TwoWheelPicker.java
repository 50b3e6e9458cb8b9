/*
 * Two-wheel dialog whose labels are the items cast to String and passed, with their position,
 * through formatOneItem or formatTwoItem. Both return the text unchanged, so a subclass can
 * override either to change that wheel's labels alone.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;

import com.bravimex.ir2.common.widget.wheelview.TwoWheelDialog;

import java.util.List;

class TwoWheelPicker extends TwoWheelDialog {
    final WheelDialogHelper outer;

    TwoWheelPicker(WheelDialogHelper outer, Context context, String title, List mDatasOne, List mDatasTwo) {
        super(context, title, mDatasOne, mDatasTwo);
        this.outer = outer;
    }

    @Override
    public CharSequence getOneItemViewText(Object mData, int position) {
        String item = (String) mData;
        CharSequence ret = formatOneItem(item, position);
        return ret;
    }

    public CharSequence formatOneItem(String item, int position) {
        return item;
    }

    @Override
    public CharSequence getTwoItemViewText(Object mData, int position) {
        String item = (String) mData;
        CharSequence ret = formatTwoItem(item, position);
        return ret;
    }

    public CharSequence formatTwoItem(String item, int position) {
        return item;
    }
}
