/*
 * List adapter for the editable material rows shown below a header. Each row binds one
 * MaterialsBean. Its two edit fields write straight back into the bean, each capped at nine
 * characters. A minus icon reveals a delete button, and long-pressing the move icon asks the
 * OnStartDragListener to begin a drag. When a row is dragged, onItemMove shifts its bean in the
 * backing list, so the stored order follows the screen. setOperationIcon flags every bean so that
 * rebound rows show or hide the edit icons.
 */
package com.bravimex.ir2.home.ui.cookmenu.materials;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.utils.SimpleTextWatcher;
import com.bravimex.ir2.home.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MaterialsAdapter extends RecyclerArrayAdapter<MaterialsBean> implements OnItemMoveListener {

    private OnStartDragListener mOnStartDragListener;

    public MaterialsAdapter(Context context, OnStartDragListener mOnStartDragListener) {
        super(context);
        this.mOnStartDragListener = mOnStartDragListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialsViewHolder(parent, R.layout.item_materials);

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) return;
        // Drag positions count header rows. With one header, moving adapter position 3 to 1 moves
        // list index 2 to 0.
        int from = fromPosition - getHeaderCount();
        int to = toPosition - getHeaderCount();
        //移动属性
        MaterialsBean materialsBean = mObjects.get(from);
        // Removing and then inserting keeps the other rows in order. For example, [a,b,c,d] with
        // from 0 and to 2 becomes [b,c,a,d], so the moved bean ends up at index to.
        mObjects.remove(from);
        mObjects.add(to, materialsBean);

        // Adding the header count back turns list indexes into adapter positions for the
        // notification.
        notifyItemMoved(from + getHeaderCount(), to + getHeaderCount());
    }


    /**
     * 设置删除减号与移动排序符的显示和隐藏
     */
    public void setOperationIcon(boolean isVisibility) {
        // The flag is kept on each bean rather than on the adapter, so every row rebinds with the
        // right icons; notifyDataSetChanged forces that rebind.
        for (MaterialsBean bean : mObjects ) {
            bean.isOperation = isVisibility;
        }
        notifyDataSetChanged();
    }



    class MaterialsViewHolder extends BaseViewHolder<MaterialsBean> {

        public MaterialsViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(final MaterialsBean data) {
            super.setData(data);

            if(data.isOperation){
                $(R.id.iv_reduce).setVisibility(View.VISIBLE);
                $(R.id.iv_move).setVisibility(View.VISIBLE);
            }else {
                $(R.id.iv_reduce).setVisibility(View.GONE);
                $(R.id.iv_move).setVisibility(View.GONE);
            }
            // The delete button is hidden again on each bind, because a reused row view may still
            // show the button revealed for another row.
            $(R.id.btn_delete).setVisibility(View.GONE);
            // Deleting takes two steps: the minus icon hides itself and shows the delete button,
            // which then removes this row's bean.
            $(R.id.iv_reduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    $(R.id.btn_delete).setVisibility(View.VISIBLE);

                }
            });


            $(R.id.iv_move).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 开始拖拽
                    mOnStartDragListener.onStartDrag(MaterialsViewHolder.this);
                    return false;
                }
            });

            $(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is the bean captured at bind time, so the row removed is the one this
                    // view was showing when it was bound.
                    remove(data);
                }
            });

            //设置原料名和用量text，防止重影
            EditText etName = $(R.id.et_material_name);
            EditText etMeasure = $(R.id.et_material_measure);
            // Row views are reused, so the watcher stored in the tag at the last bind is removed
            // first. Otherwise setText below would fire it and write this row's text into the
            // previous row's bean.
            if(etName.getTag()!=null){
                etName.removeTextChangedListener((TextWatcher) etName.getTag());
            }
            if(etMeasure.getTag()!=null){
                etMeasure.removeTextChangedListener((TextWatcher) etMeasure.getTag());
            }
            etName.setText(data.materialsName);
            etMeasure.setText(data.materialsMeasure);

            final TextView tvNameTips = $(R.id.tv_material_name_tips);
            final TextView tvMeasureTips = $(R.id.tv_material_measure_tips);
            //设置输入原料名称事件，超过9个字不能输入，并且原数据也要变化
            SimpleTextWatcher nameWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    String str=etName.getText().toString();
                    // Nine-character cap, traced: typing a tenth character gives length 10, so the
                    // else branch trims the text to 9. That setText fires this watcher again with
                    // length 9, which stores the trimmed text and leaves the tip visible, since
                    // the tip is hidden only below 9.
                    if(str.length()<10){
                        data.materialsName = etName.getText().toString();
                        if(str.length()<9){
                            tvNameTips.setVisibility(View.GONE);
                        }
                    }else {
                        tvNameTips.setVisibility(View.VISIBLE);
                        // Only one tip shows at a time; INVISIBLE keeps the space of the other
                        // tip.
                        tvMeasureTips.setVisibility(View.INVISIBLE);
                        etName.setText(str.substring(0,9));
                        // Places the cursor after the last kept character.
                        etName.setSelection(etName.getText().length());

                    }
                }
            };
            etName.addTextChangedListener(nameWatcher);
            // Storing the watcher in the tag lets the next bind of this view find it and remove
            // it.
            etName.setTag(nameWatcher);

            //设置输入原料用量事件，超过9个字不能输入，并且原数据也要变化
            SimpleTextWatcher measureWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    String str=etMeasure.getText().toString();
                    // Same nine-character cap as the name field, with the roles of the two tips
                    // swapped.
                    if(str.length()<10){
                        data.materialsMeasure = etMeasure.getText().toString();
                        if(str.length()<9){
                            tvMeasureTips.setVisibility(View.GONE);
                        }
                    }else {
                        tvNameTips.setVisibility(View.INVISIBLE);
                        tvMeasureTips.setVisibility(View.VISIBLE);
                        etMeasure.setText(str.substring(0,9));
                        etMeasure.setSelection(etMeasure.getText().length());
                    }
                }
            };
            etMeasure.addTextChangedListener(measureWatcher);
            etMeasure.setTag(measureWatcher);
        }
    }
}
