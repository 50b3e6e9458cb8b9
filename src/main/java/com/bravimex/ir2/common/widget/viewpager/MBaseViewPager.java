package com.bravimex.ir2.common.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager that turns pages by itself every interval milliseconds, pausing while touched.
 */
public class MBaseViewPager extends ViewPager {
    private static final String TAG = "MBaseViewPager";
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    /** at the first or last page a drag does nothing more */
    public static final int SLIDE_BORDER_MODE_NONE = 0;
    /** at the first or last page a drag outwards jumps to the other end */
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    /** at the first or last page a drag outwards goes to the parent */
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    private int interval = 1500;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private int scrollDuration = -1;
    private boolean isBorderAnimation = true;
    private boolean canScroll = true;

    private boolean isAutoScroll;
    private boolean isStopByTouch;
    private float downX;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public MBaseViewPager(Context context) {
        super(context);
    }

    public MBaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /** turns one page in the set direction */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int total = adapter == null ? 0 : adapter.getCount();
        if (total <= 1) {
            return;
        }
        int next = direction == LEFT ? getCurrentItem() - 1 : getCurrentItem() + 1;
        if (next < 0) {
            if (isCycle) {
                setCurrentItem(total - 1, isBorderAnimation);
            }
        } else if (next == total) {
            if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (stopScrollWhenTouch) {
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        PagerAdapter adapter = getAdapter();
        if (slideBorderMode != SLIDE_BORDER_MODE_NONE && adapter != null && getParent() != null) {
            int count = adapter.getCount();
            int current = getCurrentItem();
            float x = ev.getX();
            if ((current == 0 && downX <= x) || (current == count - 1 && downX >= x)) {
                if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (count > 1 && action == MotionEvent.ACTION_UP && downX != x) {
                    setCurrentItem(count - current - 1, isBorderAnimation);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isStopScrollWhenTouch() {
        return stopScrollWhenTouch;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    /**
     * Every page turn, by hand or by the timer, takes scrollDuration milliseconds.
     */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, MBaseViewPager.this.scrollDuration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e(TAG, "setScrollDuration", e);
        }
    }

    public boolean isBorderAnimation() {
        return isBorderAnimation;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
