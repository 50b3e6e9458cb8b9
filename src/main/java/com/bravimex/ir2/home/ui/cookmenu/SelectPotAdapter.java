/*
 * Binds each cookware item to a grid cell showing its name, its picture and a checkbox that
 * follows isSelect. Tapping the checkbox writes the new state to the item and to the shared
 * selection map keyed by cookwareID, so the choice stays correct when the cell is rebound.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.home.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Map;

public class SelectPotAdapter extends RecyclerArrayAdapter<CookwaresResponse.CookwaresResponseBody> {
    /**
     * Shared with the screen's presenter. If it is null, tapping the checkbox only toggles the
     * view and leaves the item unchanged.
     */
    private Map<String, CookwaresResponse.CookwaresResponseBody> selectMap;

    public SelectPotAdapter(Context context, Map<String, CookwaresResponse.CookwaresResponseBody> selectMap) {
        super(context);
        this.selectMap = selectMap;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPotViewHolder(parent, R.layout.item_select_pot);
    }

    class SelectPotViewHolder extends BaseViewHolder<CookwaresResponse.CookwaresResponseBody> {

        public SelectPotViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(CookwaresResponse.CookwaresResponseBody data) {
            super.setData(data);
            ((TextView) $(R.id.tv_pot_name)).setText(data.cookwareName);
            // Loads the cookware picture, scaled to fit inside the image view.
            ImageLoader.loadCenterInside(data.picture, (ImageView) $(R.id.iv_iamge));
            ((CheckBox) $(R.id.checkbox)).setChecked(data.isSelect);
            ((CheckBox) $(R.id.checkbox)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectMap != null) {
                        // The click arrives after the CheckBox has toggled itself, so isChecked
                        // gives the new state. For example, a tap on an unchecked box reads true,
                        // sets isSelect and adds the item under its cookwareID.
                        if (((CheckBox) $(R.id.checkbox)).isChecked()) {
                            data.isSelect = true;
                            selectMap.put(data.cookwareID, data);
                        } else {
                            // Unchecking clears the flag and removes the entry, so the map holds
                            // only checked items.
                            data.isSelect = false;
                            selectMap.remove(data.cookwareID);
                        }

                    }
                }
            });
        }
    }
}
