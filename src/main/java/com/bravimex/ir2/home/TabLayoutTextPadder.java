/*
 * Shrinks each tab of a TabLayout to the width of its label, clears the tab's padding and adds a
 * fixed margin on each side. The label is read from each tab view's private mTextView field by
 * reflection.
 */
package com.bravimex.ir2.home;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.utils.DensityUtils;

import java.lang.reflect.Field;

/**
 * 将tablayout中每个tab的padding设置为0，宽度设为文字宽度
 */
final class TabLayoutTextPadder implements Runnable {
    final TabLayout tabLayout;

    TabLayoutTextPadder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        try {
            // Assumes the TabLayout's first child is the strip that holds one view per tab.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            int dp15 = DensityUtils.dp2px(30);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View child = linearLayout.getChildAt(i);
                Field mTextViewField = child.getClass().getDeclaredField("mTextView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(child);
                // The text size is set before the width is read, so a fallback measurement uses
                // the new size.
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextView.getContext().getResources().getDimension(R.dimen.text_size_16sp));
                child.setPadding(0, 0, 0, 0);
                int min = mTextView.getWidth();
                // A width of zero means the label has not been laid out yet; measure(0, 0) passes
                // UNSPECIFIED specs, so the text reports its natural width.
                if (min == 0) {
                    mTextView.measure(0, 0);
                    min = mTextView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = min;
                params.leftMargin = dp15;
                params.rightMargin = dp15;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
