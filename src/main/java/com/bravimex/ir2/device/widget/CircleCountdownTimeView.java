/*
 * Draws a circular countdown: an outer ring, a gradient arc for the share of time left, a dashed
 * inner ring, the remaining time as HH:MM:SS, and a tips line below it. startTime(int) sets the
 * total and remaining milliseconds and queues a tick. Each tick comes back through TimeHandler one
 * second later and calls refreshTime(), which takes 1000 ms off, redraws, and then either queues
 * the next tick or calls the end listener. onMeasure sets the centre, radii and text sizes that
 * onDraw reads. stop() drops the pending tick, and restart() resumes from the time still left.
 */
package com.bravimex.ir2.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.device.R;

import java.lang.ref.WeakReference;

/**
 * 时间显示
 */
public class CircleCountdownTimeView extends View {


    private Paint mPaint;
    private String mTipsText;
    private int mTipsTextColor;
    private int mTimeColor;
    private int mDottedCircleColor;
    private int mBigCircleColor;
    private int mGradualChangeColor;
    private int mGradualChangeColor2;
    private int mGradualChangeColor3;

    /**
     * Starting sizes only; onMeasure replaces the text sizes and both radii from the view's
     * measured size.
     */
    private int mTimeTextSize = DensityUtils.dp2px(40.0F);
    private int mSecondTextSize = (int) (mTimeTextSize * .4);
    private TimeHandler handler;
    private static final int TIME_WHAT = 0;
    private int dottedCircleRadius = DensityUtils.dp2px(170.0F) / 2;
    private int bigCircleRadius = dottedCircleRadius + DensityUtils.dp2px(20.0F);

    private int mCx;
    private int mCy;

    /**
     * Total duration in milliseconds as given to startTime(int). The progress arc is drawn only
     * while this is above zero, and it is the divisor for the arc's sweep.
     */
    private int startTime = 0;
    /**
     * Remaining milliseconds. Each tick lowers it by 1000, and refreshTime(int) can overwrite it.
     */
    private int mTcountdown = 0;

    private String showTextTime = "00:00:00";
    private OnTimeEndLisenter mOnTimeEndLisenter;

    private int mSeconds = 0;
    private int mMinute = 0;
    private int mHour = 0;


    /**
     * Turns milliseconds into zero-padded HH:MM:SS, dropping any part of a second. For example,
     * 3,725,000 ms gives 3725 s, then 62 min 5 s, then 1 h 2 min 5 s, so "01:02:05". A negative
     * input leaves the seconds below 60, so no minutes are split off and the clamp shows
     * "00:00:00". Hours are not capped, so 100 hours or more prints three digits. It also
     * overwrites the shared mHour, mMinute and mSeconds fields.
     */
    private String caculaterShowTime(int time2) {
        mSeconds = 0;
        mMinute = 0;
        mHour = 0;
        mSeconds = time2 / 1000;
        if (mSeconds >= 60) {
            mMinute = mSeconds / 60;
            mSeconds = mSeconds % 60;
        }
        if (mMinute >= 60) {
            mHour = mMinute / 60;
            mMinute = mMinute % 60;
        }
        if (mSeconds < 0) {
            mSeconds = 0;
        }
        String show = mHour >= 10 ? mHour + "" : "0" + mHour;
        show += ":" + (mMinute >= 10 ? mMinute + "" : "0" + mMinute);
        show += ":" + (mSeconds >= 10 ? "" + mSeconds : "0" + mSeconds);
        return show;
    }

    public CircleCountdownTimeView(Context context) {
        this(context, null);
    }

