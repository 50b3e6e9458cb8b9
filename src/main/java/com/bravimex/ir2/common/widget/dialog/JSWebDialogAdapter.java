/*
 * Binds a list of strings to rows inflated from a given layout, putting each string into the row's
 * item_jsweb_content TextView. The list is held by reference, so its owner changes it and then
 * calls notifyDataSetChanged.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseAdapter;

import java.util.List;

/**
 * @packagename: com.bravimex.ir2.common.widget.dialog
 */
public class JSWebDialogAdapter extends BaseAdapter<JSWebDialogAdapter.JSWebViewHolder> {

    private List<String> datas;

    private int vid;

    private Context mContext;

    public JSWebDialogAdapter(List<String> list, int id, Context context) {
        datas = list;
        vid = id;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so the count follows the owner's changes.
        return datas.size();
    }

    @Override
    public void bindData(JSWebViewHolder holder, int position) {
        // position must be a current index of the shared list.
        holder.tv.setText(datas.get(position));
    }

    @Override
    public JSWebViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView attaches it itself.
        return new JSWebViewHolder(LayoutInflater.from(mContext).inflate(vid, viewGroup, false));
    }

    class JSWebViewHolder extends BaseViewHolder {

        private TextView tv;

        public JSWebViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.item_jsweb_content);
        }
    }
}
