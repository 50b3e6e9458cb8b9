/*
 * Three-wheel dialog that shows each wheel's items as strings: every get*ItemViewText override
 * casts the item to String and hands it, with its position, to the matching format method. The
 * format methods return the text unchanged, so overriding one changes the labels of that wheel
 * alone while the other two stay as given.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;

import com.bravimex.ir2.common.widget.wheelview.ThreeWheelDialog;

import java.util.List;

class ThreeWheelPicker extends ThreeWheelDialog {
    final WheelDialogHelper outer;

    ThreeWheelPicker(WheelDialogHelper outer, Context context, String title, List mDatasOne, List mDatasTwo, List mDatasThree) {
        super(context, title, mDatasOne, mDatasTwo, mDatasThree);
        this.outer = outer;
    }

    @Override
    public CharSequence getOneItemViewText(Object mData, int position) {
        String item = (String) mData;
        return formatOneItem(item, position);
    }

    public CharSequence formatOneItem(String item, int position) {
        return item;
    }

    @Override
    public CharSequence getThreeItemViewText(Object mData, int position) {
        String item = (String) mData;
        return formatThreeItem(item, position);
    }

    public CharSequence formatThreeItem(String item, int position) {
        return item;
    }

    @Override
    public CharSequence getTwoItemViewText(Object mData, int position) {
        String item = (String) mData;
        return formatTwoItem(item, position);
    }

    public CharSequence formatTwoItem(String item, int position) {
        return item;
    }
}
