/*
 * Pager adapter that in looper mode reports Integer.MAX_VALUE pages and maps each page onto the
 * backing list modulo its size; otherwise positions map one-to-one.
 */
package com.bravimex.ir2.common.widget.viewpager;

import android.content.Context;

import java.util.ArrayList;

/**
 * 循环pagerAdapter
 *
 *
 */
public abstract class LooperPagerAdapter<T> extends RecyclingPagerAdapter {

	private boolean isLooper;
	protected Context mContext;

	protected ArrayList<T> adapterList;

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so new list
		// contents show.
		return POSITION_NONE;
	}

	public LooperPagerAdapter(Context context) {
		this(context, true);
	}

	public LooperPagerAdapter(Context context, boolean isLooper) {
		this.mContext = context;
		this.isLooper = isLooper;
		adapterList = new ArrayList<>();
	}

	public ArrayList<T> getAdapterList() {
		return adapterList;
	}

	public void setAdapterList(ArrayList<T> adapterList) {
		// The given list is used directly, not copied.
		this.adapterList = adapterList;
	}

	@Override
	public int getCount() {
		// Integer.MAX_VALUE even for an empty list.
		return isLooper ? Integer.MAX_VALUE : adapterList.size();
	}

	/**
	 * 获得真实长度
	 *
	 * @return
	 */
	public int getRealCount() {
		return adapterList.size();
	}

	/**
	 * 通过position获得真实位置
	 *
	 * @param position
	 * @return
	 */
	public int getRealPosition(int position) {
		// -1 avoids modulo by zero; e.g. position 1073741821 with 4 items maps to 1.
		if (getRealCount() == 0)
			return -1;
		return isLooper ? position % getRealCount() : position;
	}

	public boolean isLooper() {
		return isLooper;
	}

}
