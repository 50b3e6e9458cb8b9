/*
 * Shows a list of strings numbered from 1 in rows inflated from the caller's layout id. A divider
 * line is shown under every row except the last.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.my.R;

import java.util.List;

public class QuestionSettingAdapter extends BaseAdapter<QuestionSettingAdapter.QuestionSettingViewHolder> {
    private Context mContext;
    private List<String> datas;
    private int vid;

    public QuestionSettingAdapter(List<String> datas, int vid, Context context) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, this one has no null check, so the list must be
        // non-null.
        return datas.size();
    }

    class QuestionSettingViewHolder extends BaseViewHolder {
        private TextView tv;
        private View view;

        public QuestionSettingViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_question_tv);
            view = itemView.findViewById(R.id.item_question_line);
        }
    }

    @Override
    public QuestionSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionSettingViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void bindData(QuestionSettingViewHolder holder, int position) {
        String name = datas.get(position);
        // Numbering starts at 1: position 0 holding "How to pair" shows as "1.How to pair".
        holder.tv.setText((position+1)+"."+name);

        // Visibility is set in both branches because holders are reused, so only the row at the
        // final index hides its divider.
        if(position == datas.size()-1){
            holder.view.setVisibility(View.GONE);
        }else{
            holder.view.setVisibility(View.VISIBLE);
        }
    }
}
