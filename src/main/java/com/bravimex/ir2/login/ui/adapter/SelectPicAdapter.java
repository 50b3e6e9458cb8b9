/*
 * Shows a grid of images in which the first cell is always a take-photo tile loaded from a
 * resource. Every later cell loads its Image path center-cropped. The entry at index 0 of the list
 * is counted but never displayed, so the list has to start with a placeholder. When a cell is
 * recycled, its image load is cleared so that a reused view does not show the old picture.
 */
package com.bravimex.ir2.login.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.Image;
import com.bravimex.ir2.login.R;

import java.util.List;

public class SelectPicAdapter extends BaseAdapter<SelectPicAdapter.SelectPicViewHolder> {
    private List<Image> datas;
    private int vid;
    private Context mContext;

    public SelectPicAdapter(List<Image> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 第一项显示拍照入口
    @Override
    public void bindData(@NonNull SelectPicViewHolder holder, int position) {
        // Position 0 shows the camera tile whatever is stored at index 0. For example, a list of 4
        // entries shows the tile plus 3 photos.
        if (position == 0) {
            ImageLoader.loadResource(R.mipmap.take_photo, holder.pic);
        } else {
            ImageLoader.loadCenterCrop(datas.get(position).path, holder.pic);
        }
    }

    @NonNull
    @Override
    public SelectPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectPicViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull SelectPicViewHolder holder) {
        super.onViewRecycled(holder);
        // pic is checked for null because findViewById returns null when the item layout lacks
        // R.id.item_select_pic.
        if (holder.pic != null) ImageLoader.clear2(holder.pic);
    }

    class SelectPicViewHolder extends BaseViewHolder {
        private ImageView pic;

        public SelectPicViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.item_select_pic);
        }

    }
}
