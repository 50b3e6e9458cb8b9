/*
 * Shows a recipe's cooking steps as a vertical list. setDatas loads the steps for an id from the
 * local database in the background into mList. ViewStepAdapter then binds each step into a row of
 * a LinearListView: remark, heat and time, an "n/total" number, and either a video player or a
 * picture. Each bound row's ViewHolder is recorded by position in list, and the whole view hides
 * itself when the query returns no steps. A step player's full-screen request goes to
 * OnFullScreenListener, and EditCookDataCallBack learns after each load whether any steps were
 * found.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.SpanUtils;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.linearlistview.LinearListView;
import com.bravimex.ir2.home.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:步骤试图
 */

public class EditCookStepView extends LinearLayout implements EditCookMenuBaseView {

    /**
     * Told after each database load whether any steps were found; when it is null the result is
     * only shown.
     */
    private EditCookDataCallBack mEditCookDataCallBack;

    /**
     * The adapter reads this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CookingStepBean> mList = new ArrayList<>();
    private ViewStepAdapter stepAdapter;
    private LinearListView mStepListView;

    private OnFullScreenListener onFullScreenListener;
    private ImageButton stopPlayImage;
    private Context mContext;
    /**
     * Holders by row position. Each holder replaces any holder bound at its row position before.
     * A new position uses List.add(index, ...), which needs index to be no more than the current size.
     */
    private List<ViewHolder> list;
    private ViewHolder currentHolder;


    public EditCookStepView(Context context) {
        this(context, null);
    }

