/*
 * Wraps an Activity's content, a support Fragment's view or a plain View in an MBaseLayout so that
 * loading, empty and error states can replace it in place. The constructor finds the parent
 * ViewGroup, removes the target view, inserts an MBaseLayout at the same index with the old layout
 * params and makes the old view its content. It then installs the library's progress, animated
 * progress and custom prompt layouts, and registers itself as the click listener of the prompt's
 * button, forwarding clicks to an OnMBaseLayoutClick. Show calls are delegated to the layout. The
 * fullOnClick flag makes the whole custom view the tap target and switches the empty and network
 * prompts to their no-button forms.
 */
package com.bravimex.ir2.common.widget.mbaselayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.bravimex.ir2.common.R;

/**
 * 布局容器，兼容Fragment，Activity，View中使用MBaseLayout
 */

public class MBaseLayoutContainer implements View.OnClickListener, IMBaseLayout {
	private MBaseLayout mbaseLayout = null;

	private IMBaseLayout.OnMBaseLayoutClick onMBaseLayoutClick;

	public MBaseLayoutContainer(Object o) {
		// index stays 0 for an Activity or a Fragment, so the wrapper takes the first slot of the
		// parent.
		int index = 0;
		ViewGroup contentParent = null;
		Context context = null;
		if (o instanceof Activity) {
			Activity activity = (Activity) o;
			// The android.R.id.content frame holds the Activity's set content, and its child at
			// index 0 is taken as the view to wrap.
			contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
			context = activity;
		} else if (o instanceof Fragment) {
			Fragment fragment = (Fragment) o;
			context = fragment.getActivity();
			// The Fragment's view must already exist and have a parent when this runs, since both
			// are used right away.
			contentParent = (ViewGroup) fragment.getView().getParent();
		} else if (o instanceof View) {
			View view = (View) o;
			contentParent = (ViewGroup) view.getParent();
			context = view.getContext();
		} else {
			throw new IllegalArgumentException(MBaseLayoutContainer.class.getName() + "the argument's type must be Fragment or Activity: init(context)");
		}

		int childCount = contentParent.getChildCount();
		View oldContent;
		if (o instanceof View) {
			oldContent = (View) o;
			int i = 0;
			// Finds the view's position among its siblings so the wrapper goes back to the same
			// place; for example, a view at index 2 of 3 children leads to an insert at index 2.
			for (; i < childCount; i++) {
				if (contentParent.getChildAt(i) == oldContent) {
					index = i;
					break;
				}
			}
		} else {
			oldContent = contentParent.getChildAt(0);
		}
		// The old view is removed before it is handed to the new layout, because a view can have
		// only one parent.
		contentParent.removeView(oldContent);

		MBaseLayout baseLayout = new MBaseLayout(context);
		// Reusing the old params gives the wrapper the size and position rules the content had in
		// this parent.
		contentParent.addView(baseLayout, index, oldContent.getLayoutParams());
		baseLayout.setContentView(oldContent);
		//设置加载进度条
		baseLayout.setLoadingViewProgress(R.layout.mbaselayout_load_progress);
		//设置带动画的加载进度条
		baseLayout.setLoadingViewProgressWithAnimation(R.layout.mbaselayout_load_animation);
		//设置自定义提示视图
		baseLayout.setCustomView(R.layout.mbaselayout_load_custom);
		mbaseLayout = baseLayout;
		// The button id belongs to the custom prompt inflated just above, so this lookup must
		// follow setCustomView.
		mbaseLayout.findViewById(R.id.mbaselayout_custom_btn).setOnClickListener(this);
	}

	/**
	 * @param view 视图
	 */
	@Override
	public void addExtendCustomView(View view) {
		mbaseLayout.addExtendCustomView(view);
	}

	public MBaseLayout getMbaseLayout() {
		return mbaseLayout;
	}

	@Override
	public OnMBaseLayoutClick getOnMBaseLayoutClick() {
		return onMBaseLayoutClick;
	}

	@Override
	public void onClick(View v) {
		if (onMBaseLayoutClick != null) {
			// Passes the clicked view, the custom view (whose tag tells which prompt is showing)
			// and this container.
			onMBaseLayoutClick.mbaseLayoutClick(v, mbaseLayout.getCustomView(), this);
		}
	}

