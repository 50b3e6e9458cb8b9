package com.bravimex.ir2.common.widget.viewpager.indicator.animation;

/**
 * How the page indicator marks the selected page; the order matches the
 * BannerViewPager_indicator_animationType attribute values.
 */
public enum AnimationType {
    /** selected dot in the selected colour */
    NONE,
    /** same marking as NONE */
    COLOR,
    /** unselected dots shrunk by the scale factor */
    SCALE
}
