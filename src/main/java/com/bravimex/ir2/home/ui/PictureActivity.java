package com.bravimex.ir2.home.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.RecipeDetailPic;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.ui.adapter.PictureAdapter;

/**
 * 查看大图: the recipe pictures the page gives (extra "result": {index, source[]}), one a page.
 */
@Route(path = "/home/PictureActivity")
public class PictureActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_picture);
        setDefaultLeftIcon(true);
        RecipeDetailPic pic = DataParseUtil.parseObject(getIntent().getStringExtra("result"), RecipeDetailPic.class);
        ViewPager viewPager = findViewById(R.id.photo_viewpager);
        viewPager.setAdapter(new PictureAdapter(pic.getSource(), R.layout.item_picture, this));
        viewPager.setCurrentItem(pic.getIndex());
    }
}