    public CircleCountdownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountdownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        mPaint = new Paint();
        handler = new TimeHandler(this);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleCountdownTimeView);
        mTipsText = typedArray.getString(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_tips_text);
        mTipsTextColor = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_tips_text_color, Color.parseColor("#999999"));
        mTimeColor = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_time_color, Color.parseColor("#333333"));
        mDottedCircleColor = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_dotted_circle_color, Color.parseColor("#EFDAD9"));
        mBigCircleColor = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_big_circle_color, Color.parseColor("#FFFFFF"));
        // All three gradient colours read the same attribute. If that attribute is set, all three
        // take its value; the differing defaults apply only when it is absent.
        mGradualChangeColor = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_gradual_change_color, Color.parseColor("#BF2D27"));
        mGradualChangeColor2 = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_gradual_change_color, Color.parseColor("#C23731"));
        mGradualChangeColor3 = typedArray.getColor(R.styleable.CircleCountdownTimeView_CircleCountdownTimeView_gradual_change_color, Color.parseColor("#DE4F2C"));

        // A missing or empty tips attribute falls back to the built-in label.
        if (TextUtils.isEmpty(mTipsText)) {
            this.mTipsText = "剩余时间(秒)";
        }
    }

    public String getShowTime() {
        return showTextTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setAntiAlias(true);
        mPaint.setColor(mBigCircleColor);
        mPaint.setStrokeWidth(5f); //设置画笔宽度
        mPaint.setStyle(Paint.Style.STROKE); //设置为空心
        canvas.drawCircle(mCx, mCy, bigCircleRadius, mPaint);

        // Sweep is remaining × 360 / total, computed in long so a large duration cannot overflow
        // int. For example, 30,000 ms left of 60,000 gives 180 degrees. The arc starts at -85
        // degrees, near the top, and shrinks as time runs down.
        if (startTime > 0) {
            RectF rectF = new RectF(mCx - bigCircleRadius, mCy - bigCircleRadius, mCx + bigCircleRadius, mCy + bigCircleRadius);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(15);

            int[] colors = new int[5];
            colors[0] = 0xFFFFFFFF;
            colors[1] = mGradualChangeColor3;
            colors[2] = mGradualChangeColor2;
            colors[3] = mGradualChangeColor;
            colors[4] = mGradualChangeColor;
            SweepGradient sweepGradient = new SweepGradient(mCx, mCy, colors, null);
            Matrix matrix = new Matrix();
            // Rotating the sweep gradient by -90 degrees about the centre moves its start from the
            // 3 o'clock position to the top, so the colour ramp follows the arc.
            matrix.setRotate(-90, mCx, mCy);
            sweepGradient.setLocalMatrix(matrix);
            mPaint.setShader(sweepGradient);
            canvas.drawArc(rectF, -85F, mTcountdown * 360L / startTime, false, mPaint);
        }


        // The dash pattern is 20 px drawn then 20 px skipped, with a phase of 1.
        DashPathEffect effects = new DashPathEffect(new float[]{20, 20}, 1);
        // reset() clears the gradient shader and round cap set for the arc. Without it, the dashed
        // circle would be painted with the gradient.
        mPaint.reset();
        mPaint.setPathEffect(effects);
        mPaint.setStyle(Paint.Style.STROKE); //设置为空心
        mPaint.setStrokeWidth(5f); //设置画笔宽度
        mPaint.setColor(mDottedCircleColor); //设置画笔颜色
        canvas.drawCircle(mCx, mCy, dottedCircleRadius, mPaint);

        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTimeTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);  //设置文本对齐方式
        mPaint.setColor(mTimeColor);
        // The time text sits with its baseline on the centre line. The tips line is placed half a
        // time-text height plus 4 px below it.
        canvas.drawText(showTextTime, mCx, mCy, mPaint);

        mPaint.setTextSize(mSecondTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);  //设置文本对齐方式
        mPaint.setColor(mTipsTextColor);
        canvas.drawText(mTipsText, mCx, mCy + mTimeTextSize / 2 + 4, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mCx = getMeasuredWidth() / 2;
        mCy = getMeasuredHeight() / 2;
        // Sizes follow the smaller half-dimension. For example, a 300×400 px view at 2 px per dp
        // gives r=150, an outer radius of 130, a dashed radius of 90, and time text of
        // (90-20)/2=35 px, under the 80 px cap. The tips text is 40% of that, 14 px.
        int r = mCx > mCy ? mCy : mCx;
        bigCircleRadius = r - DensityUtils.dp2px(10.0F);
        dottedCircleRadius = bigCircleRadius - DensityUtils.dp2px(20.0F);
        mTimeTextSize = (dottedCircleRadius - DensityUtils.dp2px(10.0F)) / 2;
        mTimeTextSize = mTimeTextSize > DensityUtils.dp2px(40.0F) ? DensityUtils.dp2px(40.0F) : mTimeTextSize;
        mSecondTextSize = (int) (mTimeTextSize * .4);
    }

    /**
     * This is the tick body, called by TimeHandler. Removing any queued tick before posting a new
     * one keeps at most one tick pending. When the time reaches zero or below, no further tick is
     * posted and the listener runs once.
     */
    public void refreshTime() {
        mTcountdown = mTcountdown - 1000;
        showTextTime = caculaterShowTime(mTcountdown);
        invalidate();
        handler.removeMessages(TIME_WHAT);
        if (mTcountdown <= 0) {
            if (mOnTimeEndLisenter != null) {
                mOnTimeEndLisenter.onTimeEndListener();
            }
        } else {
            handler.sendEmptyMessageDelayed(TIME_WHAT, 1000);
        }
    }




    /**
     * Jumps to a new remaining time and restarts the one-second cycle. startTime is not changed,
     * so the arc's share is still measured against the original total.
     */
    public void refreshTime(int time) {
        mTcountdown = time;
        showTextTime = caculaterShowTime(mTcountdown);
        invalidate();

        handler.removeMessages(TIME_WHAT);
        if (mTcountdown <= 0) {
            if (mOnTimeEndLisenter != null) {
                mOnTimeEndLisenter.onTimeEndListener();
            }
        } else {
            handler.sendEmptyMessageDelayed(TIME_WHAT, 1000);
        }
    }




    /**
     * Resumes after stop() by calling the tick body directly, so one second is taken off at once
     * and the next tick is queued.
     */
    public void restart() {
        this.refreshTime();
    }


    public void setOnTimeEndLisenter(OnTimeEndLisenter onTimeEndLisenter) {
        this.mOnTimeEndLisenter = onTimeEndLisenter;
    }

    /**
     * Unlike the refresh methods, this does not check for zero. Even a zero or negative time
     * queues a tick, and the listener then fires on that first tick.
     */
    public void startTime(int time) {
        this.mTcountdown = time;
        this.startTime=time;
        showTextTime = caculaterShowTime(mTcountdown);
        invalidate();
        handler.sendEmptyMessageDelayed(TIME_WHAT, 1000);
    }

    public void stop() {
        handler.removeMessages(TIME_WHAT);
    }

    /**
     * Holds the view through a weak reference so a queued tick does not keep a discarded view in
     * memory. The Handler is built with the looper of the thread that constructs the view.
     */
    private static class TimeHandler extends Handler {
        private final WeakReference<CircleCountdownTimeView> circleTimeViewWeakReference;

        public TimeHandler(CircleCountdownTimeView view) {
            circleTimeViewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIME_WHAT) {
                CircleCountdownTimeView view = circleTimeViewWeakReference.get();
                if (view != null) {
                    view.refreshTime();
                }
            }
        }
    }

    public interface OnTimeEndLisenter {

        void onTimeEndListener();
    }
}
