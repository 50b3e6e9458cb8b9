/*
 * Binds the user's own recipes into rows of image, title, formatted cook time and favorite count.
 * Titles of "irecipe" recipes get an icon at their end. Images are requested through
 * ImageLoader.loadCenterCrop at bind time. When a holder is recycled, ImageLoader.clear2 is called
 * on the same view.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.my.R;

import java.util.List;

public class MyRecipeAdapter extends BaseAdapter<MyRecipeAdapter.MyRecipeViewHolder> {
    private Context mContext;
    private List<RecipeBean> datas;
    private int vid;

    public MyRecipeAdapter(List<RecipeBean> datas, int vid, Context context) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    class MyRecipeViewHolder extends BaseViewHolder {
        private ImageView pic;
        private TextView title;
        private TextView time;
        private TextView collect;

        public MyRecipeViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.item_recipes_pic);
            title = itemView.findViewById(R.id.item_recipes_title);
            time = itemView.findViewById(R.id.item_recipes_time);
            collect = itemView.findViewById(R.id.item_recipes_collect);

        }
    }

    @Override
    public MyRecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecipeViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void onViewRecycled(MyRecipeViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView recipeImg = holder.pic;
        if (recipeImg != null) {
            ImageLoader.clear2(recipeImg);
        }
    }

    @Override
    public void bindData(MyRecipeViewHolder holder, int position) {
        // The bean is read once and reused for every field below.
        RecipeBean bean = datas.get(position);
        ImageLoader.loadCenterCrop(bean.getMain_view(), holder.pic);
        holder.title.setText(bean.getTitle());
        // An empty cook time is formatted as "0". Unlike the favorites adapter, the time view
        // stays visible even for a zero duration.
        String cookTime = StringUtils.isEmpty(bean.getCook_time()) ? "0" : bean.getCook_time();
        holder.time.setText(SessionHelper.formatDuration(cookTime));

        String favoriteNum = StringUtils.isEmpty(bean.getFavoriteNum()) ? "0" : bean.getFavoriteNum();
        holder.collect.setText(favoriteNum);

        // The recipe type must be non-null, since equals is called on it. The else branch clears
        // the icon so a reused row does not keep it.
        if (bean.getRecipeType().equals("irecipe")) {
            isIrecipe(holder.title);
        } else {
            holder.title.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Puts the icon at the end of the title. Its bounds are set to its minimum size because
     * setCompoundDrawables relies on the bounds already being set.
     */
    private void isIrecipe(TextView title) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_noopsyche);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
    }
}
