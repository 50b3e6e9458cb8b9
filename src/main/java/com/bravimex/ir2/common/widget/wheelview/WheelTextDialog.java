/*
 * Shows a bottom dialog with a single wheel over a list and passes the chosen item to a listener
 * when confirm is pressed. The constructor builds the wheel and moves it to the preselected item.
 * After that, the selection field changes only when a scroll finishes, and confirm reports it as
 * is. Subclasses supply each row's text. A null or empty list leaves the dialog unbuilt, and
 * show() then does nothing.
 */
package com.bravimex.ir2.common.widget.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 单列滚轮选择弹框
 */
public abstract class WheelTextDialog<T> extends Dialog implements View.OnClickListener {

    private List<T> datas;

    private WheelView textWheel;

    private ISelectListener<T> iSelectListener;

    private T selectItem;

    private View view;


    public WheelTextDialog(Context context, String title, List<T> datas, T selectItem) {
        super(context, R.style.mbasebottomdialog_style);
        // Returning early leaves view null, which show() checks. The wheel and the selection stay
        // null too.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Without a preselection the field falls back to the first element, so confirming without
        // scrolling reports that element.
        this.datas = datas;
        // 默认值为第一个,选中项
        if (selectItem == null)
            this.selectItem = datas.get(0);
        else
            this.selectItem = selectItem;

        view = View.inflate(context, R.layout.dialog_wheel_text_picker, null);
        textWheel = (WheelView) view.findViewById(R.id.textWheel);
        // The adapter captures the constructor's datas parameter, which is the same list stored in
        // the field.
        AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(context) {

            @Override
            protected CharSequence getItemText(int index) {
                return getItemViewText(datas.get(index), index);
            }

            @Override
            public int getItemsCount() {
                return datas.size();
            }

        };
        adapter.setTextSize(24);
        textWheel.setViewAdapter(adapter);
        textWheel.setCyclic(false);
        // scrollListener is declared below, but as a field initializer it is set before this
        // constructor body runs.
        textWheel.addScrollingListener(scrollListener);
        textWheel.setVisibleItems(7);

        view.findViewById(R.id.cancle).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
        }
        //wheel默认居中显示选定项
        if (selectItem != null) {
            // Uses the parameter, not the field, so a null argument skips the search. With items
            // [A, B, C] and B passed in, the wheel moves to index 1. If no element equals it, the
            // wheel is not moved and the field keeps the passed value.
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                if (selectItem.equals(datas.get(i))) {
                    textWheel.setCurrentItem(i);
                    break;
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.confirm) {
            if (null != iSelectListener) {
                // Reports the stored field without re-reading the wheel, so it holds either the
                // initial selection or the item from the last finished scroll.
                iSelectListener.selectCallBack(selectItem);
            }
        }
        dismiss();
    }

    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            int currentItem = textWheel.getCurrentItem();
            // No empty check is needed, because the listener is registered only after the
            // constructor has confirmed the list is non-empty.
            selectItem = datas.get(currentItem);

        }
    };

    public abstract CharSequence getItemViewText(T dict, int index);

    public void setSelectListener(ISelectListener<T> iSelectListener) {
        this.iSelectListener = iSelectListener;
    }

    public interface ISelectListener<T> {
        void selectCallBack(T selectItem);
    }

    @Override
    public void show() {
        // Null only when the constructor returned early on a null or empty list.
        if (view == null) {
            return;
        }
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, lp);//设置布局
        setCanceledOnTouchOutside(true);//外部点击取消
        setCancelable(true);
        super.show();
    }
}
