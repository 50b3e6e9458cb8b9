/*
 * A RelativeLayout that keeps one child view per state (loading, empty, error, content) and shows
 * the one matching the current state by toggling visibility. The constructor inflates the loading,
 * empty and error views from XML attributes or built-in layouts and reads the starting state. The
 * content view is added later through addContentView or setViewForState. setView applies the state
 * on attach and whenever setViewState sees a new value, and every show method ends in setViewState
 * after optionally setting tip text.
 */
package com.bravimex.ir2.common.widget.mbaselayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

public class LoadingStateView extends RelativeLayout {

    // 加载的类型
    public final static int CONTENT_VIEW = 0x00;
    public final static int ERROR_VIEW = 0x01;
    public final static int EMPTY_VIEW = 0x02;
    public final static int LOADING_VIEW = 0x03;

    /**
     * Current state. init may set it from XML, but it is applied to child visibility only in
     * onAttachedToWindow or by a later setViewState call.
     */
    private int mViewState = CONTENT_VIEW;
    private boolean needLoadingTransparent = false;// 加载中显示主页面，并Loading覆盖(true),否则都显示Loading(false)

    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private View mContentView;

    TextView tv_loadingTip;// 错误提示提示
    TextView tv_EmptyTip;// 空界面提示

    private LayoutInflater mInflater;

    /**
     * 重载的构造函数
     *
     * @param context
     */
    public LoadingStateView(Context context) {
        this(context, null);
    }

    /**
     * 重载的构造函数
     *
     * @param context
     * @param attrs
     */
    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    /**
     * Builds the three state views in a fixed order (loading, empty, error), each appended at the
     * end, so error is the topmost child. The content view is later inserted at index 0 and lies
     * beneath them all.
     */
    private void init(AttributeSet attrs) {
        // 1.清空所有view
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // 2.初始化布局
        mInflater = LayoutInflater.from(getContext());
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingStateView);
        // loading 状态的layout
        int loadingViewResId = a.getResourceId(R.styleable.LoadingStateView_state_loadingView, -1);
        if (loadingViewResId > -1) {
            mLoadingView = mInflater.inflate(loadingViewResId, this, false);
            this.addView(mLoadingView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        } else {

            mLoadingView = mInflater.inflate(R.layout.loading_state_layout, this, false);
            this.addView(mLoadingView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        }

        // empty 状态的layout
        int emptyViewResId = a.getResourceId(R.styleable.LoadingStateView_state_emptyView, -1);
        if (emptyViewResId > -1) {
            mEmptyView = mInflater.inflate(emptyViewResId, this, false);
            this.addView(mEmptyView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        } else {

            mEmptyView = mInflater.inflate(R.layout.loading_empty_state_layout, this, false);
            this.addView(mEmptyView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        }

        // error 状态的layout
        int errorViewResId = a.getResourceId(R.styleable.LoadingStateView_state_errorView, -1);
        if (errorViewResId > -1) {
            mErrorView = mInflater.inflate(errorViewResId, this, false);
            this.addView(mErrorView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        } else {

            mErrorView = mInflater.inflate(R.layout.loading_error_state_layout, this, false);
            this.addView(mErrorView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        }

        // 空界面TextView的id的获取
        if (mEmptyView != null) {
            tv_EmptyTip = (TextView) mEmptyView.findViewById(R.id.tv_EmptyTip);
        }

        // 加载错误界面TextView的id的获取
        if (mErrorView != null) {
            tv_loadingTip = (TextView) mErrorView.findViewById(R.id.tv_loadingTip);
        }

        mViewState = a.getInt(R.styleable.LoadingStateView_state_viewState, CONTENT_VIEW);
        a.recycle();
    }

    /**
     * 加载需要的view
     */
    private void setView() {
        switch (mViewState) {
            case LOADING_VIEW:
                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.VISIBLE);
                if (needLoadingTransparent) {

                    if (mContentView != null)
                        mContentView.setVisibility(View.VISIBLE);

                } else {

                    if (mContentView != null)
                        mContentView.setVisibility(View.GONE);

                }

                if (mErrorView != null)
                    mErrorView.setVisibility(View.GONE);

                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.GONE);

                break;
            case EMPTY_VIEW:

                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.VISIBLE);

                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.GONE);

                if (mErrorView != null)
                    mErrorView.setVisibility(View.GONE);


                if (mContentView != null)
                    mContentView.setVisibility(View.GONE);

                break;
            case ERROR_VIEW:
                if (mErrorView != null)
                    mErrorView.setVisibility(View.VISIBLE);

                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.GONE);

                if (mContentView != null)
                    mContentView.setVisibility(View.GONE);

                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.GONE);

                break;
            // Any unrecognised state value falls through to here and shows the content view, while
            // mViewState keeps the unrecognised value.
            case CONTENT_VIEW:
            default:
                if (mContentView != null)
                    mContentView.setVisibility(View.VISIBLE);

                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.GONE);

