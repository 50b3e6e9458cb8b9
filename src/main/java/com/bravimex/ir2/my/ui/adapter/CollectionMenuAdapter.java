/*
 * Binds saved menus into rows inflated from the caller's layout id. Each row shows a list image,
 * the menu name followed by its recipe count in full-width parentheses, and a one-line summary of
 * cook time, volume and cook type separated by " | ". No click handling is set up here.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.my.MenuBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.my.R;

import java.util.List;

public class CollectionMenuAdapter extends BaseAdapter<CollectionMenuAdapter.CollectionMenuViewHolder>{

    private List<MenuBean> datas;
    private int vid;
    private Context mContext;

    public CollectionMenuAdapter(List<MenuBean> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    class CollectionMenuViewHolder extends BaseViewHolder{

        private ImageView pic;
        private TextView title;
        private TextView content;

        public CollectionMenuViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.item_collection_menu_pic);
            title = itemView.findViewById(R.id.item_collection_menu_title);
            content = itemView.findViewById(R.id.item_collection_menu_content);
        }
    }

    @Override
    public CollectionMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionMenuViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void bindData(CollectionMenuViewHolder holder, int position) {

        ImageLoader.loadCenterCrop(datas.get(position).getList_view(), holder.pic);
        // For example, a menu named "Breakfast" with a recipe count of 5 shows as "Breakfast（5）",
        // with full-width brackets around the count.
        holder.title.setText(datas.get(position).getMenuName()+"（"+datas.get(position).getRecipeNum()+"）");
        // Only the cook time gets a fallback: empty becomes "0" before formatting. Volume and cook
        // type are concatenated as they are, so a null value appears as the text "null".
        String cookTime = StringUtils.isEmpty(datas.get(position).getCook_time()) ? "0" : datas.get(position).getCook_time();
        String volume = datas.get(position).getVolume();
        String cookType = datas.get(position).getCookType();
        holder.content.setText(SessionHelper.formatDuration(cookTime)+" | "+volume+" | "+cookType);
    }
}
