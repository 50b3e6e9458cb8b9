/*
 * Binds recipe cards showing an image, title, cook time, favourite count, and hot, new and video
 * badges. Every value comes from the RecipeBean at the row's position. An empty cook time or
 * favourite count falls back to "0". Each badge and the time label is explicitly set visible or
 * gone on every bind, so a reused row does not keep the state of its previous recipe.
 */
package com.bravimex.ir2.device.cooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.device.R;

import java.util.List;

public class SmartRecipesAdapter extends BaseAdapter<SmartRecipesAdapter.SmartRecipesViewHolder> {

    private List<RecipeBean> datas;
    private int vid;
    private Context mContext;

    public SmartRecipesAdapter(List<RecipeBean> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null recipe list gives zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void bindData(SmartRecipesViewHolder holder, int position) {
        ImageLoader.loadCenterCrop(datas.get(position).getMain_view(), holder.pic);
        holder.title.setText(datas.get(position).getTitle());

        // An empty cook time becomes "0", so formatDuration always receives a value.
        String cook_time = TextUtils.isEmpty(datas.get(position).getCook_time()) ? "0" : datas.get(position).getCook_time();

        //时长为0分钟时不显示
        if ("0分钟".equals(SessionHelper.formatDuration(cook_time)))
            holder.time.setVisibility(View.GONE);
        else
            holder.time.setVisibility(View.VISIBLE);

        // The text is set even when the label is hidden. The visibility test compares
        // formatDuration's output with the literal "0分钟", so only that exact output hides it.
        holder.time.setText(SessionHelper.formatDuration(cook_time));

        // An empty favourite count is shown as "0", so the label is never blank.
        String number = TextUtils.isEmpty(datas.get(position).getFavoriteNum()) ? "0" : datas.get(position).getFavoriteNum();
        holder.collect.setText(number);

        // Only the exact string "1" shows the hot badge; any other value hides it. The new badge
        // below follows the same rule.
        if (datas.get(position).getIsHot().equals("1")) {
            holder.hottype.setVisibility(View.VISIBLE);
        } else {
            holder.hottype.setVisibility(View.GONE);
        }

        if (datas.get(position).getIsNew().equals("1")) {
            holder.newtype.setVisibility(View.VISIBLE);
        } else {
            holder.newtype.setVisibility(View.GONE);
        }

        // The play icon shows only when the main view type matches the video snippet type. Because
        // equals is called on the FileType value, a null type simply hides the icon.
        if (FileType.VIDEO_SNIPPET.getType().equals(datas.get(position).getMain_view_type())) {
            holder.play.setVisibility(View.VISIBLE);
        } else {
            holder.play.setVisibility(View.GONE);
        }

    }

    @Override
    public SmartRecipesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the layout id given to the constructor, whatever viewType is.
        return new SmartRecipesViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    class SmartRecipesViewHolder extends BaseAdapter.BaseViewHolder {
        private ImageView pic;
        private TextView title;
        private TextView time;
        private TextView collect;
        private ImageView hottype;
        private ImageView newtype;
        private ImageView play;

        /**
         * Each id looked up here must exist in that layout, or its field is left null.
         */
        public SmartRecipesViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_recipes_pic);
            title = (TextView) itemView.findViewById(R.id.item_recipes_title);
            time = (TextView) itemView.findViewById(R.id.item_recipes_time);
            collect = (TextView) itemView.findViewById(R.id.item_recipes_collect);
            hottype = itemView.findViewById(R.id.item_recipes_hot);
            newtype = itemView.findViewById(R.id.item_recipes_new);
            play = itemView.findViewById(R.id.item_recipes_play);
        }
    }
}
