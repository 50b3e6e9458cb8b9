/*
 * Stacks a looping, auto-scrolling pager and a page indicator linked to it inside one FrameLayout,
 * and configures both from XML attributes at construction. setBannerDataList copies the caller's
 * items into a BannerAdapter whose page count is effectively unbounded. It then jumps the pager to
 * a middle page that maps to the first item, so the user can swipe both ways. The pager's height
 * is computed once per data set, at the next layout, from the measured width and a width:height
 * ratio. Each page inflates an item layout and hands binding and clicks to caller listeners; most
 * remaining getters and setters forward to the pager or indicator.
 */
package com.bravimex.ir2.common.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.viewpager.indicator.animation.AnimationType;

import java.lang.reflect.Field;
import java.util.List;

/**
 *
 * banner view
 *
 */
@SuppressLint("DrawAllocation")
public class BannerViewPager<T> extends FrameLayout {
    /**
     * Banner点击item的回调
     */
    public interface OnBannerItemViewClickListener {
        /**
         * position is the real data index (pager position reduced modulo the list size), not the
         * raw pager position.
         */
        void bannerItemViewClick(int position, View view, ViewGroup container);
    }

    /**
     * 设置Banner item view的回调
     */
    public interface OnSetBannerItemViewListener<T> {
        /**
         * Called on every page bind so the caller fills the page's image and text views for
         * element t at real index position.
         */
        void setBannerItemView(T t, ImageView imageView, TextView textView, int position);
    }

    /*
     * default
     */
    // 比例
    private static final int DEFAULT_SCALE_WIDTH = 2;
    /**
     * Default ratio is 2:1, so a 1080 px content width gives a 540 px tall pager.
     */
    private static final int DEFAULT_SCALE_HEIGHT = 1;

    private MBaseViewPager mMBaseViewPager;
    /**
     * False until onLayout computes the pager's layout params; setBannerDataList resets it so the
     * next layout recomputes the height.
     */
    private boolean isChildLayoutParamsSet = false;
    /**
     * scaleWidth is the divisor in setViewPagerLayoutParams, so a zero value makes the integer
     * division throw ArithmeticException.
     */
    private int scaleWidth;
    private int scaleHeight;
    private FrameLayout.LayoutParams mbaseViewPagerParams;
    private PageIndicatorView mPageIndicatorView;
    /**
     * Mirrors the indicator's visibility, VISIBLE when true and GONE when false.
     */
    private boolean indicatorIsShow;
    /**
     * Gravity and margins are -1 when the attribute is absent; they reach the indicator only
     * through initIndicatorLayoutParams.
     */
    private int indicatorLayoutGravity;
    private int indicatorLayoutMarginLeft;
    private int indicatorLayoutMarginTop;
    private int indicatorLayoutMarginRight;
    private int indicatorLayoutMarginBottom;
    private FrameLayout.LayoutParams indicatorParams;
    /**
     * Created once in initView and reused, refilled, and set on the pager by every
     * setBannerDataList call.
     */
    private LooperPagerAdapter<T> adapter;
    private OnBannerItemViewClickListener onBannerItemViewClickListener;
    private OnSetBannerItemViewListener<T> onSetBannerItemViewListener;



