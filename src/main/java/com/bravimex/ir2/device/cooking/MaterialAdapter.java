/*
 * Binds a recipe's ingredient list to RecyclerView rows, and each row shows one ingredient's name
 * and amount. The row layout id is passed in as vid and inflated for each new holder. bindData
 * then fills that holder's two text views from the list item at the row's position.
 */
package com.bravimex.ir2.device.cooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.device.R;

import java.util.List;

/**
 * 食材列表适配器
 */
public class MaterialAdapter extends
        BaseAdapter<MaterialAdapter.MaterialViewHolder> {
    private List<RecipeResponse.Material> datas;
    private int vid;
    private Context mContext;

    public MaterialAdapter(List<RecipeResponse.Material> datas, int vid,
            Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so a recipe without materials shows an empty list instead
        // of crashing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void bindData(MaterialAdapter.MaterialViewHolder holder,
            int position) {
        // The position indexes straight into datas, so the list must not change without the
        // adapter being notified.
        holder.name.setText(datas.get(position).name);
        holder.volume.setText(datas.get(position).volume);
    }

    @Override
    public MaterialAdapter.MaterialViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, while attachToRoot false leaves
        // attaching the row to RecyclerView itself.
        return new MaterialViewHolder(LayoutInflater.from(mContext).inflate(
                vid, parent, false));
    }

    class MaterialViewHolder extends BaseAdapter.BaseViewHolder {

        private TextView name, volume;

        public MaterialViewHolder(View convertView) {
            super(convertView);
            // The ids must exist in the layout passed as vid, or the holder's text views end up
            // null.
            name = (TextView) convertView.findViewById(R.id.item_material_name);
            volume = (TextView) convertView
                    .findViewById(R.id.item_material_volume);
        }
    }
}
