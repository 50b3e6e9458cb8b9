/*
 * Binds recommended recipes to list rows through the shared BaseAdapter. Each bind fills the cover
 * image and title, shortens the favorite count, shows the cook time, and picks at most one of the
 * hot or new badges. It also adds a trailing icon for recipes of type "irecipe" and shows a play
 * mark for video covers. Because rows are reused, every optional view is set explicitly on each
 * bind so nothing carries over from a previous recipe.
 */
package com.bravimex.ir2.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.home.R;

import java.util.List;

public class RecommendContentAdapter extends BaseAdapter<RecommendContentAdapter.RecommendContentViewHolder> {
    private List<RecipeBean> datas;
    private int layoutId;
    private Context mContext;

    public RecommendContentAdapter(List<RecipeBean> datas, int layoutId, Context mContext) {
        this.datas = datas;
        this.layoutId = layoutId;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void bindData(RecommendContentViewHolder holder, int position) {
        ImageLoader.loadCenterCropWithPlaceholder(datas.get(position).getMain_view(), holder.pic);
        holder.title.setText(datas.get(position).getTitle());
        String favoriteNum = datas.get(position).getFavoriteNum();
        // favoriteNum must be an integer string, because parseInt throws on anything else. Counts
        // above 1000 use integer division: 1500 becomes "1k", 2999 becomes "2k", and exactly 1000
        // stays "1000".
        int actionNum = Integer.parseInt(favoriteNum);
        if (actionNum > 1000) {
            favoriteNum = actionNum / 1000 + "k";
        }
        holder.collect.setText(favoriteNum);
        String cookTime = datas.get(position).getCook_time();
        // A duration that formats as "0分钟" hides the time view, though its text is still set.
        if ("0分钟".equals(SessionHelper.formatDuration(cookTime))) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }
        holder.time.setText(SessionHelper.formatDuration(cookTime));
        // Both badges are cleared first; when a recipe is both hot and new, the new check runs
        // last, so only the new badge shows.
        holder.hottype.setVisibility(View.GONE);
        holder.newtype.setVisibility(View.GONE);
        if (datas.get(position).getIsHot().equals("1")) {
            holder.hottype.setVisibility(View.VISIBLE);
            holder.newtype.setVisibility(View.GONE);
        }
        if (datas.get(position).getIsNew().equals("1")) {
            holder.newtype.setVisibility(View.VISIBLE);
            holder.hottype.setVisibility(View.GONE);
        }
        // Other types clear the drawable so a reused row does not keep the icon of an earlier
        // "irecipe" item.
        if (datas.get(position).getRecipeType().equals("irecipe")) {
            isIrecipe(holder.title);
        } else {
            holder.title.setCompoundDrawables(null, null, null, null);
        }
        if(datas.get(position).getMain_view_type().equals("videosnippet")){
            holder.play.setVisibility(View.VISIBLE);
        }else{
            holder.play.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the icon at the end (right side) of the title text.
     */
    private void isIrecipe(TextView title) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_noopsyche);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public RecommendContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendContentViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    class RecommendContentViewHolder extends BaseAdapter.BaseViewHolder {
        private ImageView pic;
        private TextView title;
        private TextView time;
        private TextView collect;
        private ImageView hottype;
        private ImageView newtype;
        private ImageView irecipe;
        private ImageView play;

        public RecommendContentViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_recommend_pic);
            title = (TextView) itemView.findViewById(R.id.item_recommend_title);
            time = (TextView) itemView.findViewById(R.id.item_recommend_time);
            collect = (TextView) itemView.findViewById(R.id.item_recommend_collect);
            hottype = (ImageView) itemView.findViewById(R.id.item_recommend_hot);
            newtype = (ImageView) itemView.findViewById(R.id.item_recommend_new);
            irecipe = (ImageView) itemView.findViewById(R.id.item_recommend_re_type);
            play = (ImageView) itemView.findViewById(R.id.item_recommend_play);
        }
    }
}
