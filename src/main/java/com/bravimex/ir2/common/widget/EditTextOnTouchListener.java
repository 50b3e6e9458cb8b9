package com.bravimex.ir2.common.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line EditText scroll its own text inside a scrolling parent: while the text can
 * scroll, the parent is asked not to take the touch.
 */
public class EditTextOnTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
