/*
 * Binds a list of recipe records into list rows that show picture, title, formatted cook time,
 * favourite count and, in date mode, a day label. In date mode a row shows the day label only when
 * its cook date formats differently from the row above it, so consecutive rows from one day are
 * grouped under a single label. The delete view does no work itself. It posts a WHAT_DELETE
 * message that carries the row position to the handler given to the constructor, and the owner of
 * that handler decides what happens next.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.my.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 智能烹饪记录适配器
 */
public class SmartCookingHistoryAdapter extends BaseAdapter<SmartCookingHistoryAdapter.SmartCookingHistoryViewHolder> {

    /**
     * Message code and bundle key of the delete message; CollectionCookbookFragment reads both
     * through these constants, so the sender and receiver stay in step as long as both use them.
     */
    public static final int WHAT_DELETE = 1;
    public static final String KEY_POSITION = "position";
    private List<RecipeBean> datas;
    /**
     * vid is the layout resource inflated for every row, so it must contain each view id the
     * holder looks up.
     */
    private int vid;
    private Context mContext;
    private Handler handler;
    /**
     * Date mode turns on the day labels, hides zero cook times and makes the holder look up the
     * date view; it is fixed for the adapter's life.
     */
    private boolean isShowTopDate;

    public SmartCookingHistoryAdapter(List<RecipeBean> datas, int vid, Context mContext, Handler handler, boolean isShowTopDate) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
        this.handler = handler;
        this.isShowTopDate = isShowTopDate;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void bindData(SmartCookingHistoryViewHolder holder, final int position) {
        ImageLoader.loadCenterCrop(datas.get(position).getMain_view(), holder.pic);
        holder.title.setText(datas.get(position).getTitle());

        // Blank cook times fall back to "0" so formatDuration always receives a value.
        String time = "0";
        if (!TextUtils.isEmpty(datas.get(position).getCook_time())) {
            time = datas.get(position).getCook_time();
        }
        // Only in date mode is a row whose time formats to "0分钟" hidden; in every other case the
        // view is forced visible, which also undoes a hide left on a reused holder.
        if (isShowTopDate) {
            if ("0分钟".equals(SessionHelper.formatDuration(time))) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
            }
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }
        holder.time.setText(SessionHelper.formatDuration(time));

        String favoriteNum = "0";
        if (!TextUtils.isEmpty(datas.get(position).getFavoriteNum())) {
            favoriteNum = datas.get(position).getFavoriteNum();
        }
        holder.collect.setText(favoriteNum);
        if (isShowTopDate) {
            //设置日期（某月某日）
            String cookDate = datas.get(position).getCook_date();
            if (TextUtils.isEmpty(cookDate)) {
                // This branch runs only in date mode, the only mode in which createTime is looked
                // up; a blank cook date hides the label.
                holder.createTime.setVisibility(View.GONE);
            } else {
                String date = getShowDateStr(cookDate);
                // Example: if rows 4 and 5 both format to the same day label, row 4 shows it and
                // row 5 hides it; if row 5's previous date is blank, row 5 shows its label again,
                // and row 0 always shows its label.
                if (position != 0) {
                    String prevCookDate = datas.get(position - 1).getCook_date();
                    if (!TextUtils.isEmpty(prevCookDate) && date.equals(getShowDateStr(prevCookDate))) {
                        holder.createTime.setVisibility(View.GONE);
                    } else {
                        holder.createTime.setVisibility(View.VISIBLE);
                        holder.createTime.setText(date);
                    }
                } else {
                    holder.createTime.setVisibility(View.VISIBLE);
                    holder.createTime.setText(date);
                }
            }
        }

        if (datas.get(position).getRecipeType().equals("irecipe")) {
            isIrecipe(holder.title);
        } else {
            // Clearing matters because holders are reused: a holder that once showed the irecipe
            // icon would otherwise keep it on an ordinary recipe.
            holder.title.setCompoundDrawables(null, null, null, null);
        }
        // The message carries the position captured when this row was bound; with no handler the
        // click does nothing.
        holder.delete.setOnClickListener(v -> {
            if (handler != null) {
                Message message = new Message();
                message.what = WHAT_DELETE;
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_POSITION, position);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public SmartCookingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartCookingHistoryViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    class SmartCookingHistoryViewHolder extends BaseViewHolder {
        private ImageView pic;
        private TextView title;
        private TextView collect;
        private TextView time;
        private TextView delete;
        private TextView createTime;

        public SmartCookingHistoryViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_recipes_pic);
            title = (TextView) itemView.findViewById(R.id.item_recipes_title);
            time = (TextView) itemView.findViewById(R.id.item_recipes_time);
            collect = (TextView) itemView.findViewById(R.id.item_recipes_collect);
            delete = (TextView) itemView.findViewById(R.id.item_recipes_delete);
            // createTime stays null outside date mode, and bindData reads it only inside its
            // date-mode branch.
            if (isShowTopDate) {
                createTime = (TextView) itemView.findViewById(R.id.item_time_tv);
            }
        }
    }

    /**
     * Returns the time_now_date string when strDate begins with the first ten characters of
     * TimeUtils.now(); otherwise parses it as yyyy-MM-dd HH:mm:ss and formats it as month and day.
     * A leading zero on the month is dropped, so a month field of 03 becomes 3 while the day keeps
     * its zero. A string that fails to parse gives an empty label.
     */
    private String getShowDateStr(String strDate) {
        String current = TimeUtils.now().substring(0, 10);
        if (strDate.startsWith(current)) {
            return mContext.getString(R.string.time_now_date);
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dayFormat = new SimpleDateFormat("MM月dd日");
        try {
            String day = dayFormat.format(df.parse(strDate));
            if (day.startsWith("0")) {
                return day.replaceFirst("0", "");
            } else {
                return day;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void isIrecipe(TextView textView) {
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // its minimum size before the icon is put on the title's right side.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_noopsyche);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
