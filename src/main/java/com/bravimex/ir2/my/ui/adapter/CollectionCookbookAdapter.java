/*
 * Binds a list of favorited recipes into rows inflated from the caller's layout id. Each row shows
 * an image, a title, a formatted cook time and a favorite count. Pinned rows get a shaded
 * background, and recipes whose type is "irecipe" get an icon after the title. Tapping a row's
 * more button posts a message to the supplied handler carrying WHAT_MORE and the row position
 * under KEY_POSITION, and the receiver must read both to act on the right recipe.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.my.R;

import java.util.List;

public class CollectionCookbookAdapter extends BaseAdapter<CollectionCookbookAdapter.CollectionCookbookViewHolder> {
    private Context mContext;
    private List<RecipeBean> datas;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int vid;
    /**
     * Receives the more-button messages. It may be null, in which case those taps do nothing.
     */
    private Handler handler;

    /**
     * Message.what value for a more-button tap, which lets the receiver tell it apart from other
     * messages on the same handler.
     */
    public static final int WHAT_MORE = 1;
    /**
     * Bundle key under which the tapped row's adapter position is stored as an int.
     */
    public static final String KEY_POSITION = "position";

    public CollectionCookbookAdapter(List<RecipeBean> datas, int vid, Context context, Handler handler) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = context;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    class CollectionCookbookViewHolder extends BaseViewHolder {
        private  RelativeLayout itemLayout;
        private ImageView pic;
        private TextView title;
        private TextView time;
        private TextView collect;
        private ImageView more;

        public CollectionCookbookViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            pic = itemView.findViewById(R.id.item_recipes_pic);
            more = itemView.findViewById(R.id.item_more);
            title = itemView.findViewById(R.id.item_recipes_title);
            time = itemView.findViewById(R.id.item_recipes_time);
            collect = itemView.findViewById(R.id.item_recipes_collect);
        }
    }

    @Override
    public CollectionCookbookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionCookbookViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void bindData(CollectionCookbookViewHolder holder, int position) {
        // The background is set in both branches because holders are reused; otherwise a row bound
        // earlier to a pinned recipe would keep the shaded color. The flag is compared as the
        // string "1", with the literal on the left so a null flag means not pinned.
        if("1".equals(datas.get(position).getIsTop())){
            holder.itemLayout.setBackgroundResource(R.color.line);
        }else{
            holder.itemLayout.setBackgroundResource(R.color.white);
        }
        ImageLoader.loadCenterCrop(datas.get(position).getMain_view(), holder.pic);
        holder.title.setText(datas.get(position).getTitle());

        // A missing or empty cook time is formatted as "0". When the formatted text equals "0分钟"
        // the time view is hidden, and otherwise it is made visible again in case a reused row had
        // hidden it.
        String cookTime = StringUtils.isEmpty(datas.get(position).getCook_time()) ? "0" : datas.get(position).getCook_time();
        if("0分钟".equals(SessionHelper.formatDuration(cookTime))){
            holder.time.setVisibility(View.GONE);
        }else{
            holder.time.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so the view always holds the current
        // recipe's value.
        holder.time.setText(SessionHelper.formatDuration(cookTime));
        String favoriteNum = StringUtils.isEmpty(datas.get(position).getFavoriteNum()) ? "0" : datas.get(position).getFavoriteNum();
        holder.collect.setText(favoriteNum);

        // The recipe type must be non-null, since equals is called on it. The else branch clears
        // the icon so a reused row does not keep it from a previous recipe.
        if(datas.get(position).getRecipeType().equals("irecipe")){
            isIrecipe(holder.title);
        }else{
            holder.title.setCompoundDrawables(null, null, null, null);
        }

        // The position captured here is the one the row had at its last bind, and that value is
        // what goes into the message.
        holder.more.setOnClickListener(v -> {
            if(handler != null) {
                Message message = new Message();
                message.what = WHAT_MORE;
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_POSITION, position);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Puts the icon at the end of the title. setBounds is needed because setCompoundDrawables uses
     * the drawable's bounds; here they are set to its minimum width and height.
     */
    private void isIrecipe(TextView itemRecipesTitle) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_noopsyche);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemRecipesTitle.setCompoundDrawables(null, null, drawable, null);
    }

}
