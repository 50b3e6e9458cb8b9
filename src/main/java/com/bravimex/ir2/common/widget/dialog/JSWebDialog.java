/*
 * Shows a dialog with a title, a message, a list of text entries and a cancel text, forwarding a
 * tapped entry's position to an OnItemClickListener. The constructor sets the layout, sizes the
 * window, looks up the views and binds a JSWebDialogAdapter to the datas list. Callers fill it
 * through setTitle, setContent, setCancel and setDatas; setDatas replaces the list contents in
 * place and refreshes the adapter. The cancel text only dismisses, and long presses are ignored.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @packagename: com.bravimex.ir2.common.widget.dialog
 */
public class JSWebDialog extends Dialog {

    private TextView title, content, cancel;

    /**
     * Holds a reference to datas rather than a copy, so the list object must stay the same for the
     * adapter to see changes.
     */
    private JSWebDialogAdapter dialogAdapter;

    // 内容消息菜单
    private List<String> datas = new ArrayList<>();

    private RecyclerView recyclerView;

    public JSWebDialog(@NonNull Context context) {
        this(context, R.layout.dialog_js_web, R.style.jsweb_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public JSWebDialog(Context context, int resId, int style, int widthPx, int heingPx) {
        super(context, style);
        setContentView(resId);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = widthPx;
        attributes.height = heingPx;
        //将属性设置给窗体
        getWindow().setAttributes(attributes);
        title = (TextView) findViewById(R.id.jsweb_title_dialog);
        content = (TextView) findViewById(R.id.jsweb_content_dialog);
        cancel = (TextView) findViewById(R.id.jsweb_cancel_dialog);
        recyclerView = (RecyclerView) findViewById(R.id.jsweb_rv_dialog);
        // The adapter receives the same datas instance, which is why setDatas changes that list
        // instead of assigning a new one.
        dialogAdapter = new JSWebDialogAdapter(datas, R.layout.item_jsweb_dialog, context);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        recyclerView.setAdapter(dialogAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The listener field is read at tap time, so it may be set after construction;
                // with none set a tap does nothing and the dialog stays open.
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });

    }

    public void setCancel(String msg) {
        cancel.setText(msg);
    }

    public void setContent(String msg) {
        content.setText(msg);
    }

    public void setDatas(List<String> msgList) {
        // Clearing and refilling keeps the list object the adapter holds; a null msgList makes
        // addAll throw after the list has already been emptied.
        datas.clear();
        datas.addAll(msgList);
        if (dialogAdapter != null) {
            dialogAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The position passed on is the index into the list last given to setDatas.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * A String overload separate from Dialog.setTitle(CharSequence); only this one writes the
     * title TextView.
     */
    public void setTitle(String msg) {
        title.setText(msg);
    }

    interface OnItemClickListener {
        void onClick(int posi);
    }
}
