/*
 * Shows a list of cooking steps, each with a sequence number, fire setting, time and an editable
 * remarks box, and writes remark edits back into the bound item. All rows share one TextWatcher: a
 * row adds it when its view is attached to the window and removes it when the view is detached.
 * etFocusPos holds the data position whose remarks box last gained focus, so the watcher knows
 * which item to update. bindingRemarks is raised while setData fills the remarks box, so that text
 * set by code is not taken as user input. The last row is styled as the step still in progress.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;
import com.bravimex.ir2.home.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RecordCookingInfoAdapter extends RecyclerArrayAdapter<RecordCookingBean> {
    private InputMethodManager inputMethodManager;
    /**
     * Data position of the remarks box that last gained focus, set by the focus listener in
     * setData. It stays -1 until any box is focused and is not reset on detach, so the same row
     * gets focus back when it is attached again.
     */
    int etFocusPos = -1;
    private Context mContext;
    /**
     * Latest remarks text keyed by the focused data position, written by the watcher.
     */
    private SparseArray<String> etTextAry;
    private TextWatcher textWatcher;
    /**
     * True only while setData calls setText on the remarks box, so the shared watcher skips that
     * change.
     */
    private boolean bindingRemarks;

    public RecordCookingInfoAdapter(Context context) {
        super(context);
        mContext = context;
        initInput();
    }

    private void initInput() {
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        etTextAry = new SparseArray<>();
        // The watcher has no link to any one EditText, so it relies on etFocusPos to pick the item
        // it updates.
        textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (bindingRemarks) {
                    return;
                }
                // Text is stored even before any focus, under key -1.
                etTextAry.put(etFocusPos, s.toString());
                // Skips the item update while no box has been focused, since getItem(-1) is not a
                // valid position.
                if (etFocusPos >= 0) {
                    getItem(etFocusPos).setRemarks(s.toString());
                }
            }
        };
    }

    @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordCookingViewHolder(parent, R.layout.item_record_cooking_info);
    }

    class RecordCookingViewHolder extends BaseViewHolder<RecordCookingBean> {
        public RecordCookingViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        /**
         * Called from onViewAttachedToWindow. If this row held focus, it takes focus again and
         * puts the caret at the end; for example, a remark "abc" gives selection 3, so typing goes
         * on after the text.
         */
        public void attached() {
            EditText et = $(R.id.et_remarks);
            et.addTextChangedListener(textWatcher);
            if (etFocusPos == getDataPosition()) {
                $(R.id.et_remarks).requestFocus();
                et.setSelection(et.getText().length());
            }
        }

        /**
         * The watcher is removed before clearFocus, so text changes on a recycled view no longer
         * reach any item. The keyboard is hidden only when the detached row is the focused one.
         */
        public void detached() {
            EditText et = $(R.id.et_remarks);
            et.removeTextChangedListener(textWatcher);
            et.clearFocus();
            if (etFocusPos == getDataPosition()) {
                inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        }

        @Override public void setData(RecordCookingBean data) {
            super.setData(data);
            ((TextView) $(R.id.tv_sequence)).setText(String.valueOf(data.getSequence()));
            ((TextView) $(R.id.tv_fire)).setText(data.getFire());
            // Only the last position is the running step. With 4 items, position 3 gets the green
            // badge, dark text and the timing label in place of its stored time.
            if (getDataPosition() == getCount() - 1) {
                $(R.id.tv_sequence).setBackgroundResource(R.color.color_89E354);
                ((TextView) $(R.id.tv_fire)).setTextColor(mContext.getResources()
                        .getColor(R.color.color_333333));
                ((TextView) $(R.id.tv_time)).setTextColor(mContext.getResources()
                        .getColor(R.color.color_333333));
                ((TextView) $(R.id.tv_time)).setText("计时中...");
            } else {
                // Earlier steps are finished, so they get the muted badge and gray text and show
                // their recorded time.
                $(R.id.tv_sequence).setBackgroundResource(R.color.color_D6BC8F);
                ((TextView) $(R.id.tv_fire)).setTextColor(mContext.getResources()
                        .getColor(R.color.color_999999));
                ((TextView) $(R.id.tv_time)).setTextColor(mContext.getResources()
                        .getColor(R.color.color_999999));
                ((TextView) $(R.id.tv_time)).setText(data.getTime());
            }
            ((EditText) $(R.id.et_remarks)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only gaining focus updates etFocusPos; losing focus leaves the last value in
                    // place.
                    if (hasFocus) {
                        outerAdapter().etFocusPos = getDataPosition();
                    }
                }
            });

            // Without this flag, filling the box for this item would fire the watcher if it is
            // attached, and this item's remarks would be copied into the item at etFocusPos.
            bindingRemarks = true;
            ((EditText) $(R.id.et_remarks)).setText(data.getRemarks());
            bindingRemarks = false;
        }

        /**
         * Lets the anonymous focus listener reach the adapter's etFocusPos.
         */
        final RecordCookingInfoAdapter outerAdapter() {
            return RecordCookingInfoAdapter.this;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The cast relies on the holder being a RecordCookingViewHolder, the only type
        // OnCreateViewHolder creates.
        RecordCookingViewHolder vh = (RecordCookingViewHolder) holder;
        vh.attached();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The holder cleanup runs after the library's own detach handling.
        RecordCookingViewHolder vh = (RecordCookingViewHolder) holder;
        vh.detached();
    }
}
