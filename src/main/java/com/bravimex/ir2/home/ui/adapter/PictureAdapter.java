/*
 * Supplies ViewPager pages for a list of recipe step pictures. Each page is inflated from layoutId
 * and shows the image, an optional fire and time row, a counter such as "3" and "/5", and the step
 * description. instantiateItem adds the inflated view to the container and returns that same view
 * as the page key, which is why isViewFromObject compares by identity and destroyItem casts the
 * key back to a View to remove it.
 */
package com.bravimex.ir2.home.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.jsplugin.Data.RecipeDetailPicData;
import com.bravimex.ir2.home.R;

import java.util.List;

public class PictureAdapter extends PagerAdapter {

    private List<RecipeDetailPicData> list;
    private Context context;
    private int layoutId;


    public PictureAdapter(List<RecipeDetailPicData> list, int layoutId, Context context) {
        this.list = list;
        this.layoutId = layoutId;
        this.context = context;
    }

    @Override
    public int getCount() {
        // list must be non-null; the page count follows its size.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView= LayoutInflater.from(context).inflate(layoutId, container, false);
        ImageView imgitem = itemView.findViewById(R.id.img_item);
        TextView currentCountItem = itemView.findViewById(R.id.current_count_item);
        TextView currentItem = itemView.findViewById(R.id.current_item);
        TextView currentDescItem = itemView.findViewById(R.id.current_desc_item);
        TextView textView = itemView.findViewById(R.id.img_text);
        LinearLayout fireTimeContainer = itemView.findViewById(R.id.item_fire_time_container);
        TextView itemFire = itemView.findViewById(R.id.item_fire);
        TextView itemTime = itemView.findViewById(R.id.item_time);
        // The fire and time row is shown only when a fire value exists; "0" is shown as the
        // no-fire label, and any other value is shown as given. Otherwise the row keeps the
        // layout's own visibility.
        if (!TextUtils.isEmpty(list.get(position).getFire()) && list.get(position).getFire().length() != 0) {
            fireTimeContainer.setVisibility(View.VISIBLE);
            if ("0".equals(list.get(position).getFire())) {
                itemFire.setText("无火力");
            } else {
                itemFire.setText(list.get(position).getFire());
            }
            itemTime.setText(list.get(position).getTime());
        }
        ImageLoader.loadWithPlaceholder(list.get(position).getImageUrl(),imgitem);
        // The image is always requested with a placeholder; the text overlay appears only when the
        // image address is empty.
        if (!TextUtils.isEmpty(list.get(position).getImageUrl()) && list.get(position).getImageUrl().length() != 0){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
        currentCountItem.setText("/" + list.size());
        // Positions are zero-based, so the third of five pages reads "3" next to "/5".
        currentItem.setText("" + (position + 1));
        currentDescItem.setText(list.get(position).getDesc());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
