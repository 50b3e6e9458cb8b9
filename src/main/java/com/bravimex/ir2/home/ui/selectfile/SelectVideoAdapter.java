/*
 * Binds each VideoInfoBean to a grid cell holding a square thumbnail and a duration label. The
 * adapter creates one holder type from item_selecct_video, and setData sizes the thumbnail from
 * the screen width, loads it from the video path, and formats the stored duration.
 */
package com.bravimex.ir2.home.ui.selectfile;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.ScreenUtils2;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.data.bean.VideoInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SelectVideoAdapter extends RecyclerArrayAdapter<VideoInfoBean> {
    /**
     * Kept for the screen-width lookup in setData.
     */
    private Context context;

    public SelectVideoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectVideoViewHolder(parent,R.layout.item_selecct_video);
    }

    class SelectVideoViewHolder extends BaseViewHolder<VideoInfoBean> {

        public SelectVideoViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(VideoInfoBean data) {
            super.setData(data);
            ImageView imageView = $(R.id.cover_image);
            // A quarter of the screen width, matching the four-column grid: 1080 px gives 270 px
            // squares. Item spacing is not subtracted.
            int width = ScreenUtils2.getScreenWidth(context) / 4;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            params.width = width;
            params.height = width;
            imageView.setLayoutParams(params);
            // The thumbnail is loaded from the video's own path after toValidUrl, center-cropped
            // to the square.
            ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(data.getVideoPath()), imageView);
            TextView videoDuration = $(R.id.video_duration);
            // Duration is stored in milliseconds; integer division truncates, so 95999 ms is shown
            // as 95 seconds.
            videoDuration.setText(TimeUtils.formatSeconds(data.getDuration()/1000L));
        }
    }
}