    public EditCookStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCookStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // initView creates the adapter and the holder list that setDatas later clears, so it must
        // run before any load.
        initView(context);
    }

    /**
     * Makes the row's player visible and starts playback at once, with the step image as
     * placeholder and the video path as source. Only the start of full-screen play is acted on: it
     * passes this row's outer container, inner frame and player to onFullScreenListener. The
     * listener is read when the event fires, not when it is registered. Every other player
     * callback is ignored.
     */
    private void initVideoView(final int position, final CookingStepBean bean, final ViewHolder holder) {
        //播放视频.
        holder.videoView.setVisibility(VISIBLE);
        SuperPlayerModel model = new SuperPlayerModel();
        model.placeholderImage = bean.imagePath;
        model.url = bean.videoPath;
        holder.videoView.playWithModel(model);
        holder.videoView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                if (onFullScreenListener != null) {
                    onFullScreenListener.OnFullScreen(holder.videoContainer, holder.viewvideo, holder.videoView);
                }
            }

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
            public void onPlaying() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onError(int i) {

            }
        });
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_cook_step_view, this);
        mStepListView = (LinearListView) view.findViewById(R.id.step_list_view);
        stepAdapter = new ViewStepAdapter();
        mStepListView.setAdapter(stepAdapter);
        list = new ArrayList<>();
    }

    public ViewHolder getCurrentHolder() {
        return currentHolder;
    }

    public List<CookingStepBean> getDataList() {
        return mList;
    }

    public void setCurrentHolder(ViewHolder currentHolder) {
        this.currentHolder = currentHolder;
    }

    /**
     * The query runs in the background, so the list changes later in the callback, not when this
     * returns. A non-empty result replaces mList, drops the recorded holders and refreshes the
     * adapter. An empty one hides the whole view and empties both lists without a refresh. Either
     * way the callback then gets true or false.
     */
    @Override
    public void setDatas(String id) {
        // DB导入数据
        DbManager.getInstance().getDaoProvider().getCookingStepDao().queryAsync(id, new ResultCallback<List<CookingStepBean>>() {
            @Override
            public void operationResult(List<CookingStepBean> stepBeanList) {
                boolean data = false;
                if (stepBeanList.size() > 0) {
                    data = true;
                    setVisibility(View.VISIBLE);
                    // Holders bound to the previous data are dropped before the refresh rebinds
                    // the rows.
                    list.clear();
                    mList.clear();
                    mList.addAll(stepBeanList);
                    stepAdapter.notifyDataSetChanged();
                } else {
                    setVisibility(View.GONE);
                    list.clear();
                    mList.clear();
                }
                if (mEditCookDataCallBack != null) {
                    mEditCookDataCallBack.selectDataListener(data);
                }
            }
        });
    }

    public void setEditCookDataCallBack(EditCookDataCallBack editCookDataCallBack) {
        mEditCookDataCallBack = editCookDataCallBack;
    }

    /**
     * 步骤适配器
     */
    private class ViewStepAdapter extends BaseAdapter {

        /**
         * A single holder reference shared by all calls; each getView points it at the holder of
         * the row being bound, so it only ever refers to the last-bound row.
         */
        private ViewHolder holder;

        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row inflates the item layout and caches its child views in a holder stored as
            // the tag; a recycled row gets its holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_cook_step_view, parent, false);
                holder.ivPicture = (ImageView) convertView.findViewById(R.id.iv_picture);
                holder.tvRemarks = (TextView) convertView.findViewById(R.id.tv_remarks);
                holder.llFireAndTime = (LinearLayout) convertView.findViewById(R.id.ll_fire_and_time);
                holder.tvFire = (TextView) convertView.findViewById(R.id.tv_fire);
                holder.tvTiem = (TextView) convertView.findViewById(R.id.tv_tiem);
                holder.tvSequence = (TextView) convertView.findViewById(R.id.tv_sequence);
                holder.videoView = (SuperPlayerView) convertView.findViewById(R.id.superVodPlayerView);
                holder.loadingView = convertView.findViewById(R.id.loading_view);
                holder.coverImage = (ImageView) convertView.findViewById(R.id.cover_image);
                holder.stopPlayImage = (ImageButton) convertView.findViewById(R.id.cover_stop_play);
                holder.videoContainer = (FrameLayout) convertView.findViewById(R.id.video_container);
                holder.viewvideo = (FrameLayout) convertView.findViewById(R.id.video_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //数据绑定
            final CookingStepBean bean = mList.get(position);
            //备注
            if (!StringUtils2.isBlank(bean.describe)) {
                holder.tvRemarks.setVisibility(View.VISIBLE);
                holder.tvRemarks.setText(bean.describe);
            } else {
                holder.tvRemarks.setVisibility(View.GONE);
            }
            //火力与时间
            if (!StringUtils2.isBlank(bean.fire)) {
                holder.llFireAndTime.setVisibility(View.VISIBLE);
                holder.tvTiem.setText(bean.time);
                // A fire value of "0" shows a fixed label instead of the number.
                if ("0".equals(bean.fire)) {
                    holder.tvFire.setText("无火力");
                } else {
                    holder.tvFire.setText(bean.fire);
                }
            } else {
                holder.llFireAndTime.setVisibility(View.GONE);
            }
            //步骤序号
            String text = bean.step + "/" + getCount();
            SpanUtils spanUtils = new SpanUtils();
            // Only the step part before the slash is drawn 1.5 times larger and in black. For
            // "3/8" the span covers index 0 to 1, and for "12/15" it covers 0 to 2. Math.max keeps
            // the span at least one character long when the slash comes first.
            int stepEnd = Math.max(text.indexOf('/'), 1);
            spanUtils.getBuilder().append(text).setSpan(new RelativeSizeSpan(1.5f), 0, stepEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanUtils.getBuilder().setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 0, stepEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSequence.setText(spanUtils.getBuilder());

            if (position < list.size()) {
                list.set(position, holder);
            } else {
                list.add(position, holder);
            }
            //步骤图片,视频影藏
            if (!StringUtils2.isBlank(bean.videoPath)) {
                holder.ivPicture.setVisibility(View.GONE);
                initVideoView(position, bean, holder);
            } else {
                if (StringUtils2.isBlank(bean.imagePath)) {
                    holder.ivPicture.setVisibility(View.VISIBLE);
                    ImageLoader.loadResource(R.drawable.icon_default_image, holder.ivPicture);
                } else {
                    holder.ivPicture.setVisibility(View.VISIBLE);
                    ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(bean.imagePath), holder.ivPicture);
                }
            }
            return convertView;
        }
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    /**
     * Called with the row's outer container, inner video frame and player each time that player
     * starts full-screen play.
     */
    public interface OnFullScreenListener {
        void OnFullScreen(FrameLayout frameLayout, FrameLayout playerView, SuperPlayerView videoView);
    }

    /**
     * Child views of one step row, found once at inflation and kept as the row view's tag.
     */
    class ViewHolder {
        /**
         * 步骤图片
         */
        ImageView ivPicture;
        /**
         * 步骤备注
         */
        TextView tvRemarks;
        /**
         * 火力
         */
        TextView tvFire;
        /**
         * 时间
         */
        TextView tvTiem;
        /**
         * 步骤序号
         */
        TextView tvSequence;
        LinearLayout llFireAndTime;
        SuperPlayerView videoView;
        View loadingView;
        ImageView coverImage;
        ImageButton stopPlayImage;
        FrameLayout videoContainer;
        FrameLayout viewvideo;
    }
}
