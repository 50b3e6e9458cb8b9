package com.bravimex.ir2.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

/**
 * 页面加载状态层：加载中、无数据、无网络、加载失败。状态码：0 无数据，2 无网络，4 加载失败，其它为加载中。
 * 无网络与加载失败可点击重试，重试交给 OnUpdataCallBack。
 */
public class LoadingLayout extends FrameLayout {
    public static final int STATE_NO_DATA = 0;
    public static final int STATE_NO_NETWORK = 2;
    public static final int STATE_FAILED = 4;

    private View loadingView;
    private View noDataView;
    private View netErrorView;
    private View failedView;
    private TextView loadText;
    private TextView noDataText;
    private TextView failedText;
    private OnUpdataCallBack onUpdataCallBack;

    public LoadingLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.loading_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 盖住下面的内容，触摸不透传
        setClickable(true);
        loadingView = findViewById(R.id.loading_data);
        noDataView = findViewById(R.id.loading_no_data_container);
        netErrorView = findViewById(R.id.loading_net_error_container);
        failedView = findViewById(R.id.loading_data_failed_container);
        loadText = findViewById(R.id.load_text);
        noDataText = findViewById(R.id.loading_no_data_tv);
        failedText = findViewById(R.id.tv_error_view);
        findViewById(R.id.loading_net_error).setOnClickListener(v -> retry());
        failedView.setOnClickListener(v -> retry());
    }

    private void retry() {
        if (onUpdataCallBack != null) {
            onUpdataCallBack.onUpdata();
        }
    }

    /**
     * @param state 0 无数据，2 无网络，4 加载失败，其它为加载中
     * @param msg   提示文字，为空时用默认文字
     */
    public void showLoading(int state, String msg) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        noDataView.setVisibility(GONE);
        netErrorView.setVisibility(GONE);
        failedView.setVisibility(GONE);
        switch (state) {
            case STATE_NO_DATA:
                noDataText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.no_data) : msg);
                noDataView.setVisibility(VISIBLE);
                break;
            case STATE_NO_NETWORK:
                netErrorView.setVisibility(VISIBLE);
                break;
            case STATE_FAILED:
                failedText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.load_error_resume) : msg);
                failedView.setVisibility(VISIBLE);
                break;
            default:
                loadText.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.loading) : msg);
                loadingView.setVisibility(VISIBLE);
                break;
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnUpdataCallBack(OnUpdataCallBack onUpdataCallBack) {
        this.onUpdataCallBack = onUpdataCallBack;
    }

    public interface OnUpdataCallBack {
        void onUpdata();
    }
}
