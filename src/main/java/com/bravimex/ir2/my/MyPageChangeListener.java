package com.bravimex.ir2.my;

import android.support.v4.view.ViewPager;

class MyPageChangeListener implements ViewPager.OnPageChangeListener
{
    final MyFragment fragment;

    MyPageChangeListener(MyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

    /**
     * Resizes the pager to the height of the selected page; the other callbacks do nothing.
     */
    @Override
    public void onPageSelected(int position){ fragment.tabContent.resetHeight(position); }


    @Override
    public void onPageScrollStateChanged(int state){}
}
