/*
 * Resizes each tab of a TabLayout so its width equals its label's width, with a 30dp margin on
 * each side, zero padding and 16sp text. It reaches each label through a private field by
 * reflection. If that field is missing or inaccessible, the error is printed and the loop stops,
 * leaving earlier tabs changed and later ones untouched.
 */
package com.bravimex.ir2.my.tabs;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.utils.DensityUtils;

import java.lang.reflect.Field;

final class TabWidthAdjuster implements Runnable {
    final TabLayout layout;

    TabWidthAdjuster(TabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            Field mTextView;

            // The TabLayout's first child is taken to be the strip that holds one view per tab.
            LinearLayout mTabStrip = (LinearLayout) this.layout.getChildAt(0);

            final int textMargin = DensityUtils.dp2px(30.0F);

            for (int idx = 0, count = mTabStrip.getChildCount(); idx < count; ++idx) {
                View mView = mTabStrip.getChildAt(idx);

                // the tab's TextView is only reachable through its private field
                mTextView = mView.getClass().getDeclaredField("mTextView");

                mTextView.setAccessible(true);

                TextView mTextViewObj = (TextView) mTextView.get(mView);

                mTextViewObj.setTextSize( 16);

                mView.setPadding(0, 0, 0, 0);

                int width = mTextViewObj.getWidth();

                // A label that has not been laid out yet reports width 0, so it is measured
                // instead; measure(0, 0) asks for its size with no limit on either axis.
                if (width == 0) {
                    mTextViewObj.measure(0, 0);

                    width = mTextViewObj.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mView.getLayoutParams();

                params.width = width;

                params.leftMargin = textMargin;
                params.rightMargin = textMargin;

                mView.setLayoutParams(params);

                mView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException ed) {
            ed.printStackTrace();
        }
    }
}
