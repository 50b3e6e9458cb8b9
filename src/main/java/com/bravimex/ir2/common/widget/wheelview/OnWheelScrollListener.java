package com.bravimex.ir2.common.widget.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when wheel view scrolling is started.
 * <p>The onScrollingFinished() method is called when wheel view scrolling is ended.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling is started.
     * @param wheel the wheel view that starts scrolling
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling is ended.
     * @param wheel the wheel view that ends scrolling
     */
    void onScrollingFinished(WheelView wheel);
}
