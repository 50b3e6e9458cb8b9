/*
 * Binds each ingredient entry to a row with an add button, a remove button, a description box
 * capped at 200 characters and an image or video upload view. Every edit is written straight into
 * the row's FoodManageBean, so the adapter's data list is what the activity later hands to the
 * presenter. New rows are inserted through the presenter's addNewItem, while removals change the
 * list here directly. selectPositionUpload turns a data position back into the on-screen upload
 * view, so that a file picked through the activity's observer lands in the right row.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.utils.ViewUtils;
import com.bravimex.ir2.common.widget.EditTextOnTouchListener;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.FoodManageContract;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Describe: 创建食材的Adapter
 */

public class FoodManageAdapter extends RecyclerArrayAdapter<FoodManageBean> {

    /**
     * Receives addNewItem calls from each row's add button.
     */
    private FoodManageContract.Presenter mPresenter;

    public FoodManageAdapter(Context context, FoodManageContract.Presenter presenter) {
        super(context);

        mPresenter = presenter;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
        // Holders are kept out of RecyclerView's reuse pool, so one row's views are not handed to
        // another entry.
        holder.setIsRecyclable(false);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodManageViewHolder(parent, R.layout.item_food_manage);
    }

    //用来选择指定的position进行上传
    public ImageUploadView selectPositionUpload(int position) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

            int realPosition = position + 1 - firstVisiblePosition;
            if (realPosition >= 0) {
                View localView = mRecyclerView.getChildAt(realPosition);
                if (localView != null && mRecyclerView.getChildViewHolder(localView) != null) {
                    FoodManageAdapter.FoodManageViewHolder viewHolder = (FoodManageAdapter.FoodManageViewHolder)
                            mRecyclerView.getChildViewHolder(localView);
                    return viewHolder.itemView.findViewById(R.id.iv_config);
                }
            }
        }
        // Reached when the row is off screen or the layout manager is not linear; callers must
        // handle null.
        return null;
    }

    class FoodManageViewHolder extends BaseViewHolder<FoodManageBean> {

        private TextWatcher textWatcher;

        public FoodManageViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void setData(final FoodManageBean data) {
            super.setData(data);

            // Captured once per bind; the add listener and the upload view use this value, so they
            // rely on the row being rebound after the list changes.
            final int position = getDataPosition();
            //隐藏上方的新增
            $(R.id.ll_top_add).setVisibility(View.GONE);

            //新增
            $(R.id.ll_bottom_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts the new entry directly after this one.
                    mPresenter.addNewItem(FoodManageAdapter.this, position + 1);
                    ViewUtils.preventDoubleClick(v);
                }
            });

            //删除
            $(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object, not by the captured position. The full rebind gives the rows
                    // below their new positions.
                    remove(data);
                    notifyDataSetChanged();
                }
            });

            final EditText etDescribe = $(R.id.et_describe);
            final TextView tvDescribeTips = $(R.id.tv_describe_tips);

            etDescribe.setOnTouchListener(new EditTextOnTouchListener());

            //移除旧的监听并恢复已输入的内容
            if (textWatcher != null) {
                // The old watcher is removed before setText, otherwise restoring the text would
                // run it and write into whichever bean it was built for.
                etDescribe.removeTextChangedListener(textWatcher);
            }
            if (data.describe != null) {
                etDescribe.setText(data.describe);
            } else {
                // Clears text left from an earlier bind when this entry has no description.
                etDescribe.setText("");
            }
            textWatcher = new MySimpleTextWatcher(etDescribe, tvDescribeTips, data);
            etDescribe.addTextChangedListener(textWatcher);

            ImageUploadView imageUploadView = $(R.id.iv_config);
            // Stores this row's data position in the upload view.
            imageUploadView.setItemPosition(position);
            imageUploadView.setVideoMaxTime(15);
            if (!TextUtils.isEmpty(data.configImage)) {
                imageUploadView.setUploadImage(data.configImage);
            } else {
                // Clearing when no image is stored keeps an earlier picture from showing in this
                // row.
                imageUploadView.clear();
            }
            imageUploadView.setOnUploadCallBack(new ImageUploadView.OnUploadCallBack() {
                @Override
                public void onDeleteFile() {
                    // Deleting empties both fields; an image upload clears videoPath and a video
                    // upload sets both, so the bean never keeps a video path next to a newer plain
                    // image.
                    data.configImage = "";
                    data.videoPath = "";
                }

                @Override
                public void onUploadSuccess(String configImage) {
                    data.configImage = configImage;
                    data.videoPath = "";
                }

                @Override
                public void onVideoUploadSuccess(String configImage, String videoPath) {
                    data.configImage = configImage;
                    data.videoPath = videoPath;
                }
            });
        }
    }

    /**
     * Keeps the description within 200 characters and mirrors the accepted text into the bean and
     * into the EditText tag.
     */
    static class MySimpleTextWatcher implements TextWatcher {
        EditText etDescribe = null;
        TextView tvDescribeTips = null;
        FoodManageBean data;

        public MySimpleTextWatcher() {
        }

        public MySimpleTextWatcher(EditText etDescribe, TextView tvDescribeTips, FoodManageBean data) {
            this.etDescribe = etDescribe;
            this.tvDescribeTips = tvDescribeTips;
            this.data = data;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String editable = s.toString();
            // Example: pasting up to 250 characters shows the tip and sets the first 200. That
            // setText runs this method again, where 200 is not over the cap, so the else branch
            // stores the 200 characters in the bean. Since 200 is not below the cap, the tip stays
            // visible, and the cursor is then moved to the end.
            if (editable.length() > 200) {
                tvDescribeTips.setVisibility(View.VISIBLE);
                etDescribe.setText(editable.substring(0, 200));
                etDescribe.setSelection(etDescribe.getText().length());

                etDescribe.setTag(editable.substring(0, 200));

            } else {
                data.describe = s.toString();
                etDescribe.setTag(s.toString());
                // Text of exactly 200 characters leaves the tip as it was, so it stays shown after
                // a truncation.
                if (editable.length() < 200) {
                    tvDescribeTips.setVisibility(View.GONE);
                }
            }

        }

    }
}
