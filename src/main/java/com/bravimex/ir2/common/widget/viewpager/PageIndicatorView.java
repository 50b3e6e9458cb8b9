package com.bravimex.ir2.common.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bravimex.ir2.common.widget.viewpager.indicator.animation.AnimationType;

/**
 * A row of dots, one per page of the linked ViewPager, the current page's dot in the selected
 * colour. A looping adapter counts its real pages.
 */
public class PageIndicatorView extends View {
    private ViewPager viewPager;
    private int count;
    private int selectedPosition;
    private int radius;
    private int padding;
    private float lineHeight;
    private float scaleFactor = 0.7f;
    private int unselectedColor = Color.parseColor("#33ffffff");
    private int selectedColor = Color.WHITE;
    private AnimationType animationType = AnimationType.NONE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        padding = (int) (8 * density);
        lineHeight = 3 * density;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedPosition = toRealPosition(position);
                invalidate();
            }
        });
        notifyDataSetChanged();
    }

    /** reads the page count and current page from the pager again */
    public void notifyDataSetChanged() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter instanceof LooperPagerAdapter) {
            count = ((LooperPagerAdapter) adapter).getRealCount();
        } else {
            count = adapter == null ? 0 : adapter.getCount();
        }
        selectedPosition = viewPager == null ? 0 : toRealPosition(viewPager.getCurrentItem());
        requestLayout();
        invalidate();
    }

    private int toRealPosition(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof LooperPagerAdapter) {
            return ((LooperPagerAdapter) adapter).getRealPosition(position);
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + radius + i * (radius * 2 + padding);
            boolean selected = i == selectedPosition;
            paint.setColor(selected ? selectedColor : unselectedColor);
            float r = !selected && animationType == AnimationType.SCALE ? radius * scaleFactor : radius;
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    public AnimationType getAnimationType(int index) {
        AnimationType[] types = AnimationType.values();
        return index >= 0 && index < types.length ? types[index] : AnimationType.NONE;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.NONE : type;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = (int) radius;
        requestLayout();
    }

    public int getPadding() {
        return padding;
    }

    /** space between two dots */
    public void setPadding(float padding) {
        this.padding = (int) padding;
        requestLayout();
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }
}
