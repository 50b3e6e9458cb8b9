/*
 * Serves a fixed list of fragments to a pager by position. Its state-saving base class lets the
 * pager drop fragments and restore them later.
 */
package com.bravimex.ir2.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bravimex.ir2.common.base.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never calls getItem against it.
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * POSITION_NONE marks every current page as stale. A notifyDataSetChanged call then rebuilds
     * all pages through getItem instead of keeping the existing fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE
        return POSITION_NONE;
    }
}
