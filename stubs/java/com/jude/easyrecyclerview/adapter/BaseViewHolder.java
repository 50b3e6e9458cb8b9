/*
 * Stands in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview, not served by Maven
 * Central): a row inflated into its list, with a view lookup and the row's data position, which
 * leaves out the adapter's header rows.
 */
package com.jude.easyrecyclerview.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** Set by the adapter that created the row. */
    RecyclerArrayAdapter adapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    public <T extends View> T $(int id) {
        return itemView.findViewById(id);
    }

    public int getDataPosition() {
        return getAdapterPosition() - (adapter == null ? 0 : adapter.getHeaderCount());
    }
}
