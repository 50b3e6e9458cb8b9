/*
 * Builds a bottom sheet holding an optional title, a list of items that can carry an icon and a
 * text colour, and an optional close text, in a dark or light theme. init inflates the layout
 * once, creates the adapter and colours the views for the theme; callers then add items, set the
 * title and close text, and call show. show decides title and close visibility from the stored
 * strings, refreshes the list, computes the height with getViewHeight and only then sets the
 * content view and calls super.show, so settings made before show take effect on that show. Item
 * taps and the close tap both dismiss first and then notify their callbacks with this dialog.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

import java.util.ArrayList;

/**
 * MBaseBottomDialog是一个底部弹出框。
 *
 */
public class MBaseBottomDialog extends Dialog implements AdapterView.OnItemClickListener,View.OnClickListener {

	/**
	 * Kept apart from the Dialog title and only copied to titleTv in show; null or empty hides the
	 * title row.
	 */
	private CharSequence titleString;
	/**
	 * Defaults to the cancel string from resources; null or empty hides the close text and its
	 * separator and leaves the close row's height out of getViewHeight.
	 */
	private CharSequence closeString;
	/**
	 * Fraction of the screen height the sheet may reach before it is capped; 0.7 of a 2000 px
	 * screen allows 1400 px.
	 */
	private float scaleHeight = (float) 0.7;

	//主题 0黑色 1白色
	private int theme = THEME_LIGHT;
	private Context context;
	/**
	 * Created in init, so every addItemView made after construction writes into its list.
	 */
	private MBaseBottomDialogAdapter adapter;
	private ListView listView;
	/**
	 * Inflated once in init and reused; show attaches it again with fresh layout params on each
	 * call.
	 */
	private View dialogView;

	private TextView closeTv;
	private TextView titleTv;
	private View bg_line;
	private View head_line;

	// 关闭按钮点击事件
	private OnMBaseBottomDialogCloseBtnOnClick onMBaseBottomDialogCloseBtnOnClick;
	// ListView item点击事件
	private OnMBaseBottomDialogItemOnClick onMBaseBottomDialogItemOnClick;

	/* 实现关闭按钮点击事件 */
	public interface OnMBaseBottomDialogCloseBtnOnClick {
		void mbaseBottomDialogCloseBtnOnClick(View view, Dialog dialog);
	}

