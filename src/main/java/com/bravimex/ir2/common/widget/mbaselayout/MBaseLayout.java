/*
 * Stacks one content view and several state views as children of a FrameLayout, and keeps only one
 * of them visible at a time. The state views are a plain progress view, an animated progress view,
 * a shared custom prompt with an image, a message and a button, and any extra views. Each public
 * show method checks whether it runs on the main looper, then either calls a private helper
 * directly or posts that helper to this view's queue. The helper fills in texts, hides every child
 * and then makes its own view visible. The setters inflate a layout, add it and hide it, so they
 * must run before the matching show method, which otherwise returns without changing anything. The
 * empty, no-network and other-error prompts all reuse the single custom view and differ only in
 * icon, message, button text and a string tag set on that view.
 */
package com.bravimex.ir2.common.widget.mbaselayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

public class MBaseLayout extends FrameLayout {
	//提示文本：没有网络
	public static final String LAYOUT_TAG_INTERNETEXCEPTIONVIEW = "internetexceptionview";
	//提示文本：空
	public static final String LAYOUT_TAG_EMPTYVIEW = "emptyview";
	//提示文本：其它异常
	public static final String LAYOUT_TAG_OTHEREXCEPTIONVIEW = "otherexceptionview";

	private LayoutInflater mInflater = null;

	private View mLoadingViewProgress = null;

	private View mLoadingViewProgressWithAnimation = null;

	/**
	 * The one inflated view shared by every image, message and button prompt; it is null until
	 * setCustomView runs, and showCustom returns early while it is null.
	 */
	private View mCustomView = null;

	/**
	 * The real page content, null until setContentView; showContent does nothing while it is null.
	 */
	private View mContentView = null;

	public MBaseLayout(Context context) {
		this(context, null);
	}

	public MBaseLayout(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public MBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mInflater = LayoutInflater.from(context);
	}

	/**
	 *
	 * 方法名: addExtendCustomView </br>
	 * 描述说明: 添加更多对异常情况的自定义视图</br>
	 * @param view 视图</br>
	 */
	public void addExtendCustomView(View view) {
		// The view is added and then hidden, so it joins the children that hideAllChildView hides,
		// and only showExtendCustomView makes it visible.
		addView(view);
		view.setVisibility(View.GONE);
	}

	/**
	 *
	 * 方法名: getCustomView </br>
	 * 描述说明: 得到自定义view</br>
	 * @return 自定义view</br>
	 */
	public View getCustomView() {
		return mCustomView;
	}

