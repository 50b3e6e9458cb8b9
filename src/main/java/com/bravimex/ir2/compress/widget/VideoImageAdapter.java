/*
 * Feeds a horizontal RecyclerView of video thumbnail bitmaps, with at most one header view and one
 * footer view around them. Adapter positions run in this order: the header, then the bitmaps in
 * the order they were added, then the footer. getItemViewType maps each position to one of these
 * bands, onCreateViewHolder picks the view for that band, and onBindViewHolder fills only bitmap
 * rows, shifting the position back by the header count.
 */
package com.bravimex.ir2.compress.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravimex.ir2.videoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class VideoImageAdapter extends RecyclerView.Adapter<VideoImageAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;

    private Context mContext;

    private List<Bitmap> mBitmaps = new ArrayList<>();

    private View headView;
    private View footView;

    public VideoImageAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Appends to the end of the bitmap band and refreshes the whole list.
     */
    public void addBitmaps(Bitmap bitmaps) {
        mBitmaps.add(bitmaps);
        notifyDataSetChanged();
    }


    /**
     * Sends no change notification, so the footer should be set before the adapter is attached, as
     * VideoSelectImageView does.
     */
    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }


    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }




    @Override
    public int getItemCount() {
        return mBitmaps.size() + getHeadViewCount() + getFootViewCount();
    }

    @Override
    public int getItemViewType(int position) {

        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < mBitmaps.size() + getHeadViewCount()) {
            return NORMAL;
        } else {
            return FOOT;
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == HEAD) {
            return;
        } else if (type == FOOT) {
            return;
        } else {
            // Removes the header offset, so with a header, position 1 reads the first bitmap.
            int realPosition = position - getHeadViewCount();
            Bitmap thumbBitmap = mBitmaps.get(realPosition);
            holder.thumbImageView.setImageBitmap(thumbBitmap);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // Header and footer rows wrap the single stored view, and thumbImageView is not needed
            // for them because binding returns early.
            return new ViewHolder(headView);
        } else if (viewType == FOOT) {
            return new ViewHolder(footView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_thumb_item_layout, null);
            return new ViewHolder(view);
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbImageView;

        ViewHolder(View itemView) {
            super(itemView);
            thumbImageView = itemView.findViewById(R.id.thumb);
        }
    }


}
