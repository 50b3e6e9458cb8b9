/*
 * Lists search labels by name, one row per Label, inflated from layoutId and bound through the
 * shared BaseAdapter.
 */
package com.bravimex.ir2.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.home.R;

import java.util.List;

public class TagSearchHomeAdapter extends BaseAdapter<TagSearchHomeAdapter.TagSearchHomeViewHolder> {
    private List<Label> datas;
    private int layoutId;
    private Context mContext;

    public TagSearchHomeAdapter(List<Label> datas, int layoutId, Context mContext) {
        this.datas = datas;
        this.layoutId = layoutId;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // datas must be non-null; its size is the row count.
        return datas.size();
    }

    @Override
    public void bindData(TagSearchHomeViewHolder holder, int position) {
        // Only the label name is shown; a null name leaves the row text empty.
        holder.tag.setText(datas.get(position).getLabelName());
    }

    @Override
    public TagSearchHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagSearchHomeViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    class TagSearchHomeViewHolder extends BaseAdapter.BaseViewHolder {
        private TextView tag;

        public TagSearchHomeViewHolder(View itemView) {
            super(itemView);
            tag = (TextView) itemView.findViewById(R.id.item_tag_search_home);
        }
    }
}
