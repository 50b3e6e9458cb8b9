/*
 * Adapts a list of strings for a wheel, giving its size as the item count and each element as its
 * text; the list must be non-null because size() is called directly.
 */
package com.bravimex.ir2.common.widget.wheelview;

import android.content.Context;

import com.bravimex.ir2.common.widget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class TextAdapter extends AbstractWheelTextAdapter {
    private List<String> datas;

    public TextAdapter(Context context, List<String> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    public int getItemsCount() {
        return datas.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return datas.get(index);
    }
}
