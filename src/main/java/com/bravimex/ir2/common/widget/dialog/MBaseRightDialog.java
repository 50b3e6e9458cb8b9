/*
 * Builds a popup menu that sits at the top-right of the screen, either at a fixed offset or just
 * below an anchor view. Callers queue rows with addItemView, which adds to the inner adapter's
 * list and tracks the longest row text. show() then refreshes the adapter, positions the window,
 * and sizes the content from that text length and the row count. Badge numbers and texts live in
 * maps keyed by row position, and the adapter reads them when it draws rows. A row tap dismisses
 * the dialog before the optional listener runs.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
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
import com.bravimex.ir2.common.widget.badgeview.Badge;
import com.bravimex.ir2.common.widget.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 此类作用于dialog显示在页面的右上角
 */
public class MBaseRightDialog extends Dialog implements
        android.widget.AdapterView.OnItemClickListener {
    /**
     * Passed as the icon or color to mean none: the row then hides its icon or uses the theme's
     * text color.
     */
    public static final int RESID_NONE = -1;
    /**
     * Any theme value other than THEME_DARK gets the light look, both in init() and in getView().
     */
    public static final int THEME_DARK = 0x0;
    public static final int THEME_LIGHT = 0x1;
    private MBaseRightDialogAdapter adapter;
    private Context context;
    private View dialogView;
    private View dependView;
    private ListView listView;
    private int theme = THEME_LIGHT;
    /**
     * Length in characters of the longest name ever added; getViewWidth multiplies it by a
     * per-character dimension. removeItemView never lowers it.
     */
    private int maxLenghtText = 0;
    /**
     * Fraction of the space below the window's top offset that the list may fill before it gets a
     * fixed, scrollable height.
     */
    private float scaleHeight = 0.7f;
    private float scaleWidth = 0.5f;
    private float dividerTotalHeight;
    private float itemHeight;
    /**
     * Keyed by row position, not by item, so inserting or removing rows leaves each badge on the
     * same position. A number entry here wins over a text entry for the same position.
     */
    private HashMap<Integer, Integer> badgeNumberMap = new HashMap<Integer, Integer>();
    private HashMap<Integer, String> badgeTextMap = new HashMap<Integer, String>();
    private OnMBaseRightDialogItemOnClick onMBaseRightDialogItemOnClick;

    public MBaseRightDialog(Context context) {
        this(context, null);
    }

    public MBaseRightDialog(Context context, int theme) {
        this(context, null, theme);
    }

    public MBaseRightDialog(Context context, View dependView) {
        this(context, dependView, THEME_LIGHT);
    }

    /**
     * Every constructor ends here. init() builds the view tree at once, so rows may be added
     * before show(). A null dependView makes show() use the fixed size_48dp offset.
     */
    public MBaseRightDialog(Context context, View dependView, int theme) {
        super(context, R.style.mbaserightdialog_style);
        this.context = context;
        this.dependView = dependView;
        this.theme = theme;
        init();
    }

    public MBaseRightDialog addItemView(CharSequence name) {
        return addItemView(name, RESID_NONE);
    }

    public MBaseRightDialog addItemView(CharSequence name, @DrawableRes int icon) {
        return addItemView(name, icon, RESID_NONE);
    }

    /**
     * A null name fails at name.length(). The row is appended, but nothing is redrawn until
     * notifyDataSetChanged() or show() runs.
     */
    public MBaseRightDialog addItemView(CharSequence name, @DrawableRes int icon, int colorRes) {
        if (name.length() > maxLenghtText) {
            maxLenghtText = name.length();
        }
        RightDialogItemEntity itemEntity = new RightDialogItemEntity(name, icon, colorRes);
        adapter.getAdapterList().add(itemEntity);
        return this;
    }

    public MBaseRightDialog addItemView(int index, CharSequence name) {
        return addItemView(index, name, RESID_NONE);
    }

    public MBaseRightDialog addItemView(int index, CharSequence name, @DrawableRes int icon) {
        return addItemView(index, name, icon, RESID_NONE);
    }

    /**
     * ArrayList.add(index, ...) throws IndexOutOfBoundsException unless 0 <= index <= the current
     * row count. Later rows shift down by one while their badges stay on the old positions.
     */
    public MBaseRightDialog addItemView(int index, CharSequence name, @DrawableRes int icon, int colorRes) {
        if (name.length() > maxLenghtText) {
            maxLenghtText = name.length();
        }
        RightDialogItemEntity itemEntity = new RightDialogItemEntity(name, icon, colorRes);
        adapter.getAdapterList().add(index, itemEntity);
        return this;
    }

    /**
     * Clamps amount into [low, high]. The low bound is checked first, so if low > high the result
     * is low.
     */
    private float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    public MBaseRightDialogAdapter getAdapter() {
        return adapter;
    }

    public CharSequence getItemText(int position) {
        return adapter.getItemText(position);
    }

    public OnMBaseRightDialogItemOnClick getOnMBaseRightDialogItemOnClick() {
        return onMBaseRightDialogItemOnClick;
    }

    private float getScreenDensity(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Also stores dividerTotalHeight and itemHeight as a side effect. Example: a 2000px screen
     * with y = 200 gives (2000 - 200) * 0.7 = 1260px. If each row plus its divider takes 97px, 13
     * rows need 1261px, so 1260 is returned and the list scrolls. 12 rows need 1164px and get
     * WRAP_CONTENT.
     */
    private int getViewHeight(int y) {
        dividerTotalHeight = context.getResources().getDimension(R.dimen.size_0_3dp) * adapter.getCount();
        itemHeight = context.getResources().getDimension(R.dimen.size_14dp) + context.getResources().getDimension(R.dimen.size_14dp) + context.getResources().getDimension(R.dimen.size_20dp);
        float screenHeight = getScreenHeight(context);
        float displayHeight = (screenHeight - y);
        float viewHeight = displayHeight * scaleHeight;
        if (viewHeight < (dividerTotalHeight + adapter.getCount() * itemHeight)) {
            //为了内容能够滚动，设置一下
            return (int) viewHeight;
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Estimates the width as maxLenghtText times the size_16dp dimension, plus fixed widths, plus
     * 48dp of padding, capped at the screen width. Example at density 2, if size_16dp gives 32px
     * and size_20dp gives 40px: 5 characters give 5*32 + 32+32+40+32 = 296px, and adding 96px of
     * padding gives 392px on a 1080px screen.
     */
    private int getViewWidth() {
        final float screenWidth = getScreenWidth(context);
        // Just add some more padding, 48dp will do
        float padding = getScreenDensity(context) * 48;
        // By default the width is a maximum of the screen width
        float maxWidth = screenWidth;

        int textWidth = 0;
        float contentWidth = maxLenghtText * context.getResources().getDimension(R.dimen.size_16dp) + context.getResources().getDimension(R.dimen.size_16dp) + context.getResources().getDimension(R.dimen.size_16dp) + context.getResources().getDimension(R.dimen.size_20dp) + context.getResources().getDimension(R.dimen.size_16dp);

        // If one of the rows has a width bigger than the screen width, use
        // screen width
        if (contentWidth + padding >= maxWidth) {
            textWidth = (int) maxWidth;
        } else {
            // So it can be between the text and padded text
            textWidth = (int) constrain(contentWidth, contentWidth + padding,
                    maxWidth);
        }
        // The result is either the full screen width or exactly contentWidth + padding. In the
        // else branch the low bound passed to constrain is above contentWidth, so constrain
        // returns that low bound.
        return textWidth;
    }

    /**
     * Runs once, from the constructor, and every show() reuses the resulting view. The adapter
     * starts empty and is filled through addItemView.
     */
    private void init() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.mbaserightdialog_layout, null);
        listView = (ListView) dialogView.findViewById(R.id.listView);
        adapter = new MBaseRightDialogAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        if (theme == THEME_DARK) {
            dialogView.setBackgroundResource(R.drawable.mbaserightdialog_bg_dark_shape);
            listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_dark)));
            // Dividers use the size_0_3dp height, and getViewHeight counts one divider per row
            // when it estimates the list height.
            listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));
        } else {
            dialogView.setBackgroundResource(R.drawable.mbaserightdialog_bg_light_shape);
            listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_light)));
            listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses before the callback, so anything the listener shows or does happens after this
        // dialog is closed. The position passed on is the adapter row index.
        dismiss();
        if (onMBaseRightDialogItemOnClick != null) {
            onMBaseRightDialogItemOnClick.mbaseRightDialogItemOnClick(parent, view,
                    position, id, this);
        }
    }

    /**
     * Needed after badge changes or row edits made while the dialog is open; show() already calls
     * it.
     */
    public MBaseRightDialog notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Throws if index is out of range. Badges and maxLenghtText are left unchanged.
     */
    public MBaseRightDialog removeItemView(int index) {
        adapter.getAdapterList().remove(index);
        return this;
    }

    /**
     * 设置气泡的数值，调用后需要执行notifyDataSetChanged
     *
     * @param index
     * @param count
     */
    public void setBadgeViewNumber(int index, int count) {
        this.badgeNumberMap.put(index, count);
    }

    /**
     * 设置气泡的文本，调用后需要执行notifyDataSetChanged 当text为空时，优先显示气泡数值
     *
     * @param index
     * @param text
     */
    public void setBadgeViewText(int index, String text) {
        this.badgeTextMap.put(index, text);
    }

    public void setOnMBaseRightDialogItemOnClick(
            OnMBaseRightDialogItemOnClick onMBaseRightDialogItemOnClick) {
        this.onMBaseRightDialogItemOnClick = onMBaseRightDialogItemOnClick;
    }

    @Override
    public void show() {
        // Refreshes the list first, so rows added since construction or since the last show are
        // drawn.
        notifyDataSetChanged();
        Window dialogWindow = getWindow();
        // With RIGHT | TOP gravity, lp.x = 0 puts the window against the right edge, and lp.y is
        // its distance from the top.
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        dialogWindow.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        int y = (int) context.getResources().getDimension(R.dimen.size_48dp);
        if (dependView != null) {
            // The anchor's bottom is taken in screen coordinates, less the top of the visible
            // display frame. The default offset without a dependView is 48dp.
            int[] location = new int[2];
            dependView.getLocationOnScreen(location);
            Rect frame = new Rect();
            dependView.getWindowVisibleDisplayFrame(frame);
            // Example: an anchor at screen y 100 with height 120 and a frame top of 60 gives y =
            // 160.
            y = location[1] + dependView.getHeight() - frame.top;
        }
        lp.y = y;
        dialogWindow.setAttributes(lp);
        // The content is set again on every show() with a size recomputed from the current rows,
        // so changes made after an earlier show take effect on the next one.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                getViewWidth(), getViewHeight(y));
        setContentView(dialogView, params);
        // Always cancelable by the back key or an outside touch; this overrides any setting made
        // before show().
        super.setCanceledOnTouchOutside(true);
        super.setCancelable(true);
        super.show();
    }

    /**
     * Called after dismissal with the tapped row's view, its position, its id (equal to the
     * position) and this dialog.
     */
    public interface OnMBaseRightDialogItemOnClick {
        void mbaseRightDialogItemOnClick(AdapterView<?> parent, View view,
                                         int position, long id, Dialog dialog);
    }

    /**
     * Inner, non-static adapter that reads the outer dialog's context, theme and badge maps when
     * it binds rows. The list it holds is the one that addItemView and removeItemView change
     * through getAdapterList().
     */
    class MBaseRightDialogAdapter extends BaseAdapter {
        private ArrayList<RightDialogItemEntity> adapterList = new ArrayList<>();

        public MBaseRightDialogAdapter(Context context) {
        }

        public ArrayList<RightDialogItemEntity> getAdapterList() {
            return adapterList;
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
            return position;
        }

        public CharSequence getItemText(int position) {
            return adapterList.get(position).getName();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are recycled through a ViewHolder stored as the tag. Each branch below
            // therefore sets both states of icon visibility, text color and badge, so a reused
            // view shows nothing left over from its previous row.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(MBaseRightDialog.this.context).inflate(R.layout.mbasedialog_item_two_layout, parent, false);
                holder.item_icon = (ImageView) convertView
                        .findViewById(R.id.item_icon);
                holder.item_text = (TextView) convertView
                        .findViewById(R.id.item_text);
                holder.badgeView = convertView.findViewById(R.id.badgeView);
                // Each newly inflated row gets its own badge bound to that row's badgeView.
                holder.badge = new QBadgeView(MBaseRightDialog.this.context).bindTarget(holder.badgeView).setGravityOffset(10, 10,
                        true);
                holder.badge.setBadgeTextSize(10, true);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RightDialogItemEntity itemEntity = adapterList.get(position);
            holder.item_text.setText(itemEntity.getName());
            if (itemEntity.getIcon() == RESID_NONE) {
                holder.item_icon.setVisibility(View.GONE);
            } else {
                holder.item_icon.setImageResource(itemEntity.getIcon());
                holder.item_icon.setVisibility(View.VISIBLE);
            }
            if (itemEntity.colorRes == RESID_NONE) {
                if (theme == THEME_DARK) {
                    holder.item_text.setTextColor(context.getResources().getColor(R.color.mbasedialog_content_textColor_dark));
                } else {
                    holder.item_text.setTextColor(context.getResources().getColor(R.color.mbasedialog_content_textColor_light));
                }
            } else {
                holder.item_text.setTextColor(context.getResources().getColor(itemEntity.colorRes));
            }
            // The number is used first, then the text; with neither, setBadgeText(null) resets the
            // badge of a possibly recycled view.
            if (badgeNumberMap.get(position) == null) {
                if (badgeTextMap.get(position) == null) {
                    holder.badge.setBadgeText(null);
                } else {
                    holder.badge.setBadgeText(badgeTextMap.get(position));
                }
            } else {
                holder.badge.setBadgeNumber(badgeNumberMap.get(position).intValue());
            }
            return convertView;
        }

        /**
         * Replaces the backing list. Later addItemView and removeItemView calls act on the new
         * list, because they fetch it through getAdapterList().
         */
        public void setAdapterList(ArrayList<RightDialogItemEntity> adapterList) {
            this.adapterList = adapterList;
        }

        class ViewHolder {
            Badge badge;
            View badgeView;
            ImageView item_icon;
            TextView item_text;
        }

    }

    /**
     * Data for one row: its name, an icon resource or RESID_NONE, and a color resource or
     * RESID_NONE.
     */
    class RightDialogItemEntity {
        private CharSequence name;
        private int icon;
        private int colorRes;

        public RightDialogItemEntity(CharSequence name, int icon, int colorRes) {
            this.name = name;
            this.icon = icon;
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getIcon() {
            return icon;
        }

        public CharSequence getName() {
            return name;
        }

        public void setColorRes(int colorRes) {
            this.colorRes = colorRes;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setName(CharSequence name) {
            this.name = name;
        }
    }

}
