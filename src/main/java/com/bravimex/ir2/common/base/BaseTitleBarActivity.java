package com.bravimex.ir2.common.base;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

/**
 * Screen with a title bar (left icon or text, title, right icon or text, bottom line) above a
 * content area. Every part of the bar stays hidden until a setter gives it content; the screen's
 * own layout goes into the content area through setContentLayout or setView.
 */
@Keep
public abstract class BaseTitleBarActivity extends BaseActivity {

    protected ImageView titleBar_leftIcon;
    protected ImageView titleBar_rightIcon;
    protected TextView titleBar_leftTv;
    protected TextView titleBar_rightTv;
    private TextView titleBar_titleTv;
    private View titleBar;
    private View titleBar_bottomLine;
    private FrameLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base_layout);
        titleBar = findViewById(R.id.rl_title);
        titleBar_leftIcon = findViewById(R.id.left_iv);
        titleBar_leftTv = findViewById(R.id.left_tv);
        titleBar_titleTv = findViewById(R.id.title_tv);
        titleBar_rightIcon = findViewById(R.id.right_iv);
        titleBar_rightTv = findViewById(R.id.right_tv);
        titleBar_bottomLine = findViewById(R.id.view_line);
        contentLayout = findViewById(R.id.fl_content);
    }

    /**
     * Inflates the screen's layout into the content area, replacing what was there.
     */
    protected void setContentLayout(int layoutResID) {
        setView(LayoutInflater.from(this).inflate(layoutResID, contentLayout, false));
    }

    protected void setView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    protected void setTitleTv(String title) {
        titleBar_titleTv.setText(title);
        titleBar_titleTv.setVisibility(View.VISIBLE);
    }

    protected void setLeftTv(String text) {
        titleBar_leftTv.setText(text);
        titleBar_leftTv.setVisibility(View.VISIBLE);
    }

    protected void setRightTv(String text) {
        titleBar_rightTv.setText(text);
        titleBar_rightTv.setVisibility(View.VISIBLE);
    }

    protected void setLeftTextColor(int colorRes) {
        titleBar_leftTv.setTextColor(getResources().getColor(colorRes));
    }

    protected void setRightTextColor(int colorRes) {
        titleBar_rightTv.setTextColor(getResources().getColor(colorRes));
    }

    protected void setLeftIcon(int drawableRes) {
        titleBar_leftIcon.setImageResource(drawableRes);
        titleBar_leftIcon.setVisibility(View.VISIBLE);
    }

    protected void setRightIcon(int drawableRes) {
        titleBar_rightIcon.setImageResource(drawableRes);
        titleBar_rightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the back icon on the left; with finishOnClick a tap closes the screen, otherwise the
     * screen sets its own listener.
     */
    protected void setDefaultLeftIcon(boolean finishOnClick) {
        setLeftIcon(R.drawable.icon_back);
        titleBar_leftIcon.setOnClickListener(finishOnClick ? v -> finishActivity() : null);
    }

    protected void setHideBottomLine() {
        titleBar_bottomLine.setVisibility(View.GONE);
    }

    /**
     * Hides the whole title bar (for full-screen content) or shows it again.
     */
    protected void isBarHide(boolean hide) {
        titleBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
