/*
 * An Android dialog, centred on the screen, that shows an optional title above a list of text
 * rows, each with an optional icon and text colour. Callers build the list through the chained add
 * and remove methods, which edit the inner adapter's list and track the longest text length.
 * setTitle only stores the title. show() then applies the title, refreshes the adapter and sizes
 * the content view from the screen metrics, the item count and that longest length, so list and
 * title changes belong before show(). Tapping a row dismisses the dialog and then passes the click
 * to the registered listener, if there is one.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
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
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

import java.util.ArrayList;

/**
 * The dialog is its own item-click listener for the inner ListView, so every row tap goes through
 * onItemClick.
 */
public class MBaseCenterDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * 黑色样式
     */
    public static final int THEME_DARK = 0;
    /**
     * 白色样式
     */
    public static final int THEME_LIGHT = 1;

    /**
     * Sentinel for both "no icon" and "no custom colour": getView hides the icon or falls back to
     * the theme's text colour when it sees this value.
     */
    public static final int RESID_NONE = -1;

    private TextView titleTv;

    private View head_line;

    private View dialogView;

    private ListView listView;

    private MBaseCenterDialogAdapter adapter;

    private CharSequence titleString;

    /**
     * Any value other than THEME_DARK gets the light styling, both in init and in getView.
     */
    private int theme = THEME_LIGHT;

    private Context context;

    /**
     * Largest character count seen among added items and the title. It only grows: removeItemView
     * and setAdapterList never lower it, and getViewWidth sizes the dialog from it.
     */
    private int maxLenghtText = 0;

    /**
     * Recomputed on every getViewHeight call, so changes to dimension resources take effect at the
     * next show().
     */
    private float itemHeight;

    private float dividerTotalHeight;

    private float titleHeight;

    /**
     * Fraction of the screen height at which the content height is capped.
     */
    private float scaleHeight = 0.7f;

    /**
     * Fraction of the screen width used as the minimum dialog width.
     */
    private float scaleWidth = 0.8f;

    private OnMBaseCenterDialogItemOnClick onMBaseCenterDialogItemOnClick;

    public MBaseCenterDialog(Context context) {
        super(context, R.style.mbasewaitdialog_style);
        this.context = context;
        init();
    }

    /**
     * The theme is read only inside init, so it has to be set before init runs; nothing else
     * changes it afterwards.
     */
    public MBaseCenterDialog(Context context, int theme) {
        super(context, R.style.mbasewaitdialog_style);
        this.context = context;
        this.theme = theme;
        init();
    }

    /**
     * Estimates the content height in pixels: each row is 14+14+20 dp, each item adds a 0.3 dp
     * divider, and a non-empty title adds 42 dp. At density 3 on a 1920 px screen the cap is 1344
     * px. Ten rows give 1440+9+126=1575, which is capped to 1344 so the list scrolls. Five rows
     * give 720+4.5+126=850.5, so the result is WRAP_CONTENT.
     */
    private int getViewHeight() {
        dividerTotalHeight = context.getResources().getDimension(R.dimen.size_0_3dp) * adapter.getCount();
        titleHeight = context.getResources().getDimension(R.dimen.size_42dp);
        itemHeight = context.getResources().getDimension(R.dimen.size_14dp) + context.getResources().getDimension(R.dimen.size_14dp) + context.getResources().getDimension(R.dimen.size_20dp);
        float screenHeight = getScreenHeight(context) * scaleHeight;//对话框的最大高度为屏幕高度乘以scaleHeight
        float totalHeight = itemHeight * adapter.getCount();
        totalHeight += dividerTotalHeight;//添加每个item间的分割线
        if (!TextUtils.isEmpty(titleString)) {
            totalHeight += titleHeight;
        }
        if (screenHeight < totalHeight) {
            return (int)screenHeight;
        } else {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Clamps amount into [low, high]. low is tested first, so low wins if the bounds ever cross.
     */
    private float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    /**
     * The width is 16+16+20+16 dp of fixed space plus 16 dp per character of the longest text,
     * clamped between 80% of the screen width and the full screen width. At density 3 and 1080 px
     * wide, the minimum is 864. Ten characters give 204+480=684, which rises to 864. Twenty
     * characters give 204+960=1164, which is cut to 1080.
     */
    private int getViewWidth() {
        float maxW = getScreenWidth(context) * scaleWidth;
        float totalWidth = context.getResources().getDimension(R.dimen.size_16dp) + context.getResources().getDimension(R.dimen.size_16dp)
                + context.getResources().getDimension(R.dimen.size_20dp) + context.getResources().getDimension(R.dimen.size_16dp);
        totalWidth += maxLenghtText * context.getResources().getDimension(R.dimen.size_16dp);
        return (int)constrain(totalWidth, maxW, getScreenWidth(context));
    }

    @SuppressLint("ResourceAsColor")
    private void init() {
        // Inflated without a parent, so its size comes only from the LayoutParams passed in
        // show().
        dialogView = LayoutInflater.from(context).inflate(R.layout.mbasecenterdialog_layout, null);
        titleTv = (TextView) dialogView.findViewById(R.id.title);
        head_line = dialogView.findViewById(R.id.head_line);
        listView = (ListView) dialogView.findViewById(R.id.listView);
        adapter = new MBaseCenterDialogAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        if (theme == THEME_DARK) {
            dialogView.setBackgroundResource(R.drawable.mbasecenterdialog_bg_dark_shape);
            head_line.setBackgroundColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_bg_line_dark));
            titleTv.setTextColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_title_textColor_dark));
            listView.setDivider(new ColorDrawable(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_bg_line_dark)));
            // A pixel-rounded divider of the same 0.3 dp that getViewHeight adds per item.
            listView.setDividerHeight(context.getResources().getDimensionPixelSize(com.bravimex.ir2.common.R.dimen.size_0_3dp));
        } else {
            dialogView.setBackgroundResource(R.drawable.mbasecenterdialog_bg_light_shape);
            head_line.setBackgroundColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_bg_line_light));
            titleTv.setTextColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_title_textColor_light));
            listView.setDivider(new ColorDrawable(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_bg_line_light)));
            listView.setDividerHeight(context.getResources().getDimensionPixelSize(com.bravimex.ir2.common.R.dimen.size_0_3dp));
        }
    }

    /**
     * Reads the default display's metrics, in pixels, through WindowManager.
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //使用Display的getMetrics方法将属性值设置到DisplayMetrics对象上
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;

    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //使用Display的getMetrics方法将属性值设置到DisplayMetrics对象上
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 在列表最后添加一项
     * @param resourceId 这一项的文字
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(CharSequence resourceId) {
        // Text-only row: both the icon and the colour fall back to RESID_NONE.
        return addItemView(resourceId, RESID_NONE);
    }

    /**
     * 在列表最后添加一项
     * @param resourceId 这一项的文字
     * @param iconRes 这一项左侧的图标的资源ID
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(CharSequence resourceId, @DrawableRes int iconRes) {
        return addItemView(resourceId, iconRes, RESID_NONE);
    }

    /**
     * 在列表最后添加一项
     * @param resourceId 这一项的文字
     * @param iconRes 这一项左侧的图标的资源ID
     * @param textColor 这一项文本的颜色，若传入此参数，<strong>将会覆盖 {@link MBaseCenterDialog#THEME_DARK}与
     * {@link MBaseCenterDialog#THEME_LIGHT}的文本颜色</strong>
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(CharSequence resourceId, @DrawableRes int iconRes, int textColor) {
        // resourceId must be non-null because length() is called on it. The longest length feeds
        // the width calculation.
        if (resourceId.length() > maxLenghtText) {
            maxLenghtText = resourceId.length();
        }
        CenterDialogItemEntity itemView = new CenterDialogItemEntity(resourceId, iconRes, textColor);
        // The item is added straight to the adapter's list without a refresh. show() refreshes it,
        // or call notifyDataSetChanged() if the dialog is already visible.
        adapter.getAdapterList().add(itemView);
        return this;
    }

    /**
     * 在列表指定位置添加一项
     * @param pos 添加项的索引
     * @param resourceId 这一项的文字
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(int pos, CharSequence resourceId) {
        return addItemView(pos, resourceId, RESID_NONE);
    }

    /**
     * 在列表指定位置添加一项
     * @param pos 添加项的索引
     * @param resourceId 这一项的文字
     * @param iconRes 这一项左侧的图标的资源ID
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(int pos, CharSequence resourceId, @DrawableRes int iconRes) {
        return addItemView(pos, resourceId, iconRes, RESID_NONE);
    }

    /**
     * 在列表指定位置添加一项
     * @param pos 添加项的索引
     * @param resourceId 这一项的文字
     * @param iconRes 这一项左侧的图标的资源ID
     * @param textColor 这一项文本的颜色，若传入此参数，<strong>将会覆盖 {@link MBaseCenterDialog#THEME_DARK}与
     * {@link MBaseCenterDialog#THEME_LIGHT}的文本颜色</strong>
     * @return 当前的MBaseCenterDialog对象
     */
    @SuppressLint("ResourceAsColor")
    public MBaseCenterDialog addItemView(int pos, CharSequence resourceId, @DrawableRes int iconRes, int textColor) {
        // Same length tracking as the appending overload, so inserted rows also widen the dialog.
        if (resourceId.length() > maxLenghtText) {
            maxLenghtText = resourceId.length();
        }
        CenterDialogItemEntity itemView = new CenterDialogItemEntity(resourceId,iconRes, textColor);
        // pos must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
        adapter.getAdapterList().add(pos, itemView);
        return this;
    }

    /**
     * 移除列表中指定索引的项
     * @param pos 索引
     * @return 当前的MBaseCenterDialog对象
     */
    public MBaseCenterDialog removeItemView(int pos) {
        // An invalid pos throws IndexOutOfBoundsException. The recorded maximum text length is not
        // reduced here.
        adapter.getAdapterList().remove(pos);
        return this;
    }

    public CharSequence getItemText(int pos) {
        // Reads the name stored for that row. An out-of-range pos throws from the list.
        return adapter.getItemText(pos);
    }

    /**
     * 通知数据修改
     * @return 当前的MBaseCenterDialog对象
     */
    public MBaseCenterDialog notifyDataSetChanged() {
        // Returns this so it can end a chain of add and remove calls.
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 获取MBaseCenterDialog子View的适配器
     * @return adapter
     */
    public MBaseCenterDialogAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Unlike Dialog.setTitle, this only stores the text; show() copies it into titleTv. A null
        // or empty title hides the title row.
        titleString = title;
        if (titleString != null && titleString.length() > maxLenghtText) {
            maxLenghtText = titleString.length();
        }
    }

    /**
     * 设置标题字体颜色
     * @param textColor 字体颜色
     */
    public void setTitleTextColor(@ColorRes int textColor) {
        // textColor is a colour resource ID, resolved through getColor, not a raw ARGB value.
        titleTv.setTextColor(context.getResources().getColor(textColor));
    }

    public CharSequence getTitle() {
        return titleString;
    }

    @Override
    public void show() {
        // An empty title is set to GONE, which matches getViewHeight leaving out the title height
        // in that case.
        if (TextUtils.isEmpty(titleString)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleString);
        }
        // Makes rows added or removed before show() appear.
        notifyDataSetChanged();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background, so the visible shape is the themed drawable set on
        // dialogView in init.
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        // The size is recomputed on each show() from the current items and title.
        setContentView(dialogView, new ViewGroup.LayoutParams(getViewWidth(), getViewHeight()));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        super.show();
    }

    public void setOnMBaseCenterDialogItemOnClick(OnMBaseCenterDialogItemOnClick onMBaseCenterDialogItemOnClick) {
        this.onMBaseCenterDialogItemOnClick = onMBaseCenterDialogItemOnClick;
    }

    public OnMBaseCenterDialogItemOnClick getOnMBaseCenterDialogItemOnClick() {
        return onMBaseCenterDialogItemOnClick;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed before the callback runs. The listener also receives the dialog,
        // so it can act on it.
        dismiss();
        if (onMBaseCenterDialogItemOnClick != null) {
            onMBaseCenterDialogItemOnClick.mbaseCenterDialogItemOnClick(parent, view, position, id, this);
        }
    }

    /**
     * Serves rows from adapterList. getCount, getItem and getItemText all read that one list,
     * which the dialog's add and remove methods edit in place.
     */
    class MBaseCenterDialogAdapter extends BaseAdapter {

        private ArrayList<CenterDialogItemEntity> adapterList = new ArrayList<>();

        public MBaseCenterDialogAdapter(Context context) {
        }

        public ArrayList<CenterDialogItemEntity> getAdapterList() {
            return adapterList;
        }

        /**
         * Replacing the list does not update maxLenghtText, so the width still reflects only the
         * items added through addItemView.
         */
        public void setAdapterList(ArrayList<CenterDialogItemEntity> adapterList) {
            this.adapterList = adapterList;
        }

        class ViewHolder {
            ImageView item_icon;
            TextView item_text;
        }

        public CharSequence getItemText(int pos) {
            return adapterList.get(pos).getName();
        }
        @Override
        public int getCount() {
            return adapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return adapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row's position doubles as its id, so the ids shift after an insert or a remove.
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView carries its ViewHolder in the tag, which skips the
            // findViewById calls.
            ViewHolder viewHolder = null;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.mbasedialog_item_two_layout, parent, false);
                viewHolder.item_icon = (ImageView) view.findViewById(R.id.item_icon);
                viewHolder.item_text = (TextView) view.findViewById(R.id.item_text);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
                view = convertView;
            }
            CenterDialogItemEntity itemView = adapterList.get(position);
            viewHolder.item_text.setText(itemView.getName());
            // Visibility is set in both branches because a recycled row may arrive with the
            // previous row's state.
            if (itemView.getIcon() == RESID_NONE) {
                viewHolder.item_icon.setVisibility(View.GONE);
            } else {
                viewHolder.item_icon.setImageResource(itemView.getIcon());
                viewHolder.item_icon.setVisibility(View.VISIBLE);
            }
            // Without a custom colour, the text takes the theme colour. Otherwise colorRes is
            // resolved with getColor, so the textColor passed to addItemView must be a colour
            // resource ID.
            if (itemView.colorRes == RESID_NONE) {
                if (theme == THEME_DARK) {
                    viewHolder.item_text.setTextColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_content_textColor_dark));
                } else {
                    viewHolder.item_text.setTextColor(context.getResources().getColor(com.bravimex.ir2.common.R.color.mbasedialog_content_textColor_light));
                }
            } else {
                viewHolder.item_text.setTextColor(context.getResources().getColor(itemView.colorRes));
            }
            return view;
        }
    }

    /**
     * One row's data: text, icon drawable ID and colour resource ID, with RESID_NONE meaning unset
     * for the last two.
     */
    class CenterDialogItemEntity {
        private CharSequence name;
        private int icon = RESID_NONE;
        private int colorRes = RESID_NONE;

        public CenterDialogItemEntity(CharSequence name, int icon, int colorRes) {
            this.name = name;
            this.icon = icon;
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public void setColorRes(int colorRes) {
            this.colorRes = colorRes;
        }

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

    /**
     * Receives the row tap after the dialog has been dismissed, with the same arguments as
     * AdapterView.OnItemClickListener plus the dialog.
     */
    public interface OnMBaseCenterDialogItemOnClick {
        void mbaseCenterDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog dialog);
    }
}
