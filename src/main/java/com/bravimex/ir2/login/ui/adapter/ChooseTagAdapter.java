/*
 * Shows a list of Label objects as checkable tags. Each tag's checked state is written back into
 * its Label, which keeps the state across view reuse. After every change, the adapter rescans the
 * list and tells the registered CheckedCallBack whether at least one tag is checked, so the screen
 * can enable or disable its button.
 */
package com.bravimex.ir2.login.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.login.R;

import java.util.List;

public class ChooseTagAdapter extends BaseAdapter<ChooseTagAdapter.ChooseTagViewHolder> {
    private CheckedCallBack mCheckedCallBack;
    private List<Label> datas;
    private int vid;
    private Context mContext;
    /**
     * Scratch copy of the checked flags. It is reallocated to the list size on every getItemCount
     * call, so the Label objects hold the state that lasts.
     */
    private boolean[] checks;

    public ChooseTagAdapter(List<Label> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        checks = new boolean[datas.size()];
        return datas.size();
    }

    //检查是否有选中的标签 通知回调设置button的状态
    private void itemCheckedChangeListener() {
        int i = 0;
        // The scan stops at the first checked label. If none is checked, i ends equal to the list
        // size: with 3 unchecked labels, i becomes 3 and false is reported. An empty list also
        // reports false.
        while (i < datas.size() && !datas.get(i).isChecked()) {
            i++;
        }
        // Without a registered callback, the scan still runs but its result is dropped.
        if (mCheckedCallBack != null) {
            if (i == datas.size()) mCheckedCallBack.OnCheckedCallBack(false);
            else mCheckedCallBack.OnCheckedCallBack(true);
        }
    }

    public interface CheckedCallBack {
        void OnCheckedCallBack(boolean able);
    }

    public void setOnCheckedCallBack(CheckedCallBack mCheckedCallBack) {
        this.mCheckedCallBack = mCheckedCallBack;
    }


    @Override
    public void bindData(@NonNull ChooseTagViewHolder holder, int position) {
        holder.tag.setText(datas.get(position).getLabelName());
        // 复用问题：先从数据源恢复当前子view的checked状态
        checks[position] = datas.get(position).isChecked();
        // The new listener is set before setChecked. Otherwise, a reused view's old listener would
        // fire and write this row's state into the label of the row it showed before.
        holder.tag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checks[position] = isChecked;
            datas.get(position).setChecked(checks[position]);
            itemCheckedChangeListener();
        });
        // Setting the restored state fires the listener just installed, which writes the same
        // value back and reports the current result.
        holder.tag.setChecked(checks[position]);
    }


    @NonNull
    @Override
    public ChooseTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(vid, parent, false);
        return new ChooseTagViewHolder(view);
    }


    class ChooseTagViewHolder extends BaseViewHolder {
        private CheckBox tag;

        public ChooseTagViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.item_choose_tag);
        }

    }
}
