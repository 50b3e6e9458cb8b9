package com.bravimex.ir2.home.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.home.R;

/**
 * A recipe its author has deleted: its title (extra "title") and a notice in place of the page.
 */
@Route(path = "/home/RecipeDeleteActivity")
public class RecipeDeleteActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recipe_delete);
        setDefaultLeftIcon(true);
        setTitleTv(getIntent().getStringExtra("title"));
    }
}
