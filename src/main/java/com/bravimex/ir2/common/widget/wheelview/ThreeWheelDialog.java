/*
 * Shows a bottom dialog with three side-by-side wheels, one for each list, and hands the item
 * under each wheel to a callback when confirm is pressed. The constructor inflates the layout,
 * then wires the adapters and the shared scroll listener to the wheels. Subclasses supply each
 * row's text through the three abstract methods. The three selection fields are shared state: when
 * any wheel finishes a scroll, all three are refreshed, and confirm refreshes them once more
 * before calling back. Either button dismisses the dialog.
 */
package com.bravimex.ir2.common.widget.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ThreeWheelDialog<O,S,T> extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String mTitle;
    private List<O> mOneList;
    private List<S> mTwoList;
    private List<T> mThreeList;
    private WheelView mWheelviewOne;
    private WheelView mWheelviewTwo;
    private WheelView mWheelviewThree;

    private TextView mTvTitle;
    private View mView;

    private OnSelectCompleteCallBack mCallBack;

    private O selectFirstItem;
    private S selectSecondItem;
    private T selectThirdItem;

    private AbstractWheelTextAdapter mOneAdapter;
    private AbstractWheelTextAdapter mTwoAdapter;
    private AbstractWheelTextAdapter mThreeAdapter;

    /**
     * One listener instance serves all three wheels. It ignores which wheel stopped and re-reads
     * every wheel, so the three selections stay consistent. As a field initializer it is created
     * before the constructor body runs, so it already exists when initData registers it.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            int currentItem1 = mWheelviewOne.getCurrentItem();
            // An empty list yields null instead of an out-of-range get. The list itself is never
            // null here because initData replaces null lists.
            selectFirstItem = mOneList.isEmpty() ? null : mOneList.get(currentItem1);
            int currentItem2 = mWheelviewTwo.getCurrentItem();
            selectSecondItem = mTwoList.isEmpty() ? null : mTwoList.get(currentItem2);
            int currentItem3 = mWheelviewThree.getCurrentItem();
            selectThirdItem = mThreeList.isEmpty() ? null : mThreeList.get(currentItem3);
        }
    };

    public ThreeWheelDialog(Context context, String title, List<O> oneList, List<S> twoList, List<T> threeList) {
        super(context, R.style.mbasebottomdialog_style);
        this.mContext = context;
        this.mTitle = title;
        this.mOneList = oneList;
        this.mTwoList = twoList;
        this.mThreeList = threeList;
        // initView must run first, because initData dereferences the wheel and title views that
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {
        // Null lists become empty ones, so the adapters' size() calls and the listener's isEmpty()
        // checks never meet null.
        if (mOneList == null) {
            mOneList = new ArrayList<>();
        }

        if (mTwoList == null) {
            mTwoList = new ArrayList<>();
        }

        if (mThreeList == null) {
            mThreeList = new ArrayList<>();
        }

        // Count and text read the field on every call, so the adapter follows the list's current
        // contents. Each row's text comes from the subclass.
        mOneAdapter = new AbstractWheelTextAdapter(mContext) {

            @Override
            protected CharSequence getItemText(int index) {
                return getOneItemViewText(mOneList.get(index), index);
            }

            @Override
            public int getItemsCount() {
                return mOneList.size();
            }
        };

        mTwoAdapter = new AbstractWheelTextAdapter(mContext) {
            @Override
            protected CharSequence getItemText(int index) {
                return getTwoItemViewText(mTwoList.get(index), index);
            }

            @Override
            public int getItemsCount() {
                return mTwoList.size();
            }
        };

        mThreeAdapter = new AbstractWheelTextAdapter(mContext) {
            @Override
            protected CharSequence getItemText(int index) {
                return getThreeItemViewText(mThreeList.get(index), index);
            }

            @Override
            public int getItemsCount() {
                return mThreeList.size();
            }
        };

        // Each wheel gets the same setup: text size 22, no wrap-around from the last item to the
        // first, five visible rows, and the shared scroll listener.
        mOneAdapter.setTextSize(22);
        mWheelviewOne.setViewAdapter(mOneAdapter);
        mWheelviewOne.setCyclic(false);
        mWheelviewOne.addScrollingListener(scrollListener);
        mWheelviewOne.setVisibleItems(5);

        mTwoAdapter.setTextSize(22);
        mWheelviewTwo.setViewAdapter(mTwoAdapter);
        mWheelviewTwo.setCyclic(false);
        mWheelviewTwo.addScrollingListener(scrollListener);
        mWheelviewTwo.setVisibleItems(5);

        mThreeAdapter.setTextSize(22);
        mWheelviewThree.setViewAdapter(mThreeAdapter);
        mWheelviewThree.setCyclic(false);
        mWheelviewThree.addScrollingListener(scrollListener);
        mWheelviewThree.setVisibleItems(5);

        mTvTitle.setText(mTitle);
    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.dialog_three_wheel_picker, null);
        mView.findViewById(R.id.cancle).setOnClickListener(this);
        mView.findViewById(R.id.confirm).setOnClickListener(this);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
        mWheelviewOne = (WheelView) mView.findViewById(R.id.wheelview_one);
        mWheelviewTwo = (WheelView) mView.findViewById(R.id.wheelview_two);
        mWheelviewThree = (WheelView) mView.findViewById(R.id.wheelview_three);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            if (null != mCallBack) {
                // Re-reads the wheel positions so the callback gets the current items even if no
                // scroll has finished, for example when confirm is pressed right after opening.
                // The wheel argument is unused by the listener.
                scrollListener.onScrollingFinished(mWheelviewOne);
                mCallBack.selectCompleteCallBack(selectFirstItem, selectSecondItem, selectThirdItem);
            }
        }
        // Reached for both buttons, so cancel only closes the dialog. Confirm with no callback set
        // does the same.
        this.dismiss();
    }

    public void setOnSelectCompleteCallBack(OnSelectCompleteCallBack<O,S,T> callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Called by the adapters for each row they render, with the list item and its index.
     */
    public abstract CharSequence getOneItemViewText(O item, int index);
    public abstract CharSequence getTwoItemViewText(S item, int index);
    public abstract CharSequence getThreeItemViewText(T item, int index);

    @Override
    public void show() {
        // Pins the window to the bottom edge at full width over a transparent background. The
        // content gets match-parent width and wrap-content height.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mView, lp);//设置布局
        setCanceledOnTouchOutside(true);//外部点击取消
        setCancelable(true);
        super.show();
    }

    /**
     * Receives the items under the three wheels. Any of them is null when its list is empty.
     */
    public interface OnSelectCompleteCallBack<O,S,T> {
        public void selectCompleteCallBack(O firstSelectItem, S secondSelectItem, T threeSelectItem);
    }
}