	/**
	 *
	 * 方法名: setContentView </br>
	 * 描述说明: 给布局添加已经实现的View</br>
	 * @param contentView
	 */
	public void setContentView(View contentView) {
		this.mContentView = contentView;
		// The view must already carry layout params, since the height is read straight from them;
		// a height of 0 would leave the content invisible inside this frame, so it is changed in
		// place to MATCH_PARENT.
		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		if (params.height == 0) {
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		addView(mContentView, params);
	}

	/**
	 *
	 * 方法名: setCustomView </br>
	 * 描述说明: 设置自定义加载后的界面</br>
	 * @param resId 自定义加载后的界面的布局</br>
	 */
	public void setCustomView(@LayoutRes int resId) {
		// Inflating with attachToRoot false builds layout params for this FrameLayout from the XML
		// root without adding the view, so addView then adds it exactly once; calling this again
		// adds another child and the field keeps only the newest one.
		mCustomView = mInflater.inflate(resId, this, false);
		addView(mCustomView);
		mCustomView.setVisibility(View.GONE);
	}

	/**
	 *
	 * 方法名: setLoadingViewProgress </br>
	 * 描述说明: 设置加载时展示的进度界面，不带动画</br>
	 * @param resId 进度界面的布局</br>
	 */
	public void setLoadingViewProgress (@LayoutRes int resId) {
		mLoadingViewProgress = mInflater.inflate(resId, this, false);
		addView(mLoadingViewProgress);
		mLoadingViewProgress.setVisibility(View.GONE);
	}

	/**
	 *
	 * 方法名: setLoadingViewProgressWithAnimation </br>
	 * 描述说明: 设置加载时展示的进度界面，带动画</br>
	 * @param resId 进度界面的布局，且布局带有动画</br>
	 */
	public void setLoadingViewProgressWithAnimation (@LayoutRes int resId) {
		mLoadingViewProgressWithAnimation = mInflater.inflate(resId, this, false);
		addView(mLoadingViewProgressWithAnimation);
		mLoadingViewProgressWithAnimation.setVisibility(View.GONE);
	}

	/**
	 *
	 * 方法名: showContentView </br>
	 * 描述说明: 显示要展示的视图</br>
	 *
	 */
	public void showContentView() {
		// Visibility changes must happen on the UI thread. From any other thread the work is
		// queued with post and runs later, so the state has not yet switched when this method
		// returns.
		if (isMainThread()) {
			showContent();
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showContent();
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showCustomView </br>
	 * 描述说明: 展示用户自定义的视图提示,显示的是图片</br>
	 * @param iconResId 要显示的图片</br>
	 * @param msg 文字信息</br>
	 * @param btnText 按钮文本</br>
	 * @param tagText TAG</br>
	 */
	public void showCustomView(@DrawableRes final int iconResId, final CharSequence msg, final CharSequence btnText, final String tagText) {
		if (isMainThread()) {
			showCustom(iconResId, msg, btnText, tagText);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(iconResId, msg, btnText, tagText);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showEmptyView </br>
	 * 描述说明: 展示空提示，带按钮</br>
	 */
	public void showEmptyView() {
		if (isMainThread()) {
			// Uses the built-in empty icon with the default no-data text and the default button
			// text.
			showCustom(R.drawable.mbaselayout_empty, getResources().getString(R.string.MBaseLayout_no_data),
					getResources().getString(R.string.MBaseLayout_btn_text), MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_empty,
							getResources().getString(R.string.MBaseLayout_no_data),
							getResources().getString(R.string.MBaseLayout_btn_text), MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showEmptyViewNoBtn </br>
	 * 描述说明: 展示空提示，不带按钮</br>
	 *
	 */
	public void showEmptyViewNoBtn() {
		if (isMainThread()) {
			// A null button text makes showCustom hide the button, leaving only the icon and the
			// message.
			showCustom(R.drawable.mbaselayout_empty, getResources().getString(R.string.MBaseLayout_no_data),
					null, MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_empty,
							getResources().getString(R.string.MBaseLayout_no_data),
							null, MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showEmptyViewOnlyMsg </br>
	 * 描述说明: 展示空提示，不带按钮，只有提示语</br>
	 * @param msg 提示语</br>
	 */
	public void showEmptyViewOnlyMsg (String msg) {
		// Delegates with a fixed grey color resource and a size of 16, which
		// TextView.setTextSize(float) reads as scaled pixels.
		showEmptyViewOnlyMsg(msg, R.color.color_666666, 16);
	}

	/**
	 *
	 * 方法名: showExtendCustomView </br>
	 * 描述说明: 更多自定义的异常视图</br>
	 * @param extendView </br>
	 */
	public void showExtendCustomView(View extendView) {
		// Every child, including the content and the other state views, is hidden first, so the
		// given view ends up as the only visible one.
		hideAllChildView();
		extendView.setVisibility(View.VISIBLE);
	}

	/**
	 *
	 * 方法名: showInternetExceptionView </br>
	 * 描述说明: 展示没有网络提示，带按钮</br>
	 *
	 */
	public void showInternetExceptionView() {
		if (isMainThread()) {
			showCustom(R.drawable.mbaselayout_no_internet,
					getResources().getString(R.string.MBaseLayout_Internet_Exception),
					getResources().getString(R.string.MBaseLayout_btn_text),
					MBaseLayout.LAYOUT_TAG_INTERNETEXCEPTIONVIEW
			);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_no_internet,
							getResources().getString(R.string.MBaseLayout_Internet_Exception),
							getResources().getString(R.string.MBaseLayout_btn_text),
							MBaseLayout.LAYOUT_TAG_INTERNETEXCEPTIONVIEW);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showInternetExceptionViewNoBtn </br>
	 * 描述说明: 展示没有网络提示，不带按钮</br>
	 *
	 */
	public void showInternetExceptionViewNoBtn() {
		if (isMainThread()) {
			showCustom(R.drawable.mbaselayout_no_internet,
					getResources().getString(R.string.MBaseLayout_Internet_Exception),
					null,
					MBaseLayout.LAYOUT_TAG_INTERNETEXCEPTIONVIEW
			);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_no_internet,
							getResources().getString(R.string.MBaseLayout_Internet_Exception),
							null,
							MBaseLayout.LAYOUT_TAG_INTERNETEXCEPTIONVIEW
					);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showLoadingViewProgress </br>
	 * 描述说明: 展示进度条提示,无动画的，展示默认的提示语 </br>
	 */
	public void showLoadingViewProgress() {
		if (isMainThread()) {
			showProgress(getResources().getString(R.string.MBaseLayout_load_text));
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showProgress(getResources().getString(R.string.MBaseLayout_load_text));
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showLoadingViewProgress </br>
	 * 描述说明: 展示进度条提示,无动画的，自定义提示语 </br>
	 * @param text 自定义提示语</br>
	 */
	public void showLoadingViewProgress(final CharSequence text) {
		if (isMainThread()) {
			showProgress(text);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showProgress(text);
				}
			});
		}
	}

	/**
	 * description：有动画的进度条提示，自定义提示文本
	 * @param text
	 *            自定义提示文本
	 */
	public void showLoadingViewProgressWithAnimation(final CharSequence text) {
		if (isMainThread()) {
			showProgressWithAnimation(text);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showProgressWithAnimation(text);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: showOtherExceptionView </br>
	 * 描述说明: 展示其它异常提示</br>
	 * @param msg 提示语 </br>
	 * @param btnText 按钮文本</br>
	 */
	public void showOtherExceptionView(final CharSequence msg, final CharSequence btnText) {
		if (isMainThread()) {
			showCustom(R.drawable.mbaselayout_other_exception, msg, btnText,
					MBaseLayout.LAYOUT_TAG_OTHEREXCEPTIONVIEW
			);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_other_exception, msg, btnText,
							MBaseLayout.LAYOUT_TAG_OTHEREXCEPTIONVIEW
					);
				}
			});
		}
	}

	/**
	 *
	 * 方法名: isMainThread </br>
	 * 描述说明: 判断当前线程是否是主线程</br>
	 * @return 是否属于主线程，true：属于主线程，false：属于子线程</br>
	 */
	private boolean isMainThread() {
		// Compares the calling thread's Looper with the main one; a worker thread with no Looper
		// gets null, which never equals the main looper, so it takes the post path.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 *
	 * 方法名: showContent </br>
	 * 描述说明: 展示要显示的视图</br>
	 *
	 */
	private void showContent() {
		// Stops the animation started by showProgressWithAnimation before leaving the loading
		// state; this runs even when there is no content view to show.
		if (mLoadingAnimation != null && mLoadingAnimation.isRunning()) {
			mLoadingAnimation.stop();
		}
		// Without a content view the method returns here, and whatever state view is showing stays
		// visible.
		if (mContentView == null) return;
		hideAllChildView();
		mContentView.setVisibility(VISIBLE);
	}

	/**
	 *
	 * 方法名: showCustom </br>
	 * 描述说明: 根据需要展示的文字，按钮，及提示语来显示视图</br>
	 * @param iconResId 需要显示的图片资源</br>
	 * @param msg 提示文案</br>
	 * @param btnText 按钮文本</br>
	 * @param tagText TAG标记</br>
	 */
	private void showCustom(@DrawableRes int iconResId, CharSequence msg, CharSequence btnText, String tagText) {
		// This overload always shows the icon; only showEmptyViewOnlyMsg passes false.
		showCustom(iconResId, true, msg, btnText, tagText);
	}

	/**
	 *
	 * 方法名: showCustom </br>
	 * 描述说明: 根据需要展示的文字，按钮，及提示语来显示视图</br>
	 * @param iconResId 需要显示的图片资源</br>
	 * @param isShowImage 是否显示图标（true：显示，false：不显示）</br>
	 * @param msg 提示文案</br>
	 * @param btnText 按钮文本</br>
	 * @param tagText TAG标记</br>
	 */
	private void showCustom(@DrawableRes int iconResId, boolean isShowImage, CharSequence msg, CharSequence btnText, String tagText) {
		if (mCustomView == null) return;
		ImageView customImg = (ImageView) mCustomView.findViewById(R.id.mbaselayout_custom_img);
		TextView customMsg = (TextView) mCustomView.findViewById(R.id.mbaselayout_custom_msg);
		TextView customBtn = (TextView) mCustomView.findViewById(R.id.mbaselayout_custom_btn);
		// If the layout lacks the image id, customImg is null and the resulting exception is
		// caught and printed, so the message and the button below are still updated.
		try {
			if (isShowImage) {
				customImg.setImageResource(iconResId);
				customImg.setVisibility(VISIBLE);
			} else {
				customImg.setVisibility(GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (customMsg != null) {
			// A null or "" message hides the line instead of leaving the text from an earlier
			// prompt on screen.
			if (msg == null || msg.equals("")) {
				customMsg.setVisibility(GONE);
			} else {
				customMsg.setVisibility(VISIBLE);
				customMsg.setText(msg);
			}
		} else {
			Log.e(MBaseLayout.class.getName(), "没有找到id=mbaselayout_custom_msg");
		}
		if (customBtn != null) {
			if (btnText == null || btnText.equals("")) {
				customBtn.setVisibility(GONE);
			} else {
				customBtn.setVisibility(VISIBLE);
				customBtn.setText(btnText);
			}
		} else {
			Log.e(MBaseLayout.class.getName(), "没有找到id=mbaselayout_custom_btn");
		}
		// Texts are set first, then all children are hidden, then the tag is set, so a reader of
		// getTag() always sees the prompt that is actually visible.
		hideAllChildView();
		mCustomView.setTag(tagText);
		mCustomView.setVisibility(VISIBLE);
	}

	/**
	 *
	 * 方法名: showProgress </br>
	 * 描述说明: 展示不带动画的进度提示语</br>
	 * @param text 提示语</br>
	 */
	private void showProgress (CharSequence text) {
		// Returns silently if setLoadingViewProgress has not been called.
		if (mLoadingViewProgress == null) return;
		TextView textView = (TextView) mLoadingViewProgress.findViewById(R.id.mbaselayout_load_text);
		if (textView != null) {
			if (text == null || text.equals("")) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
				textView.setText(text);
			}
		} else {
			Log.e(MBaseLayout.class.getName(), "没有找到id=mbaselayout_load_text");
		}
		hideAllChildView();
		mLoadingViewProgress.setVisibility(View.VISIBLE);
	}

	/**
	 * Holds the AnimationDrawable started by showProgressWithAnimation so that showContent can
	 * stop it; showProgress and showCustom do not stop it.
	 */
	private AnimationDrawable mLoadingAnimation;

	/**
	 *
	 * 方法名: showProgressWithAnimation </br>
	 * 描述说明: 展示带动画的提示语</br>
	 * @param text 提示语</br>
	 */
	private void showProgressWithAnimation (CharSequence text) {
		if (mLoadingViewProgressWithAnimation == null) return;
		// The animation is the background of this view and is used only when it is an
		// AnimationDrawable; it starts only when not already running, so repeated calls do not
		// restart it.
		View view = mLoadingViewProgressWithAnimation.findViewById(R.id.mbaselayout_load_progress_animation);
		if (null != view) {
			Drawable drawable = view.getBackground();
			if (null != drawable && drawable instanceof AnimationDrawable) {
				mLoadingAnimation = (AnimationDrawable) drawable;
				if (mLoadingAnimation != null && !mLoadingAnimation.isRunning()) {
					mLoadingAnimation.start();
				}
			}
		}

		TextView textView = (TextView) mLoadingViewProgressWithAnimation.findViewById(R.id.mbaselayout_load_text_animation);
		if (textView != null) {
			if (text == null || text.equals("")) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
				textView.setText(text);
			}
		} else {
			Log.e(MBaseLayout.class.getName(), "没有找到id=mbaselayout_load_text");
		}

		hideAllChildView();
		mLoadingViewProgressWithAnimation.setVisibility(View.VISIBLE);
	}

	/**
	 *
	 * 方法名: hideAllChildView </br>
	 * 描述说明: 隐藏添加到当前布局下的所有子视图</br>
	 *
	 */
	private void hideAllChildView() {
		// Uses GONE rather than INVISIBLE so hidden children take no layout space; every child is
		// included, extra views added with addExtendCustomView among them.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(View.GONE);
		}
	}

	/**
	 * The style Runnable is applied or posted before the show call, and posts from one thread run
	 * in order, so the style is always set first. The color and size stay on the shared message
	 * TextView and carry over to later prompts.
	 */
	public void showEmptyViewOnlyMsg(String msg, @ColorRes final int colorRes, final float textSize) {
		Runnable applyStyle = new Runnable() {
			@Override
			public void run() {
				if (mCustomView != null) {
					TextView customMsg = (TextView) mCustomView.findViewById(R.id.mbaselayout_custom_msg);
					if (customMsg != null) {
						customMsg.setTextColor(getResources().getColor(colorRes));
						customMsg.setTextSize(textSize);
					}
				}
			}
		};
		if (isMainThread()) {
			applyStyle.run();
		} else {
			post(applyStyle);
		}
		// A null, empty or whitespace-only message is replaced by the default no-data text; for
		// example "  " trims to "" and takes the default. The icon is hidden, and the "" button
		// text hides the button.
		if (null == msg || TextUtils.isEmpty(msg.trim())) {
			msg = getResources().getString(R.string.MBaseLayout_no_data);
		}
		final String msgTip = msg;
		if (isMainThread()) {
			showCustom(R.drawable.mbaselayout_empty, false, msgTip,
					"", MBaseLayout.LAYOUT_TAG_EMPTYVIEW
			);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_empty, false, msgTip,
							"", MBaseLayout.LAYOUT_TAG_EMPTYVIEW
					);
				}
			});
		}
	}

	public void showOtherExceptionView(final CharSequence msg) {
		showOtherExceptionView(msg, null);
	}

	public void showEmptyView(String msg) {
		// Applies the same blank-message fallback as showEmptyViewOnlyMsg, but keeps the icon and
		// the default button.
		if (null == msg || TextUtils.isEmpty(msg.trim())) {
			msg = getResources().getString(R.string.MBaseLayout_no_data);
		}
		final String msgTip = msg;
		if (isMainThread()) {
			showCustom(R.drawable.mbaselayout_empty, msgTip,
					getResources().getString(R.string.MBaseLayout_btn_text), MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(R.drawable.mbaselayout_empty,
							msgTip,
							getResources().getString(R.string.MBaseLayout_btn_text), MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
				}
			});
		}
	}

	/**
	 * There is no blank-message fallback here, so a null or "" tipMsg hides the message line and
	 * only the icon remains.
	 */
	public void showEmptyViewNoBtn (final int iconRes, String tipMsg) {
		final String msg = tipMsg;
		if (isMainThread()) {
			showCustom(iconRes, msg, null, MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					showCustom(iconRes, msg, null, MBaseLayout.LAYOUT_TAG_EMPTYVIEW);
				}
			});
		}
	}
}