                if (mErrorView != null)
                    mErrorView.setVisibility(View.GONE);

                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Replaces the content view. Index 0 keeps it below the loading, empty and error views so a
     * transparent loading state draws over it. Its visibility is not set here, so it follows the
     * current state only after the next setView.
     */
    public void addContentView(View contentView) {

        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        this.addView(mContentView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    /**
     * Returns the view held for a state, or null for an unknown state or for a state whose view is
     * unset, such as content before addContentView.
     */
    public View getView(int state) {
        View view = null;
        switch (state) {
            case CONTENT_VIEW:
                view = mContentView;
                break;
            case ERROR_VIEW:
                view = mErrorView;
                break;
            case EMPTY_VIEW:
                view = mEmptyView;
                break;
            case LOADING_VIEW:
                view = mLoadingView;
                break;
        }

        return view;
    }

    public int getViewState() {
        return mViewState;
    }

    /**
     * Applies the stored state once the view is attached, which is what makes an XML-declared
     * starting state take effect.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        setView();
    }

    public void setLoadingTransparent(boolean isLoaingTransparent) {
        this.needLoadingTransparent = isLoaingTransparent;
    }


    public void setViewForState(View view, int loadingState) {
        setViewForState(view, loadingState, false);
    }

    /**
     * Swaps in the view for the given state and removes the previous one. Content goes to index 0
     * and the others go on top. An unknown loadingState adds nothing, though switchToState still
     * passes it to setViewState.
     */
    public void setViewForState(View view, int loadingState, boolean switchToState) {
        switch (loadingState) {
            case LOADING_VIEW:
                if (mLoadingView != null) {
                    removeView(mLoadingView);
                }
                mLoadingView = view;
                this.addView(mLoadingView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
            case CONTENT_VIEW:
                if (mContentView != null) {
                    removeView(mContentView);
                }
                mContentView = view;
                this.addView(mContentView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
            case ERROR_VIEW:
                if (mErrorView != null) {
                    removeView(mErrorView);
                }
                mErrorView = view;
                this.addView(mErrorView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
            case EMPTY_VIEW:

                if (mEmptyView != null) {
                    removeView(mEmptyView);
                }
                mEmptyView = view;
                this.addView(mEmptyView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
        }
        // setViewState ignores a state equal to the current one, so replacing the view for the
        // active state does not re-run setView, and the new view keeps whatever visibility it
        // already has.
        if (switchToState) {
            setViewState(loadingState);
        }
    }


    /**
     * mInflater is created here if it is missing. Inflation uses this container as parent without
     * attaching, and the view overload then adds the view with MATCH_PARENT parameters.
     */
    public void setViewForState(int layoutRes, int loadingState, boolean switchToState) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        View view = mInflater.inflate(layoutRes, this, false);
        setViewForState(view, loadingState, switchToState);
    }


    public void setViewForState(int layoutRes, int loadingState) {
        setViewForState(layoutRes, loadingState, false);
    }


    /**
     * Does nothing when the state is unchanged, so calling a show method twice in a row does not
     * re-apply visibility.
     */
    public void setViewState(int state) {
        if (state != mViewState) {
            mViewState = state;
            setView();
        }
    }


    /**
     * Switching between this and showLoaingTransparentState while already in LOADING_VIEW changes
     * the flag but not the display, because setViewState sees no state change.
     */
    public void showLoaingState() {
        setLoadingTransparent(false);
        setViewState(LOADING_VIEW);
    }


    public void showLoaingTransparentState() {
        setLoadingTransparent(true);
        setViewState(LOADING_VIEW);
    }


    /**
     * The tip text is set even if the empty state is already showing, since repeated calls skip
     * only the state switch.
     */
    public void showEmptyState() {

        if (tv_EmptyTip != null) {
            tv_EmptyTip.setText("没有更多数据");
        }
        setViewState(EMPTY_VIEW);
    }


    public void showEmptyState(String tip) {

        if (tv_EmptyTip != null) {
            tv_EmptyTip.setText(tip);
        }
        setViewState(EMPTY_VIEW);
    }


    public void showErrorState(String tip) {

        if (tv_loadingTip != null) {
            tv_loadingTip.setText(tip);
        }
        setViewState(ERROR_VIEW);
    }


    /**
     * Resets the error tip to the default message before switching, so a custom tip from an
     * earlier showErrorState(tip) call does not linger.
     */
    public void showErrorState() {

        if (tv_loadingTip != null) {
            tv_loadingTip.setText("网络异常,重新加载");
        }
        setViewState(ERROR_VIEW);
    }


    public void showContentState() {
        setViewState(CONTENT_VIEW);
    }


}