	/**
	 * @param fullOnClick 是否全局的都能点击
	 */
	@Override
	public void setFullOnClick(boolean fullOnClick) {
		// When fullOnClick is false the custom view is disabled and made unclickable, but its
		// listener stays attached.
		View customView = mbaseLayout.getCustomView();
		this.fullOnClick = fullOnClick;
		if (fullOnClick) {
			customView.setEnabled(true);
			customView.setClickable(true);
			customView.setOnClickListener(this);
		} else {
			customView.setEnabled(false);
			customView.setClickable(false);
		}
	}

	public void setMbaseLayout(MBaseLayout mbaseLayout) {
		this.mbaseLayout = mbaseLayout;
	}

	@Override
	public void setOnMBaseLayoutClick(OnMBaseLayoutClick onMBaseLayoutClick) {
		this.onMBaseLayoutClick = onMBaseLayoutClick;
	}

	/**
	 * 显示正常视图
	 */
	@Override
	public void showContentView() {
		mbaseLayout.showContentView();
	}

	/**
	 * 显示自定义视图
	 * @param iconResId 图标资源id
	 * @param msg       提示信息（为null或空字符串不显示提示信息）
	 * @param btnText   按钮文本（为null或空字符串不显示按钮）
	 * @param tag       标识用tag，通过getCustomView().getTag()来取
	 */
	@Override
	public void showCustomView(final
	                           @DrawableRes      int iconResId, CharSequence msg, CharSequence btnText, String tag) {
		mbaseLayout.showCustomView(iconResId, msg, btnText, tag);
	}

	/**
	 * 显示空视图
	 */
	@Override
	public void showEmptyView() {
		// With full-view clicks the button is dropped, since the whole custom view already handles
		// taps.
		if (fullOnClick) {
			mbaseLayout.showEmptyViewNoBtn();
			return;
		}
		mbaseLayout.showEmptyView();
	}

	/**
	 * 显示更多自定义的异常视图
	 */
	@Override
	public void showExtendCustomView(View view) {
		mbaseLayout.showExtendCustomView(view);
	}

	/**
	 * 显示网络异常
	 */
	@Override
	public void showInternetExceptionView() {
		if (fullOnClick) {
			mbaseLayout.showInternetExceptionViewNoBtn();
			return;
		}
		mbaseLayout.showInternetExceptionView();
	}

	/**
	 * 显示进度视图
	 */
	@Override
	public void showLoadingViewProgress() {
		mbaseLayout.showLoadingViewProgress();
	}

	/**
	 * 显示其它异常视图
	 */
	@Override
	public void showOtherExceptionView(CharSequence msg) {
		mbaseLayout.showOtherExceptionView(msg);
	}

	/**
	 * description：有动画的进度条提示，自定义提示文本
	 * @param text 自定义提示文本
	 */
	public void showLoadingViewProgressWithAnimation(CharSequence text) {
		mbaseLayout.showLoadingViewProgressWithAnimation(text);
	}

	/**
	 * Read by the empty and network show methods to choose between the button and no-button
	 * prompts.
	 */
	private boolean fullOnClick = false;

	public void showEmptyViewOnlyMsg(String msg) {
		mbaseLayout.showEmptyViewOnlyMsg(msg);
	}

	/**
	 * @param text 自定义提示文本
	 */
	@Override
	public void showLoadingViewProgress(CharSequence text) {
		mbaseLayout.showLoadingViewProgress(text);
	}

	public void showEmptyViewOnlyMsg (String msg, int colorId, float textSize) {
		mbaseLayout.showEmptyViewOnlyMsg(msg, colorId, textSize);
	}

	public void showEmptyView(String msg) {
		if (fullOnClick) {
			// Unlike the layout's showEmptyView(String), this path has no default-text fallback,
			// so a blank msg hides the message line.
			mbaseLayout.showEmptyViewNoBtn(R.drawable.mbaselayout_empty, msg);
			return;
		}
		mbaseLayout.showEmptyView(msg);
	}

	@Override
	public void showOtherExceptionView(CharSequence msg, CharSequence btnText) {
		mbaseLayout.showOtherExceptionView(msg, btnText);
	}

	/**
	 * 展示全局点击的空视图
	 * @param iconRes
	 * @param msg
	 */
	public void showEmptyView(int iconRes, String msg) {
		// This makes the whole custom view the tap target, and later empty and network prompts
		// switch to their no-button forms.
		setFullOnClick(true);
		mbaseLayout.showEmptyViewNoBtn(iconRes, msg);
	}
}