	/* 实现Item点击事件 */
	public interface OnMBaseBottomDialogItemOnClick {
		public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog dialog);
	}

	/* 暗色 */
	public static final int THEME_DARK = 0;
	/* 浅色 */
	public static final int THEME_LIGHT = 1;
	
	/* 无资源 */
	public static final int RESID_NONE = -1;

	/**
	 * Leaves theme at its field default, THEME_LIGHT.
	 */
	public MBaseBottomDialog(Context context) {
		super(context, R.style.mbasebottomdialog_style);
		this.context = context;
		init();
	}

	/**
	 * 主题只有两种 {@link #THEME_DARK} {@link #THEME_LIGHT}
	 * @param theme
	 */
	public MBaseBottomDialog(Context context, int theme) {
		super(context, R.style.mbasebottomdialog_style);
		this.context = context;
		// Set before init so both init and later getView colour by the requested theme; any value
		// other than THEME_DARK gives the light colours.
		this.theme = theme;
		init();
	}


	/**
	 * Returns the full height of the default display in pixels.
	 */
	private int getScreenHeight(final Context context) {
		final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	/**
	 * These five fields are recomputed on every getViewHeight call and read only there.
	 */
	private float dividerTotalHeight;// listview divider 总高度
	private float bottomSpace;// 关闭窗口距离底部距离
	private float titleHeight;// 标题高度
	private float itemHeight;// 单个item高度
	private float bottomHeight ;// 关闭窗口高度

	/**
	 * Estimates the sheet height from the item count, title and close text, returning the screen
	 * cap in pixels when the estimate exceeds it and WRAP_CONTENT otherwise. Example, if the
	 * dimensions resolve to 0.3, 8, 42, 14 and 16 px: three items give 0.9 + 3 * 44 = 132.9, a
	 * title adds 42 and a close text adds 8 + 44, totalling 226.9, well under 1400 on a 2000 px
	 * screen, so WRAP_CONTENT is returned.
	 */
	private int getViewHeight () {
		dividerTotalHeight = context.getResources().getDimension(R.dimen.size_0_3dp) * adapter.getCount();
		bottomSpace = context.getResources().getDimension(R.dimen.size_8dp);
		titleHeight = context.getResources().getDimension(R.dimen.size_42dp);
		// One row is taken as two 14 dp dimensions plus one 16 dp dimension; the close row reuses
		// this height plus bottomSpace.
		itemHeight = context.getResources().getDimension(R.dimen.size_14dp) *2 + context.getResources().getDimension(R.dimen.size_16dp);
		bottomHeight = bottomSpace + itemHeight;
		// 取决于最高的高度
		float scaleHeightPx = getScreenHeight(context) * scaleHeight;
		float PaddingPx = dividerTotalHeight  + adapter.getCount() * itemHeight;
		if(!TextUtils.isEmpty(titleString)) {
			PaddingPx = PaddingPx + titleHeight;
		}
		if (TextUtils.isEmpty(closeString)) {
			// 没有关闭按钮
		} else {
			PaddingPx = PaddingPx + bottomHeight;
		}
		// 小于系统最大高度，取决于ListView折叠，需要SCROLLbAR
		if(scaleHeightPx < PaddingPx) {
			return (int) (scaleHeightPx);
		}
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@SuppressLint("ResourceAsColor")
	private void init() {
		// Read here so the close text shows by default; a caller passes null to setCloseString to
		// hide it.
		closeString = context.getResources().getString(R.string.mbasedialog_cancel_tv);
		dialogView = LayoutInflater.from(context).inflate(R.layout.mbasebottomdialog_layout, null);
		closeTv = (TextView) dialogView.findViewById(R.id.close);
		titleTv = (TextView) dialogView.findViewById(R.id.title);

		bg_line = dialogView.findViewById(R.id.bg_line);
		head_line = dialogView.findViewById(R.id.head_line);
		listView = (ListView) dialogView.findViewById(R.id.listView);
		adapter = new MBaseBottomDialogAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		closeTv.setOnClickListener(this);
		// The container, separator, header line, title and dividers are coloured once here; only
		// item text colour is chosen again per row in getView.
		if(theme == THEME_DARK) {
			dialogView.setBackgroundResource(R.color.mbasedialog_bg_dark);
			bg_line.setBackgroundColor(Color.parseColor("#33191b1c"));
			head_line.setBackgroundColor(context.getResources().getColor(R.color.mbasedialog_bg_line_dark));
			titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_dark));

			listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_dark)));
			// Divider height in whole pixels, from the same dimension that getViewHeight
			// multiplies by the item count.
			listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));

		} else {
			dialogView.setBackgroundResource(R.color.mbasedialog_bg_light);
			bg_line.setBackgroundColor(Color.parseColor("#ffeeeeee"));
			head_line.setBackgroundColor(context.getResources().getColor(R.color.mbasedialog_bg_line_light));
			titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_light));

			listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_light)));
			listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));
		}

	}
	
	/**
	 * Item
	 * @param resName
	 * @return
	 */
	public MBaseBottomDialog addItemView(CharSequence resName) {
		// RESID_NONE means no icon and the theme's default text colour.
		this.addItemView(resName, MBaseBottomDialog.RESID_NONE);
		return this;
	}

	/**
	 * ArrayList insertion rules apply, so a postion outside 0..size throws
	 * IndexOutOfBoundsException.
	 */
	public MBaseBottomDialog addItemView(int postion, CharSequence resName) {
		this.addItemView(postion, resName, MBaseBottomDialog.RESID_NONE);
		return this;
	}

	/**
	 * Item
	 * @param resName
	 * @param icon
	 * @return
	 */
	public MBaseBottomDialog addItemView(CharSequence resName, @DrawableRes int icon) {
		this.addItemView(resName, icon, MBaseBottomDialog.RESID_NONE);
		return this;
	}
	public MBaseBottomDialog addItemView(int position, CharSequence resName, @DrawableRes int icon) {
		this.addItemView(position, resName, icon, MBaseBottomDialog.RESID_NONE);
		return this;
	}

	/**
	 * Item
	 * @param resName
	 * @param icon
	 * @param colorRes
	 * @return
	 */
	public MBaseBottomDialog addItemView(CharSequence resName, @DrawableRes int icon, int colorRes) {
		// Added items do not appear until notifyDataSetChanged or show refreshes the list.
		MBaseBottomDialog.BottomDialogItemEntity entity = new MBaseBottomDialog.BottomDialogItemEntity(resName, icon, colorRes);
		adapter.getAdapterList().add(entity);
		return this;
	}
	public MBaseBottomDialog addItemView(int position, CharSequence resName, @DrawableRes int icon, int colorRes) {
		MBaseBottomDialog.BottomDialogItemEntity entity = new MBaseBottomDialog.BottomDialogItemEntity(resName, icon, colorRes);
		adapter.getAdapterList().add(position, entity);
		return this;
	}

	/**
	 * Item 
	 * @param position
	 * @return
	 */
	public MBaseBottomDialog removeItemView(int position) {
		// Throws IndexOutOfBoundsException for an index out of range; the list is not refreshed
		// here.
		adapter.getAdapterList().remove(position);
		return this;
	}
	
	public MBaseBottomDialog notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
		return this;
	}
	
	/**
	 * Reads the adapter list, so position must be a current item index.
	 */
	public CharSequence getItemText(int position) {
		return adapter.getItemText(position);
	}
	
	public MBaseBottomDialogAdapter getAdapter() {
		return adapter;
	}
	
	public void setOnMBaseBottomDialogItemOnClick(OnMBaseBottomDialogItemOnClick onMBaseBottomDialogItemOnClick) {
		this.onMBaseBottomDialogItemOnClick = onMBaseBottomDialogItemOnClick;
	}
	/**
	 * 设置关闭按钮，默认取消按钮 如果不想显示请设置null
	 * @param closeString
	 */
	public void setCloseString(CharSequence closeString) {
		// Read in show and getViewHeight, so a change made while the dialog is showing applies on
		// the next show.
		this.closeString = closeString;
	}

	public CharSequence getCloseString() {
		return closeString;
	}

	/**
	 * colorRes is a colour resource id, not a colour value.
	 */
	public void setCloseBtnTextColor(int colorRes) {
		closeTv.setTextColor(context.getResources().getColor(colorRes));
	}

	public CharSequence getTitle() {
		return titleString;
	}

	public void setTitleTextColor(int colorRes) {
		titleTv.setTextColor(context.getResources().getColor(colorRes));
	}
	public void setOnMBaseBottomDialogCloseBtnOnClick(OnMBaseBottomDialogCloseBtnOnClick onMBaseBottomDialogCloseBtnOnClick) {
		this.onMBaseBottomDialogCloseBtnOnClick = onMBaseBottomDialogCloseBtnOnClick;
	}

	public OnMBaseBottomDialogCloseBtnOnClick getOnMBaseBottomDialogCloseBtnOnClick() {
		return onMBaseBottomDialogCloseBtnOnClick;
	}

	public OnMBaseBottomDialogItemOnClick getOnMBaseBottomDialogItemOnClick() {
		return onMBaseBottomDialogItemOnClick;
	}

	/**
	 * 设置标题
	 */
	@Override
	public void setTitle(CharSequence title) {
		// Only stores the text; titleTv is updated in show, and getTitle returns this stored
		// value.
		this.titleString = title;
	}
	@Override
	public void show() {
		if(TextUtils.isEmpty(titleString)) {
				titleTv.setVisibility(View.GONE);
		} else {
				titleTv.setVisibility(View.VISIBLE);
				titleTv.setText(titleString);
		}

		if (TextUtils.isEmpty(closeString)) {
			closeTv.setVisibility(View.GONE);
			bg_line.setVisibility(View.GONE);
		} else {
			closeTv.setVisibility(View.VISIBLE);
			closeTv.setText(closeString);
			bg_line.setVisibility(View.VISIBLE);
		}
		// Refreshed before sizing so the list shows items added since the last show.
		notifyDataSetChanged();

		Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL);
        dialogWindow.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        
		// Width fills the window; height is either the pixel cap or WRAP_CONTENT from
		// getViewHeight.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getViewHeight());
		// Setting the content view on each show is what applies the newly computed height.
		setContentView(dialogView, lp);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		super.show();
	}

	@Override
	public void onClick(View v) {
		// Registered only on closeTv in init; the callback receives the clicked view and this
		// dialog after dismissal.
		dismiss();
		if(onMBaseBottomDialogCloseBtnOnClick != null) {
			// 关闭按钮点击事件
			onMBaseBottomDialogCloseBtnOnClick.mbaseBottomDialogCloseBtnOnClick(v, this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any item tap closes the sheet; the callback gets the ListView position and an id that
		// getItemId makes equal to that position.
		dismiss();
		if(onMBaseBottomDialogItemOnClick != null) {
			// Item点击事件
			onMBaseBottomDialogItemOnClick.mbaseBottomDialogItemOnClick(parent, view, position, id, this);
		}
	}
	
	/**
	 * Holds the item entities; addItemView and removeItemView change its list directly and getView
	 * renders each entry.
	 */
	class MBaseBottomDialogAdapter extends BaseAdapter {
		
		private ArrayList<MBaseBottomDialog.BottomDialogItemEntity> adapterList = new ArrayList<>();
		
		public ArrayList<MBaseBottomDialog.BottomDialogItemEntity> getAdapterList() {
			return adapterList;
		}

		/**
		 * Replaces the list object, so later getAdapterList calls and addItemView use the new one.
		 */
		public void setAdapterList(ArrayList<MBaseBottomDialog.BottomDialogItemEntity> adapterList) {
			this.adapterList = adapterList;
		}

		@Override
		public int getCount() {
			return adapterList.size();
		}

		@Override
		public Object getItem(int position) {
			return adapterList.get(position);
		}
		
		public CharSequence getItemText(int position) {
			return adapterList.get(position).getName();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			// A row is inflated and its views cached in a ViewHolder tag only when no recycled
			// view is passed; a recycled row reuses its tag.
			if (view == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.mbasedialog_item_two_layout, viewGroup, false);
				holder.item_icon = (ImageView) view.findViewById(R.id.item_icon);
				holder.item_text = (TextView) view.findViewById(R.id.item_text);
				holder.msgView = (LinearLayout) view.findViewById(R.id.msgView);
				holder.msgView.setGravity(Gravity.CENTER);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			MBaseBottomDialog.BottomDialogItemEntity entity = adapterList.get(i);
			holder.item_text.setText(entity.getName());
			// Visibility and colour are set on both branches because a recycled row still carries
			// the state of the item it showed before.
			if(entity.getIcon() == MBaseBottomDialog.RESID_NONE) {
				holder.item_icon.setVisibility(View.GONE);
			} else {
				holder.item_icon.setImageResource(entity.getIcon());
				holder.item_icon.setVisibility(View.VISIBLE);
			}
			// RESID_NONE picks the theme's content text colour; any other value is resolved as a
			// colour resource id.
			if(entity.getColorRes() == MBaseBottomDialog.RESID_NONE){
				if(theme == THEME_DARK) {
					holder.item_text.setTextColor(context.getResources().getColor(R.color.mbasedialog_content_textColor_dark));
				} else {
					holder.item_text.setTextColor(context.getResources().getColor(R.color.mbasedialog_content_textColor_light));
				}
			} else {
				holder.item_text.setTextColor(context.getResources().getColor(entity.getColorRes()));
			}
			return view;
		}
		
		class ViewHolder {
			TextView item_text;
			ImageView item_icon;
			LinearLayout msgView;
		}
	}


	/**
	 * Row data: the text, an icon drawable id and a text colour resource id, where either id may
	 * be RESID_NONE.
	 */
	class BottomDialogItemEntity {
		public BottomDialogItemEntity(CharSequence name, int icon, int colorRes) {
			this.name = name;
			this.icon = icon;
			this.colorRes = colorRes;
		}

		private CharSequence name;

		public int getColorRes() {
			return colorRes;
		}

		public void setColorRes(int colorRes) {
			this.colorRes = colorRes;
		}

		private int colorRes;

		private int icon;

		public int getIcon() {
			return icon;
		}

		public void setIcon(int icon) {
			this.icon = icon;
		}

		public CharSequence getName() {
			return name;
		}

		public void setName(CharSequence name) {
			this.name = name;
		}

	}

}
