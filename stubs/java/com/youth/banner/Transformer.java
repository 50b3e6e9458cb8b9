/*
 * Stands in for com.youth.banner 1.4's Transformer (the banner library is not served by Maven
 * Central): the page animations a banner can be given, as ViewPager page transformers.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** The ViewPager's own sliding, unchanged. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
