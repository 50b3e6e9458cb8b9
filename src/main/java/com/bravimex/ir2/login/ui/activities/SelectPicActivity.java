/*
 * Shows images in a four-column grid and returns the path of the tapped one to the caller. The
 * images list is shared with the adapter and starts with one empty Image. When ImageListLoader
 * delivers its list, the contents are replaced with a fresh empty Image kept at index 0, and the
 * adapter is refreshed. A tap returns that item's path as an extra and finishes; the right bar
 * button finishes with no result.
 */
package com.bravimex.ir2.login.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.Image;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.image.ImageListLoader;
import com.bravimex.ir2.login.ui.adapter.SelectPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机胶卷展开页
 */
public class SelectPicActivity extends BaseLoginActivity {

    private TextView title, barright;
    private RecyclerView recyclerView;
    private SelectPicAdapter selectPicAdapter;
    /**
     * Passed to setResult as the result code.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * The adapter is built on this same list, so changes to it appear after notifyDataSetChanged.
     */
    private List<Image> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pic);
        initViews();
        initDatas();
        bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view and adapter references once the activity is destroyed.
        this.recyclerView = null;
        this.selectPicAdapter = null;
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        title = findViewById(R.id.bar_title);
        barright = findViewById(R.id.btn_bar_right);
        recyclerView = findViewById(R.id.select_pic_rv);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        barright.setText("取消");
        title.setText("相机胶卷");
        recyclerView = findViewById(R.id.select_pic_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Index 0 holds an empty Image, both here and after each reload.
        images.add(new Image());
        selectPicAdapter = new SelectPicAdapter(images, R.layout.item_select_pic, this);
        recyclerView.setAdapter(selectPicAdapter);
    }

    private void bindEvents() {
        // The list is rebuilt in place rather than replaced, so the adapter keeps seeing the same
        // object.
        new ImageListLoader(this, list -> {
            images.clear();
            images.add(new Image());
            images.addAll(list);
            selectPicAdapter.notifyDataSetChanged();
        });
        selectPicAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // position indexes the same list the adapter shows, so position 0 returns the path
                // of the empty leading Image.
                intent.putExtra("path", images.get(position).path);
                setResult(REQUEST_CODE, intent);
                finish();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        barright.setOnClickListener(v -> finish());
    }
}
