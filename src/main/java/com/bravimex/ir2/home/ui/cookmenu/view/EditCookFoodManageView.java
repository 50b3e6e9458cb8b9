/*
 * Shows a recipe's preparation steps from the local database, each row with an optional remark and
 * either an embedded video player or a picture. setDatas queries the food-manage DAO
 * asynchronously for a menu id. Its callback refills mList, which the inner adapter reads,
 * refreshes the LinearListView, sets this view's visibility and reports through
 * EditCookDataCallBack whether any rows were found. Rows with a video path start playback through
 * SuperPlayerView. Those players pass full-screen requests to an OnFullScreenListener, which is
 * only called if it has been set by the time the player raises them.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

import android.content.Context;
import android.support.annotation.Nullable;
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
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.linearlistview.LinearListView;
import com.bravimex.ir2.home.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class EditCookFoodManageView extends LinearLayout implements EditCookMenuBaseView {
    private Context mContext;
    private LinearListView mFoodManageListView;
    private ImageButton stopPlayImage;
    /**
     * Rows the adapter renders. setDatas clears and refills this same instance, so a caller
     * holding it from getDataList sees later query results.
     */
    private List<FoodManageBean> mList = new ArrayList<>();
    private ViewFoodManageAdapter manageAdapter;
    private EditCookDataCallBack mEditCookDataCallBack;
    /**
     * Receives full-screen requests from any row's player; while null, those requests are dropped.
     */
    private OnFullScreenListener onFullScreenListener;
    /**
     * Row holders recorded by adapter position in getView; binding the same position again
     * replaces its entry.
     */
    private List<ViewHolder> list;

    public EditCookFoodManageView(Context context) {
        this(context, null);
    }

    public EditCookFoodManageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCookFoodManageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        // Full parent width and wrapped height, so the section grows with the number of steps
        // shown.
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(context);
    }

    private void initView(Context context) {
        // With this as root, the inflated layout is attached as children of this view, and the
        // returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_edit_cook_food_manage_view, this);
        mFoodManageListView = (LinearListView) view.findViewById(R.id.food_manage_list_view);
        manageAdapter = new ViewFoodManageAdapter();
        mFoodManageListView.setAdapter(manageAdapter);
        list = new ArrayList<ViewHolder>();

    }
    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        ImageView ivPicture;
        TextView tvRemarks;
        SuperPlayerView videoView;
        View loadingView;
        ImageView coverImage;
        ImageButton stopPlayImage;
        FrameLayout videoContainer;
        FrameLayout viewvideo;
    }
    /**
     * Hands over the container, video frame and player of the row that asked for full screen, so
     * the host can act on that row's views.
     */
    public interface OnFullScreenListener {
        void OnFullScreen(FrameLayout container, FrameLayout viewvideo, SuperPlayerView videoView);
    }

    private class ViewFoodManageAdapter extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means a fresh row: inflate it and store a new holder as its tag.
            // Otherwise the recycled row's holder is read back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_edit_cook_food_manage_view, parent, false);
                viewHolder.ivPicture = (ImageView) convertView.findViewById(R.id.iv_picture);
                viewHolder.tvRemarks = (TextView) convertView.findViewById(R.id.tv_remarks);
                viewHolder.videoView = (SuperPlayerView) convertView.findViewById(R.id.superVodPlayerView);
                viewHolder.loadingView = (View) convertView.findViewById(R.id.loading_view);
                viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.cover_image);
                viewHolder.stopPlayImage = (ImageButton) convertView.findViewById(R.id.cover_stop_play);
                viewHolder.videoContainer = (FrameLayout) convertView.findViewById(R.id.video_container);
                viewHolder.viewvideo = (FrameLayout) convertView.findViewById(R.id.video_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            FoodManageBean data = mList.get(position);
            String remarks = data.describe;
            //设置备注
            if (!StringUtils2.isBlank(remarks)) {
                viewHolder.tvRemarks.setVisibility(View.VISIBLE);
                viewHolder.tvRemarks.setText(remarks);
            } else {
                viewHolder.tvRemarks.setVisibility(View.GONE);
            }
            // Reuses the slot for a position that is already recorded. Otherwise the holder is
            // inserted at index position.
            if (position < list.size()) {
                list.set(position, viewHolder);
            } else {
                list.add(position, viewHolder);
            }

            //设置图片
            if (!StringUtils2.isBlank(data.videoPath)) {
                viewHolder.videoContainer.setVisibility(VISIBLE);
                viewHolder.ivPicture.setVisibility(View.GONE);
                initVideoView(position,data,viewHolder);

            } else {
                if (!StringUtils2.isBlank(data.configImage)) {
                    viewHolder.videoContainer.setVisibility(VISIBLE);
                    viewHolder.ivPicture.setVisibility(View.VISIBLE);
                    ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(data.configImage), viewHolder.ivPicture);
                } else {
                    viewHolder.videoContainer.setVisibility(GONE);
                    viewHolder.ivPicture.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }

    /**
     * Builds a player model with the step's video path as url and its picture as placeholder, then
     * starts playback at once for every bound video row.
     */
    private void initVideoView(int position, FoodManageBean data, ViewHolder viewHolder) {
        viewHolder.videoView.setVisibility(VISIBLE);
        SuperPlayerModel model = new SuperPlayerModel();
        model.placeholderImage = data.configImage;
        model.url = data.videoPath;
        viewHolder.videoView.playWithModel(model);

        // Only the full-screen start event acts. It forwards this holder's container, frame and
        // player to the listener when one is set.
        viewHolder.videoView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                if (onFullScreenListener!=null)
                onFullScreenListener.OnFullScreen(viewHolder.videoContainer,viewHolder.viewvideo,viewHolder.videoView);
            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onError(int code) {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }
        });
    }

    /**
     * Returns the live list backing the adapter, not a copy.
     */
    public List<FoodManageBean> getDataList() {
        return mList;
    }

    @Override
    public void setDatas(String menuId) {
        // The list is replaced when the query returns rows. On an empty result, mList is emptied
        // and the view is hidden.
        DbManager.getInstance().getDaoProvider().getFoodManageDao().queryAsync(menuId,
                new ResultCallback<List<FoodManageBean>>() {
                    @Override
                    public void operationResult(List<FoodManageBean> foodManageBeans) {
                        //获取监听事件
                        boolean result;
                        // Any non-empty result makes the view visible and replaces the old rows
                        // entirely; stale rows never mix with new ones.
                        if (foodManageBeans.size() > 0) {
                            result = true;
                            setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(foodManageBeans);
                            // The list must be refreshed before the callback below, so the
                            // listener observes the new contents.
                            manageAdapter.notifyDataSetChanged();
                        } else {
                            setVisibility(View.GONE);
                            mList.clear();
                            manageAdapter.notifyDataSetChanged();
                            result = false;
                        }

                        // Reported on both branches, true only when at least one row was returned.
                        if (mEditCookDataCallBack != null) {
                            mEditCookDataCallBack.selectDataListener(result);
                        }
                    }
                });
    }

    public void setEditCookDataCallBack(EditCookDataCallBack editCookDataCallBack) {
        this.mEditCookDataCallBack = editCookDataCallBack;
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

}