    /*
     * constructor
     */
    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first because initAttr forwards values to the pager and indicator that
        // initView creates.
        initView(context, attrs);
        initAttr(context, attrs);
    }

    /**
     * init view
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        // viewpager
        mMBaseViewPager = new MBaseViewPager(context);
        // The pager is added before the indicator, so the FrameLayout draws the indicator on top
        // of the pages.
        this.addView(mMBaseViewPager);
        // indicator
        mPageIndicatorView = new PageIndicatorView(context);
        this.addView(mPageIndicatorView);
        // link
        mPageIndicatorView.setViewPager(mMBaseViewPager);
        // adapter
        adapter = new BannerAdapter(context, true);
    }

    /**
     * init attr
     *
     * @param context
     * @param attrs
     */
    private void initAttr(Context context, AttributeSet attrs) {
        // attr
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
        int scaleW = a.getInt(R.styleable.BannerViewPager_BannerViewPager_scale_width, DEFAULT_SCALE_WIDTH);
        int scaleH = a.getInt(R.styleable.BannerViewPager_BannerViewPager_scale_height, DEFAULT_SCALE_HEIGHT);
        int intervalTime = a.getInteger(R.styleable.BannerViewPager_BannerViewPager_interval, 1500);
        int toward = a.getInt(R.styleable.BannerViewPager_BannerViewPager_direction, 1);
        boolean isCycle = a.getBoolean(R.styleable.BannerViewPager_BannerViewPager_isCycle, true);
        boolean stopScrollWhenTouch = a.getBoolean(R.styleable.BannerViewPager_BannerViewPager_stopScrollWhenTouch, true);
        int slideBorderMod = a.getInt(R.styleable.BannerViewPager_BannerViewPager_slideBorderMode, 0);
        // -1 is a sentinel meaning "attribute absent", so the pager keeps its own scroll duration.
        int duration = a.getInt(R.styleable.BannerViewPager_BannerViewPager_scrollDuration, -1);
        boolean isBorderA = a.getBoolean(R.styleable.BannerViewPager_BannerViewPager_isBorderAnimation, true);
        boolean isScroll = a.getBoolean(R.styleable.BannerViewPager_BannerViewPager_canScroll, true);
        boolean indicatorIsShow = a.getBoolean(R.styleable.BannerViewPager_BannerViewPager_indicator_isShow, true);
        int indicatorGravity = a.getInt(R.styleable.BannerViewPager_BannerViewPager_indicator_layout_gravity, -1);
        int indicatorMarginLeft = a.getDimensionPixelOffset(R.styleable.BannerViewPager_BannerViewPager_indicator_layout_marginLeft, -1);
        int indicatorMarginTop = a.getDimensionPixelOffset(R.styleable.BannerViewPager_BannerViewPager_indicator_layout_marginTop, -1);
        int indicatorMarginRight = a.getDimensionPixelOffset(R.styleable.BannerViewPager_BannerViewPager_indicator_layout_marginRight, -1);
        int indicatorMarginBottom = a.getDimensionPixelOffset(R.styleable.BannerViewPager_BannerViewPager_indicator_layout_marginBottom, -1);
        // dpToPx uses the system display metrics, e.g. 3 dp becomes 9 px at density 3.
        float indicatorLineHeight = a.getDimension(R.styleable.BannerViewPager_BannerViewPager_indicator_lineHeight, dpToPx(3));
        int indicatorRadius = (int) a.getDimension(R.styleable.BannerViewPager_BannerViewPager_indicator_radius, dpToPx(6));
        int indicatorPadding = (int) a.getDimension(R.styleable.BannerViewPager_BannerViewPager_indicator_padding, dpToPx(8));
        float indicatorScaleFactor = a.getFloat(R.styleable.BannerViewPager_BannerViewPager_indicator_scaleFactor, 0.7f);
        int indicatorUnselectedColor = a.getColor(R.styleable.BannerViewPager_BannerViewPager_indicator_unselectedColor, Color.parseColor("#33ffffff"));
        int indicatorSelectedColor = a.getColor(R.styleable.BannerViewPager_BannerViewPager_indicator_selectedColor, Color.parseColor("#ffffff"));
        int indicatorAnimationTypePosition = a.getInt(R.styleable.BannerViewPager_BannerViewPager_indicator_animationType, AnimationType.NONE.ordinal());
        // The stored attribute is an enum ordinal, which the indicator maps back to an
        // AnimationType.
        AnimationType indicatorAnimationType = mPageIndicatorView.getAnimationType(indicatorAnimationTypePosition);
        // Every value is read before recycling the TypedArray, because it must not be used
        // afterwards.
        a.recycle();
        // set scale
        setScaleWH(scaleW, scaleH);
        // set viewpager's attr
        setInterval(intervalTime);
        setDirection(toward);
        setCycle(isCycle);
        setStopScrollWhenTouch(stopScrollWhenTouch);
        setSlideBorderMode(slideBorderMod);
        // Skips the -1 sentinel so only an explicit attribute overrides the pager's duration.
        if (duration != -1)
            setScrollDuration(duration);
        setBorderAnimation(isBorderA);
        setCanScroll(isScroll);
        // set indicator's start attr
        setIndicatorIsShow(indicatorIsShow);
        setIndicatorLayoutGravity(indicatorGravity);
        setIndicatorLayoutMarginLeft(indicatorMarginLeft);
        setIndicatorLayoutMarginTop(indicatorMarginTop);
        setIndicatorLayoutMarginRight(indicatorMarginRight);
        setIndicatorLayoutMarginBottom(indicatorMarginBottom);
        // set indicator's attr
        setIndicatorLineHeight(indicatorLineHeight);
        setIndicatorRadius(indicatorRadius);
        setIndicatorPadding(indicatorPadding);
        setIndicatorScaleFactor(indicatorScaleFactor);
        setIndicatorUnselectedColor(indicatorUnselectedColor);
        setIndicatorSelectedColor(indicatorSelectedColor);
        setIndicatorAnimationType(indicatorAnimationType);
        // initIndicatorLayoutParams
        initIndicatorLayoutParams();
    }

    /*
     * 布局相关
     */

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first. Setting the pager's layout params afterwards requests
        // another layout pass, which applies the new height.
        super.onLayout(changed, l, t, r, b);
        // 避免多次执行
        if (!isChildLayoutParamsSet) {
            // The flag prevents recomputing params on every layout pass, since each set would
            // trigger yet another layout.
            setViewPagerLayoutParams();
            isChildLayoutParamsSet = true;
        }
    }

    private void initIndicatorLayoutParams() {
        indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = indicatorLayoutGravity;
        indicatorParams.leftMargin = indicatorLayoutMarginLeft;
        indicatorParams.topMargin = indicatorLayoutMarginTop;
        indicatorParams.rightMargin = indicatorLayoutMarginRight;
        indicatorParams.bottomMargin = indicatorLayoutMarginBottom;
        mPageIndicatorView.setLayoutParams(indicatorParams);
    }

    /**
     * Sets the ViewPager and View layout params.
     *
     */
    private void setViewPagerLayoutParams() {
        // Content width excludes padding, e.g. a measured 1080 px with 16 px padding on each side
        // gives 1048 px. With the default 2:1 ratio that yields a height of 524 px.
        int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // A width of zero or less (nothing measured yet) falls back to the full screen width.
        width = width > 0 ? width : getScreenWidth(getContext());
        mbaseViewPagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // Integer math truncates, e.g. 1001 * 1 / 2 = 500.
        mbaseViewPagerParams.height = width * scaleHeight / scaleWidth;
        mbaseViewPagerParams.gravity = Gravity.TOP | Gravity.CENTER;
        mMBaseViewPager.setLayoutParams(mbaseViewPagerParams);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Physical width in pixels of the default display, independent of this view's parent.
        return outMetrics.widthPixels;
    }


    /*
     * 自定义attr相关
     */

    /**
     * 设置数据及回调
     *
     * @param list
     * @param onSetBannerItemViewListener
     */
    public void setBannerDataList(List<T> list, OnSetBannerItemViewListener<T> onSetBannerItemViewListener){
        if (adapter == null)
            return;
        this.onSetBannerItemViewListener = onSetBannerItemViewListener;
        // An empty list hides the whole banner and leaves the adapter's previous items in place; a
        // null list throws NullPointerException.
        if (list.size() <= 0){
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until this is called again.
        adapter.getAdapterList().clear();
        adapter.getAdapterList().addAll(list);
        mMBaseViewPager.setAdapter(adapter);
        mPageIndicatorView.notifyDataSetChanged();
        // Forces onLayout to recompute the pager height on the next layout pass.
        isChildLayoutParamsSet = false;
        setCenterItem();
    }

    /**
     * 使viewpager处于中间的位置开始
     */
    private void setCenterItem() {
        // Picks the largest multiple of the item count not above Integer.MAX_VALUE / 2. With 4
        // items, 1073741823 % 4 = 3, giving 1073741820, whose real position is 0, the first item.
        int currentPosition = adapter.getRealCount() > 0 ?
                Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % adapter.getRealCount() : Integer.MAX_VALUE / 2;
        try {
            // Sets ViewPager's private mFirstLayout to true. setCurrentItem then records the
            // target and relayouts instead of scrolling across roughly a billion pages.
            Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(mMBaseViewPager, true);
            adapter.notifyDataSetChanged();
            mMBaseViewPager.setCurrentItem(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * set attr
     */

    /**
     * 设置banner比例
     *
     * @param scaleWidth
     * @param scaleHeight
     */
    public void setScaleWH(int scaleWidth, int scaleHeight) {
        // Only stored; the new ratio takes effect when onLayout next computes params, i.e. while
        // isChildLayoutParamsSet is false.
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    /**
     * 自定义回调
     *
     * @param onBannerItemViewClickListener
     */
    public void setOnBannerItemViewClickListener(OnBannerItemViewClickListener onBannerItemViewClickListener) {
        // Checked at bind time in getView: pages bound while this is null get no click handler.
        // Bound handlers read the current field when clicked.
        this.onBannerItemViewClickListener = onBannerItemViewClickListener;
    }

    /*
     * get attr
     */

    /**
     * @return Indicator view
     */
    public PageIndicatorView getIndicator() {
        return mPageIndicatorView;
    }

    /**
     * @return ViewPager
     */
    public ViewPager getViewPager() {
        return mMBaseViewPager;
    }

    /**
     * @return adapter
     */
    public LooperPagerAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * @return current banner data list
     */
    public List<T> getBannerDataList(){
        // Returns the adapter's live list; modifying it changes the banner's data directly.
        return adapter.getAdapterList();
    }

    /**
     * @return Banner点击触摸事件监听器
     */
    public OnBannerItemViewClickListener getOnBannerItemViewClickListener(){
        return this.onBannerItemViewClickListener;
    }

    /*
     * link indicator
     */

    /**
     * 添加滚动监听器
     *
     * @param onPageChangeListener
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Registered on the inner pager, so callbacks receive raw pager positions;
        // getAdapter().getRealPosition reduces them to data indices.
        mMBaseViewPager.addOnPageChangeListener(onPageChangeListener);
    }


    /*
     * indicator
     */

    /**
     * @return indicator are show
     */
    public boolean getIndicatorIsShow() {
        return indicatorIsShow;
    }

    /**
     * @param indicatorIsShow are show indicator
     */
    public void setIndicatorIsShow(boolean indicatorIsShow) {
        this.indicatorIsShow = indicatorIsShow;
        if (this.indicatorIsShow){
            mPageIndicatorView.setVisibility(VISIBLE);
        }else {
            mPageIndicatorView.setVisibility(GONE);
        }
    }

    /**
     * indicator的布局位置
     */
    private void setIndicatorLayoutGravity(int indicatorLayoutGravity) {
        // Private and called only from initAttr, before initIndicatorLayoutParams copies the value
        // into the indicator's params.
        this.indicatorLayoutGravity = indicatorLayoutGravity;
    }
    private void setIndicatorLayoutMarginLeft(int indicatorLayoutMarginLeft) {
        this.indicatorLayoutMarginLeft = indicatorLayoutMarginLeft;
    }
    private void setIndicatorLayoutMarginTop(int indicatorLayoutMarginTop) {
        this.indicatorLayoutMarginTop = indicatorLayoutMarginTop;
    }
    private void setIndicatorLayoutMarginRight(int indicatorLayoutMarginRight) {
        this.indicatorLayoutMarginRight = indicatorLayoutMarginRight;
    }
    private void setIndicatorLayoutMarginBottom(int indicatorLayoutMarginBottom) {
        this.indicatorLayoutMarginBottom = indicatorLayoutMarginBottom;
    }

    /*
     * 以下基本上都是调用的是PageIndicatorView的方法
     */

    public float getIndicatorLineHeight() {
        return mPageIndicatorView.getLineHeight();
    }
    public void setIndicatorLineHeight(float indicatorLineHeight) {
        mPageIndicatorView.setLineHeight(indicatorLineHeight);
    }

    public int getIndicatorRadius() {
        return mPageIndicatorView.getRadius();
    }
    public void setIndicatorRadius(float indicatorRadius) {
        mPageIndicatorView.setRadius(indicatorRadius);
    }

    public int getIndicatorPadding() {
        return mPageIndicatorView.getPadding();
    }
    public void setIndicatorPadding(float indicatorPadding) {
        mPageIndicatorView.setPadding(indicatorPadding);
    }

    public float getIndicatorScaleFactor() {
        return mPageIndicatorView.getScaleFactor();
    }
    public void setIndicatorScaleFactor(float indicatorScaleFactor) {
        mPageIndicatorView.setScaleFactor(indicatorScaleFactor);
    }

    public int getIndicatorUnselectedColor() {
        return mPageIndicatorView.getUnselectedColor();
    }
    public void setIndicatorUnselectedColor(int indicatorUnselectedColor) {
        mPageIndicatorView.setUnselectedColor(indicatorUnselectedColor);
    }

    public int getIndicatorSelectedColor() {
        return mPageIndicatorView.getSelectedColor();
    }
    public void setIndicatorSelectedColor(int indicatorSelectedColor) {
        mPageIndicatorView.setSelectedColor(indicatorSelectedColor);
    }

    public void setIndicatorAnimationType(@Nullable AnimationType type) {
        // The value, possibly null, is passed straight to the indicator, which decides how to
        // handle it.
        mPageIndicatorView.setAnimationType(type);
    }
    public AnimationType getIndicatorAnimationType() {
        return mPageIndicatorView.getAnimationType();
    }

    /*
     * viewpager相关
     */
    /*
     * 以下方法基本上都是调用的MBaseViewPager的方法
     */

    /**
     * 开始轮播
     */
    public void startAutoScroll() {
        // Scrolling behaviour (interval, direction, cycle) is whatever was configured on
        // MBaseViewPager through the setters below.
        mMBaseViewPager.startAutoScroll();
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        mMBaseViewPager.stopAutoScroll();
    }

    public int getInterval() {
        return mMBaseViewPager.getInterval();
    }
    public void setInterval(int interval) {
        mMBaseViewPager.setInterval(interval);
    }

    public int getDirection() {
        return mMBaseViewPager.getDirection();
    }
    public void setDirection(int direction) {
        mMBaseViewPager.setDirection(direction);
    }

    public boolean isCycle() {
        return mMBaseViewPager.isCycle();
    }
    public void setCycle(boolean isCycle) {
        mMBaseViewPager.setCycle(isCycle);
    }

    public boolean isStopScrollWhenTouch() {
        return mMBaseViewPager.isStopScrollWhenTouch();
    }
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mMBaseViewPager.setStopScrollWhenTouch(stopScrollWhenTouch);
    }

    public int getSlideBorderMode() {
        return mMBaseViewPager.getSlideBorderMode();
    }
    public void setSlideBorderMode(int slideBorderMode) {
        mMBaseViewPager.setSlideBorderMode(slideBorderMode);
    }

    public int getScrollDuration() {
        return mMBaseViewPager.getScrollDuration();
    }
    public void setScrollDuration(int scrollDuration) {
        mMBaseViewPager.setScrollDuration(scrollDuration);
    }

    public boolean isBorderAnimation() {
        return mMBaseViewPager.isBorderAnimation();
    }
    public void setBorderAnimation(boolean isBorderAnimation) {
        mMBaseViewPager.setBorderAnimation(isBorderAnimation);
    }

    public boolean isCanScroll() {
        return mMBaseViewPager.isCanScroll();
    }
    public void setCanScroll(boolean canScroll) {
        mMBaseViewPager.setCanScroll(canScroll);
    }


    /*
     * util
     */
    public static int dpToPx(int dp) {
        // Uses system-wide display metrics rather than this view's context, and truncates the
        // result to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Divides pxValue by the system display density and truncates the result to an int.
     */
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density);
    }

    /*
     * 内部类
     */

    /**
     * banner的adapter
     */
    class BannerAdapter extends LooperPagerAdapter<T> {

        public BannerAdapter(Context context) {
            super(context);
        }

        public BannerAdapter(Context context, boolean isLooper) {
            super(context, isLooper);
        }

        /**
         * Builds or reuses a page view, binds it through the caller's listener, and attaches a
         * click handler reporting the real data index.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup container) {
            ViewHolder holder;
            if (convertView == null) {
                // The ViewHolder stored as the tag lets reused views skip findViewById.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_banner_view_page, null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.bannerviewpager_iv_picture);
                holder.textView = (TextView) convertView.findViewById(R.id.bannerviewpager_tv_botton_tips);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // For an empty list this is -1, which the bounds check below rejects, so the view is
            // returned unbound.
            final int realPosition = getRealPosition(position);
            if (realPosition >= 0 && realPosition < getAdapterList().size()) {
                final T t = getAdapterList().get(realPosition);
                if (onSetBannerItemViewListener != null) {
                    onSetBannerItemViewListener.setBannerItemView(t, holder.imageView, holder.textView, realPosition);
                }
                if (onBannerItemViewClickListener != null) {
                    // A new click handler replaces the previous one each time the view is rebound,
                    // so it always reports the current realPosition.
                    holder.imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBannerItemViewClickListener.bannerItemViewClick(realPosition, v, container);
                        }
                    });
                }
            }
            return convertView;
        }

        /**
         * Caches the item layout's two child views.
         */
        class ViewHolder {
            ImageView imageView;
            TextView textView;
        }

    }

}
