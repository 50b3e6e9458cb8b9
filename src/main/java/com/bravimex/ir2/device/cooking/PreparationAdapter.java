/*
 * Binds a list of preparation entries to rows that each show a description plus a video player, a
 * static image, or no media at all. bindData picks the media mode from the entry's viewType and
 * view fields. For video rows, initVideoView starts the player and registers a callback. When the
 * player asks for full screen, that callback hands the row's containers and player to the
 * OnFullScreenListener. Every row is inflated from the layout id passed as vid, so that layout
 * must contain each view id the holder looks up.
 */
package com.bravimex.ir2.device.cooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.device.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class PreparationAdapter extends BaseAdapter<PreparationAdapter.PreparationViewHolder> {

    private List<RecipeResponse.Preparation> datas;
    private int vid;
    private Context mContext;
    /**
     * Each bound holder is added here once; the contains check in bindData keeps a holder out if
     * it is bound again for another position.
     */
    private List<PreparationViewHolder> list;
    private ImageButton stopPlayImage;

    public PreparationAdapter(List<RecipeResponse.Preparation> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
        this.list = new ArrayList<>();
    }

    /**
     * Receives full-screen requests from video rows; it may stay null, and those requests then do
     * nothing.
     */
    private OnFullScreenListener onFullScreenListener;

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows rather than an error.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void bindData(PreparationViewHolder holder, int position) {
        RecipeResponse.Preparation beans = datas.get(position);
        holder.desc.setText(beans.desc);
        if (!list.contains(holder)) list.add(holder);

        // Video snippets get the player. For any other type, a blank view string hides all media
        // and a non-blank one is loaded as an image.
        if (FileType.VIDEO_SNIPPET.getType().equals(beans.viewType)) {
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.viewImg.setVisibility(View.GONE);
            initVideoView(position, beans, holder);
        } else if (StringUtils2.isBlank(beans.view)) {
            // The player is reset and hidden here and in the image branch because this holder may
            // last have shown a video row, whose player would otherwise stay visible.
            holder.videoView.resetPlayer();
            holder.videoView.setVisibility(View.GONE);
            holder.videoContainer.setVisibility(View.GONE);
            holder.viewImg.setVisibility(View.GONE);
        } else {
            holder.videoView.resetPlayer();
            holder.videoView.setVisibility(View.GONE);
            // The container stays visible for images because the image view sits inside it
            // alongside the player.
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.viewImg.setVisibility(View.VISIBLE);
            ImageLoader.loadCenterCrop(beans.view, holder.viewImg);
        }
    }

    private void initVideoView(int position, RecipeResponse.Preparation beans, PreparationViewHolder holder) {
        holder.videoView.setVisibility(View.VISIBLE);
        // The model plays beans.view as the video url and shows beans.staticView as its
        // placeholder image.
        SuperPlayerModel model = new SuperPlayerModel();
        model.placeholderImage = beans.staticView;
        model.url = beans.view;

        holder.videoView.playWithModel(model);
        // The callback captures this holder, so a full-screen request passes this row's own
        // container, video frame and player to the listener.
        holder.videoView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                if (onFullScreenListener != null)
                    onFullScreenListener.OnFullScreen(holder.videoContainer, holder.viewvideo, holder.videoView);
            }

            // Only the start of full-screen play is forwarded; the remaining callbacks have empty
            // bodies and so have no effect.
            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onPlaying() {

            }
        });
    }

    @Override
    public PreparationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout id, whatever viewType is passed in.
        return new PreparationViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    /**
     * Looks up the text, image and video views from the inflated row; findViewById leaves a field
     * null for any id the layout lacks.
     */
    class PreparationViewHolder extends BaseAdapter.BaseViewHolder {
        private ImageView viewImg;
        private TextView desc;

        SuperPlayerView videoView;
        View loadingView;
        ImageView coverImage;
        ImageButton stopPlayImage;
        FrameLayout videoContainer;
        FrameLayout viewvideo;

        public PreparationViewHolder(View itemView) {
            super(itemView);
            viewImg = (ImageView) itemView.findViewById(R.id.item_preparation_img);
            desc = (TextView) itemView.findViewById(R.id.item_preparation_desc);

            videoView = itemView.findViewById(R.id.superVodPlayerView);
            loadingView = itemView.findViewById(R.id.loading_view);
            coverImage = itemView.findViewById(R.id.cover_image);
            stopPlayImage = itemView.findViewById(R.id.cover_stop_play);
            videoContainer = itemView.findViewById(R.id.video_container);
            viewvideo = itemView.findViewById(R.id.video_view);

        }
    }

    /**
     * Called with a row's video container, inner video frame and player when that row's player
     * starts full-screen play.
     */
    public interface OnFullScreenListener {
        void OnFullScreen(FrameLayout videoContainer, FrameLayout viewvideo, SuperPlayerView videoView);
    }
}
