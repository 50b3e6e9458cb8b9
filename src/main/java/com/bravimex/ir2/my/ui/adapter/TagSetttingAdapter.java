/*
 * Shows each label's name as one list row, inflating the layout passed as vid and filling its
 * item_tag_setting text view on bind.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.my.R;

import java.util.List;

public class TagSetttingAdapter extends BaseAdapter<TagSetttingAdapter.TagSetttingViewHolder> {
    private List<Label> datas;
    private int vid;
    private Context mContext;


    /**
     * The list is kept by reference, so the caller's later edits appear after a notify call.
     */
    public TagSetttingAdapter(List<Label> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must not be null.
        return datas.size();
    }

    @Override
    public void bindData(TagSetttingViewHolder holder, int position) {
        holder.tag.setText(datas.get(position).getLabelName());
    }

    @Override
    public TagSetttingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagSetttingViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    class TagSetttingViewHolder extends BaseViewHolder {
        private TextView tag;


        public TagSetttingViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain item_tag_setting, or tag stays null and bindData
            // fails.
            tag = (TextView) itemView.findViewById(R.id.item_tag_setting);

        }
    }

}
