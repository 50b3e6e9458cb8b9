/*
 * Shows a dialog pinned to the top of the screen and stretched across its width, with an optional
 * title, a close icon and a list of text items, each with an optional icon and text colour.
 * Callers queue items through the addItemView overloads, which write straight into the adapter's
 * list. They then call show(), which applies the title, refreshes the adapter and sizes the window
 * from the current item count before displaying it. Clicking the close icon or an item dismisses
 * the dialog first and then calls the matching listener, if one is set.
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
import android.view.ViewGroup.LayoutParams;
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
 * 带标题的选择自定义对话框
 */

public class MBaseTopDialog extends Dialog implements AdapterView.OnItemClickListener,View.OnClickListener {
    /**
     * Used for inflation, resource lookups and the screen size, and read by the inner adapter when
     * it binds rows.
     */
    private Context context;

    private View dialogView;

    /**
     * Kept here rather than pushed to titleTv at once; show() copies it over and hides the title
     * view when it is null or empty.
     */
    private CharSequence titleString;

    private ImageView closeTv;

    private TextView titleTv;

    private View head_line;

    private ListView listView;

    private MBaseTopDialogAdapter adapter;

    private OnMBaseTopDialogItemOnClick onMBaseTopDialogItemOnClick;

    private OnMBaseTopDialogCloseBtnOnClick onMBaseTopDialogCloseBtnOnClick;

    private float scaleHeight = 0.7f;//对话框最大高度占屏幕高度的比例
    /**
     * Pixel sizes recomputed by getViewHeight() on each show(); they only feed that height
     * estimate.
     */
    private float dividerTotalHeight;
    private float titleHeight;
    private float itemHeight;
    /**
     * Read by init() to colour the frame and again by the adapter on every row bind; any value
     * other than THEME_DARK gets the light colours.
     */
    private int theme = THEME_LIGHT;

    /**
     * Marks "no icon" and "no colour" in item entries; getView() compares icon and colorRes
     * against it.
     */
    public static final int RESID_NONE = -1;
    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    public MBaseTopDialog(Context context) {
        super(context, R.style.mbasetopdialog_style);
        this.context = context;
        init();
    }

    /**
     * theme is assigned before init() runs, because init() reads it once to colour the views.
     */
    public MBaseTopDialog(Context context,int theme) {
        super(context, R.style.mbasetopdialog_style);
        this.context = context;
        this.theme= theme;
        init();
    }


