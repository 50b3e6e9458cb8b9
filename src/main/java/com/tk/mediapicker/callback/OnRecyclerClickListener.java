/*
 * Turns single taps on a RecyclerView into onClick(position) calls. Each event the RecyclerView
 * offers for interception is fed to a gesture detector. On a single tap-up, the detector's
 * listener finds the child view under the touch point and passes its adapter position.
 * Interception always returns false, so scrolling and the children's own touch handling go on as
 * before.
 */
package com.tk.mediapicker.callback;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rcy 点击事件
 */
public abstract class OnRecyclerClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat gestureDetectorCompat;

    private RecyclerView recyclerView;

    public OnRecyclerClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetectorCompat = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetectorCompat.onTouchEvent(e);
        // Returning false only observes the event and never takes the gesture away from the
        // RecyclerView.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onClick(int position);

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                // The adapter position can be RecyclerView.NO_POSITION (-1) for a view that is not
                // bound to the adapter, so onClick implementations should check it.
                onClick(recyclerView.getChildAdapterPosition(view));
            }
            return true;
        }
    }
}
