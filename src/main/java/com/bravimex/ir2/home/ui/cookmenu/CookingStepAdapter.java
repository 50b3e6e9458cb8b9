/*
 * Adapter that shows each cooking step as an editable card and writes every edit straight into its
 * CookingStepBean, so the activity's getAllData sees the current values. Each bind numbers the
 * step from its data position and wires several controls: add-below, remove, a description box
 * capped at 200 characters, and an upload view tagged with the position. Recipes of type IRECIPE
 * also get fire and time pickers. selectPositionUpload turns a tagged position back into a visible
 * child so that file-selection results reach the right upload view. Insertions go through the
 * presenter, while removal happens here, followed by a full rebind.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ViewUtils;
import com.bravimex.ir2.common.widget.EditTextOnTouchListener;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.common.widget.wheelview.WheelTextDialog;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CookingStepContract;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class CookingStepAdapter extends RecyclerArrayAdapter<CookingStepBean> {
    private Context mContext;
    private CookingStepContract.Presenter mPresenter;
    /**
     * Compared with CookMenuType.IRECIPE on each bind to decide whether the fire and time pickers
     * are shown.
     */
    private String cookMenuType;

    public CookingStepAdapter(Context context, CookingStepContract.Presenter presenter, String cookMenuType) {
        super(context);
        this.mContext = context;
        this.cookMenuType = cookMenuType;
        this.mPresenter = presenter;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
        // Marks each holder as not recyclable, so RecyclerView does not hand one row's views,
        // listeners and watcher to another step.
        holder.setIsRecyclable(false);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CookingStepViewHolder(parent, R.layout.item_cooking_step);
    }

    public ImageUploadView selectPositionUpload(int tag) {
        ImageUploadView mImageUploaderView = null;
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Adds 1 for the header row. For example, tag 2 gives adapter position 3; if the first
            // visible position is 1, child index 2 is used. If the row has scrolled above the
            // screen, the index is negative and null is returned.
            int mPosition = tag + 1;
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            int listViewItemIndex = mPosition - layoutManager.findFirstVisibleItemPosition();
            if (listViewItemIndex >= 0) {
                // getChildAt returns null when the index is past the last attached child, that is,
                // when the row is below the screen.
                View child = mRecyclerView.getChildAt(listViewItemIndex);
                if (child != null && mRecyclerView.getChildViewHolder(child) != null) {
                    CookingStepViewHolder holder = (CookingStepViewHolder) mRecyclerView.getChildViewHolder(child);
                    mImageUploaderView = (ImageUploadView) holder.itemView.findViewById(R.id.uploadview);
                }
            }
        }
        return mImageUploaderView;
    }

    class CookingStepViewHolder extends BaseViewHolder<CookingStepBean> {
        private TextWatcher textWatcher;

        public CookingStepViewHolder(ViewGroup itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @Override
        public void setData(final CookingStepBean data) {
            super.setData(data);
            // Captured once per bind and used by the add-below and upload listeners; it stays
            // correct only because every insert or removal causes a rebind.
            final int position = getDataPosition();

            // The add-above control is always hidden; new steps are added below a row or through
            // the list header.
            $(R.id.ll_top_add).setVisibility(View.GONE);
            $(R.id.ll_bottom_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts a new step directly after this one.
                    mPresenter.addNewItem(CookingStepAdapter.this, position + 1);
                    ViewUtils.preventDoubleClick(v);
                }
            });

            $(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemRemoveDialog(data);
                }
            });

            final EditText etDescribe = (EditText) $(R.id.et_describe);
            final TextView tvDescribeTips = (TextView) $(R.id.tv_describe_tips);
            etDescribe.setOnTouchListener(new EditTextOnTouchListener());
            // Removes the previous watcher before setText, otherwise setting the text would fire
            // it and write into the bean it was created for.
            if (textWatcher != null) {
                etDescribe.removeTextChangedListener(textWatcher);
            }

            if (data.describe != null) {
                etDescribe.setText(data.describe);
            } else {
                etDescribe.setText("");
            }
            textWatcher = new MySimpleTextWatcher(etDescribe, tvDescribeTips, data);
            etDescribe.addTextChangedListener(textWatcher);

            // The step number is 1-based and recomputed on every bind, so data position 0 is shown
            // as step 1, and numbers close up after a removal.
            data.step = getDataPosition() + 1;
            String step = String.valueOf(data.step);
            ((TextView) $(R.id.tv_step)).setText(String.format(mContext.getString(R.string.home_cook_menu_cooking_step_step), step));
            if (CookMenuType.IRECIPE.getType().equals(cookMenuType)) {
                $(R.id.ll_select_fire_and_time).setVisibility(View.VISIBLE);
                // A fire value of "0" is stored for the no-fire choice and is shown with its label
                // rather than as a number.
                if ("0".equals(data.fire)) {
                    ((TextView) $(R.id.tv_fire)).setText("无火力");
                } else {
                    ((TextView) $(R.id.tv_fire)).setText(StringUtils2.isBlank(data.fire) ? mContext.getString(R.string.home_cook_menu_cooking_step_please_select) : data.fire);
                }
                ((TextView) $(R.id.tv_time)).setText(StringUtils2.isBlank(data.time) ? mContext.getString(R.string.home_cook_menu_cooking_step_please_select) : data.time);
                $(R.id.tv_fire).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FireAndTimeSelectUtil.getInstance().selectFire(mContext, mContext.getString(R.string.home_cook_menu_cooking_fire_set),
                                new WheelTextDialog.ISelectListener<String>() {
                                    @Override
                                    public void selectCallBack(String value) {
                                        // Strips "W" from the picked value, so "800W" is shown and
                                        // stored as "800", and the no-fire label is stored as "0".
                                        String selectStr = value.replace("W", "");
                                        ((TextView) $(R.id.tv_fire)).setText(selectStr);
                                        selectStr = "无火力".equals(selectStr) ? "0" : selectStr;
                                        data.fire = selectStr;
                                    }
                                });
                    }
                });
                $(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FireAndTimeSelectUtil.getInstance().selectTime(mContext, mContext.getString(R.string.home_cook_menu_cooking_time_set), new FireAndTimeSelectUtil.OnSelectTimeListener() {
                            @Override
                            public void onSelectListener(String time) {
                                ((TextView) $(R.id.tv_time)).setText(time);
                                // The picked time is stored as the picker returns it, with no
                                // conversion.
                                data.time = time;
                            }
                        });
                    }
                });
            } else {
                $(R.id.ll_select_fire_and_time).setVisibility(View.GONE);
            }

            ((ImageUploadView) $(R.id.uploadview)).setItemPosition(position);

            ImageUploadView mImageUploaderView = ((ImageUploadView) $(R.id.uploadview));
            mImageUploaderView.setItemPosition(position);
            mImageUploaderView.setVideoMaxTime(15);
            // Shows the step's saved image, or clears the view so it does not keep an image from
            // earlier content.
            if (!TextUtils.isEmpty(data.imagePath)) {
                mImageUploaderView.setUploadImage(data.imagePath);
            } else {
                mImageUploaderView.clear();
            }

            mImageUploaderView.setOnUploadCallBack(new ImageUploadView.OnUploadCallBack() {

                @Override
                public void onUploadSuccess(String url) {
                    //上传成功，存储地址
                    data.imagePath = url;
                    // A plain image upload clears any earlier video, so a step holds either an
                    // image alone or an image with its video.
                    data.videoPath = "";
                }

                @Override
                public void onVideoUploadSuccess(String url, String videoUrl) {
                    data.imagePath = url;
                    data.videoPath = videoUrl;
                }

                @Override
                public void onDeleteFile() {
                    // Deleting the file clears both paths, which lets the activity treat the step
                    // as empty if its other fields are also blank.
                    data.imagePath = "";
                    data.videoPath = "";
                }
            });

        }
    }


    /**
     * Static, so it keeps its own references to the views and bean instead of reaching into a
     * holder.
     */
    static class MySimpleTextWatcher implements TextWatcher {
        EditText etDescribe = null;
        TextView tvDescribeTips = null;
        CookingStepBean data;

        public MySimpleTextWatcher() {

        }

        public MySimpleTextWatcher(EditText describe, TextView tvDescribeTips, CookingStepBean data) {
            this.etDescribe = describe;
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
            String editStart = s.toString();
            // Text over 200 characters shows the tip and is cut to 200; that setText runs this
            // method again with exactly 200 characters, so the else branch stores it. For example,
            // pasting 250 characters leaves 200 stored, with the tip still shown.
            if (editStart.length() > 200) {
                tvDescribeTips.setVisibility(View.VISIBLE);
                etDescribe.setText(editStart.substring(0, 200));
                etDescribe.setSelection(etDescribe.getText().length());
                etDescribe.setTag(editStart.substring(0, 200));
            } else {
                data.describe = s.toString();
                etDescribe.setTag(s.toString());
                // At exactly 200 characters the tip keeps its current visibility, so it stays up
                // after a truncation.
                if (editStart.length() < 200) {
                    tvDescribeTips.setVisibility(View.GONE);
                }
            }
        }
    }

    private void itemRemoveDialog(final CookingStepBean data) {
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext);
        dialog.setMessage(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_delete_tips));
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setLeftBtnText(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_cancle));
        dialog.setRightBtnText(mContext.getString(R.string.home_cook_menu_cooking_step_dialog_delete));
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
                // A full rebind follows the removal, so every row gets new step numbers and
                // captured positions.
                remove(data);
                notifyDataSetChanged();
            }
        });
        dialog.show();
    }
}