    /**
     * Full display height in pixels from the default display's metrics; the base for the
     * scaleHeight cap.
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Returns a pixel cap when the estimated content would exceed scaleHeight of the screen,
     * otherwise WRAP_CONTENT. The estimate is a title of 10dp*2+24dp plus, per item, a 48dp row
     * (14dp*2+20dp) and a 0.3dp divider. At 3 px per dp on a 2000 px screen the cap is 1400 px: 10
     * items give 132+1440+9 = 1581 px, so 1400 is returned, while 5 items give 856.5 px and
     * WRAP_CONTENT.
     */
    private int getViewHeight(){
        dividerTotalHeight = context.getResources().getDimension(R.dimen.size_0_3dp)*adapter.getCount();
        titleHeight = context.getResources().getDimension(R.dimen.size_10dp)*2+context.getResources().getDimension(R.dimen.size_24dp);
        itemHeight = context.getResources().getDimension(R.dimen.size_14dp)*2+context.getResources().getDimension(R.dimen.size_20dp);
        float totalHeight = getScreenHeight(context)* scaleHeight;
        float realHeight = adapter.getCount()*itemHeight+dividerTotalHeight+titleHeight;
        if( totalHeight< realHeight){
            return (int)(totalHeight);
        }else{
            return LayoutParams.WRAP_CONTENT;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void init(){
        dialogView = LayoutInflater.from(context).inflate(R.layout.mbasetopdialog_layout, null);
        closeTv = dialogView.findViewById(R.id.close);
        titleTv = dialogView.findViewById(R.id.title);
        head_line=  dialogView.findViewById(R.id.head_line);
        listView = dialogView.findViewById(R.id.listView);
        adapter = new MBaseTopDialogAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        closeTv.setOnClickListener(this);
        if(theme == THEME_DARK){
            MBaseTopDialog.this.dialogView.setBackgroundResource(R.color.mbasedialog_bg_dark);
            MBaseTopDialog.this.head_line.setBackgroundColor(context.getResources().getColor(R.color.mbasedialog_bg_line_dark));
            MBaseTopDialog.this.titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_dark));
            MBaseTopDialog.this.listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_dark)));
            // The divider height is set after setDivider because setting a drawable resets the
            // height to the drawable's intrinsic one.
            MBaseTopDialog.this.listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));
        }
        else{
            MBaseTopDialog.this.dialogView.setBackgroundResource(R.color.mbasedialog_bg_light);
            MBaseTopDialog.this.head_line.setBackgroundColor(context.getResources().getColor(R.color.mbasedialog_bg_line_light));
            MBaseTopDialog.this.titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_light));
            MBaseTopDialog.this.listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.mbasedialog_bg_line_light)));
            MBaseTopDialog.this.listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.size_0_3dp));
        }
    }

    public MBaseTopDialog addItemView(CharSequence name){
        return addItemView(name,RESID_NONE);
    }

    public MBaseTopDialog addItemView(CharSequence name,@DrawableRes int icon){
        return addItemView(name,icon, RESID_NONE);
    }

    /**
     * Appends without notifying the adapter; the row appears on the next show() or
     * notifyDataSetChanged() call.
     */
    public MBaseTopDialog addItemView(CharSequence name,@DrawableRes int icon,int colorRes){
        TopDialogItemEntity topDialogItemEntity = new TopDialogItemEntity(name,icon,colorRes);
        ArrayList<TopDialogItemEntity> list = adapter.getAdapterList();
        list.add(topDialogItemEntity);
        return this;
    }

    public MBaseTopDialog addItemView(int index, CharSequence name){
        return addItemView(index , name,RESID_NONE);
    }

    public MBaseTopDialog addItemView(int index, CharSequence name, @DrawableRes int icon){
        return addItemView(index , name, icon, RESID_NONE);
    }

    /**
     * Uses ArrayList.add(index, ...), so index must lie between 0 and the current count inclusive
     * or an IndexOutOfBoundsException is thrown; later items shift down by one.
     */
    public MBaseTopDialog addItemView(int index, CharSequence name, @DrawableRes int icon, int colorRes){
        TopDialogItemEntity topDialogItemEntity = new TopDialogItemEntity(name,icon, colorRes);
        ArrayList<TopDialogItemEntity> list = adapter.getAdapterList();
        list.add(index,topDialogItemEntity);
        return this;
    }

    public MBaseTopDialogAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the stored name; a position outside the list throws.
     */
    public CharSequence getItemText(int position ){
        return adapter.getItemText(position);
    }

    public OnMBaseTopDialogCloseBtnOnClick getOnMBaseTopDialogCloseBtnOnClick() {
        return onMBaseTopDialogCloseBtnOnClick;
    }

    public OnMBaseTopDialogItemOnClick getOnMBaseTopDialogItemOnClick() {
        return onMBaseTopDialogItemOnClick;
    }

    public CharSequence getTitle() {
        return titleString;
    }

    /**
     * Needed after changing items while the dialog is already showing; the window height is not
     * recomputed here, only show() does that.
     */
    public MBaseTopDialog notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Dismisses before the callback, so the listener runs on an already dismissed dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if(this.onMBaseTopDialogCloseBtnOnClick!=null){
            this.onMBaseTopDialogCloseBtnOnClick.mbaseTopDialogCloseBtnOnClick(v,this);
        }
    }

    /**
     * position indexes the adapter list, so getItemText(position) gives the clicked item's name;
     * the dialog is dismissed before the listener is called.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        if(this.onMBaseTopDialogItemOnClick!=null){
            this.onMBaseTopDialogItemOnClick.mbaseTopDialogItemOnClick(parent,view,position,id,this);
        }
    }

    /**
     * Removes by index without notifying the adapter; an out-of-range index throws.
     */
    public MBaseTopDialog removeItemView( int index ){
        adapter.getAdapterList().remove(index);
        return this;
    }

    public void setOnMBaseTopDialogCloseBtnOnClick(OnMBaseTopDialogCloseBtnOnClick onMBaseTopDialogCloseBtnOnClick) {
        this.onMBaseTopDialogCloseBtnOnClick = onMBaseTopDialogCloseBtnOnClick;
    }

    public void setOnMBaseTopDialogItemOnClick(OnMBaseTopDialogItemOnClick onMBaseTopDialogItemOnClick) {
        this.onMBaseTopDialogItemOnClick = onMBaseTopDialogItemOnClick;
    }

    /**
     * Stores the text only; nothing is drawn until show().
     */
    @Override
    public void setTitle(CharSequence title) {
        this.titleString = title;
    }

    public void setTitleTextColor(@ColorRes int colorRes){
        this.titleTv.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Every call re-applies the title, the adapter data, window gravity and background, and resets
     * the content view with a height from getViewHeight(). Items changed between shows are
     * therefore picked up and the height follows the current count. Touching outside or pressing
     * back cancels the dialog.
     */
    @Override
    public void show() {
        if(TextUtils.isEmpty(titleString)){
            titleTv.setVisibility(View.GONE);
        }else{
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleString);
        }
        notifyDataSetChanged();
        Window window = this.getWindow();
        window.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);//窗口置顶并横向铺满
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);//设置半透明效果
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,getViewHeight());
        this.setContentView(dialogView, layoutParams);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        super.show();
    }

    class MBaseTopDialogAdapter extends BaseAdapter{
        private ArrayList<TopDialogItemEntity> adapterList = new ArrayList<TopDialogItemEntity>();

        public MBaseTopDialogAdapter(){

        }

        public ArrayList<TopDialogItemEntity> getAdapterList() {
            return adapterList;
        }

        public int getCount() {
            return this.adapterList.size();
        }

        public Object getItem(int position) {
            return this.adapterList.get(position);
        }

        public CharSequence getItemText(int position ){
            return this.adapterList.get(position).getName();
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its tagged ViewHolder when the list recycles a row, otherwise
         * inflates the row against parent without attaching it. Icon visibility and text colour
         * are set on every bind, so a recycled row never keeps a previous item's icon or colour.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(MBaseTopDialog.this.context).inflate(R.layout.mbasedialog_item_two_layout, parent, false);
                viewHolder.item_icon = convertView.findViewById(R.id.item_icon);
                viewHolder.item_text = convertView.findViewById(R.id.item_text);
                convertView.setTag(viewHolder);
            } else {
                // 取出保存的ViewHolder
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final TopDialogItemEntity entity = this.adapterList.get(position);
            viewHolder.item_text.setText(entity.getName());
            if(entity.getIcon()==RESID_NONE){
                viewHolder.item_icon.setVisibility(View.GONE);
            }else{
                viewHolder.item_icon.setImageResource(entity.getIcon());
                viewHolder.item_icon.setVisibility(View.VISIBLE);
            }
            // With no colour of its own, the text follows the dialog theme; otherwise colorRes is
            // resolved as a colour resource.
            if(entity.colorRes==RESID_NONE){
                if(theme == THEME_DARK){
                    viewHolder.item_text.setTextColor(MBaseTopDialog.this.context.getResources().getColor(R.color.mbasedialog_content_textColor_dark));
                }else {
                    viewHolder.item_text.setTextColor(MBaseTopDialog.this.context.getResources().getColor(R.color.mbasedialog_content_textColor_light));
                }

            }else{
                viewHolder.item_text.setTextColor(MBaseTopDialog.this.context.getResources().getColor(entity.colorRes));
            }
            return convertView;
        }

        /**
         * Replaces the backing list; the dialog's add and remove methods fetch it through
         * getAdapterList() each time, so they then act on the new list.
         */
        public void setAdapterList(ArrayList<TopDialogItemEntity> adapterList) {
            this.adapterList = adapterList;
        }

        class ViewHolder {
            ImageView item_icon;
            TextView item_text;
        }
    }

    /**
     * Mutable holder for one row: the name, an icon drawable resource and a text colour resource,
     * the last two RESID_NONE when unused.
     */
    class TopDialogItemEntity{

        private CharSequence name;

        private int icon;

        private int colorRes;

        public TopDialogItemEntity(CharSequence name, int icon,int colorRes) {
            this.name = name;
            this.icon = icon;
            this.colorRes=colorRes;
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


    public interface OnMBaseTopDialogCloseBtnOnClick{
        void mbaseTopDialogCloseBtnOnClick(View v, Dialog Dialog);
    }

    /**
     * The last argument is the dialog itself, already dismissed when this is called.
     */
    public interface OnMBaseTopDialogItemOnClick{
        void mbaseTopDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog Dialog);
    }

}
