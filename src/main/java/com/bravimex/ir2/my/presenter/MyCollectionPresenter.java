/*
 * Supplies the two pages of the collection screen, collected recipes then collected menus, as new
 * fragment instances; it makes no requests.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bravimex.ir2.my.contract.MyCollectionContract;
import com.bravimex.ir2.my.ui.frament.CollectionCookbookFragment;
import com.bravimex.ir2.my.ui.frament.CollectionMenuFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionPresenter implements MyCollectionContract.Presenter {
    private Context mContext;
    private MyCollectionContract.View mView;

    public MyCollectionPresenter(Context context, MyCollectionContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    /**
     * Each call builds a fresh list with fresh fragments, so calling it again yields new
     * instances. List order fixes the page index: recipes at 0, menus at 1.
     */
    public List<Fragment> getContentFraments(){
        List<Fragment> mFraments=new ArrayList<>();

        mFraments.add(CollectionCookbookFragment.newInstance());
        mFraments.add(CollectionMenuFragment.newInstance());

        return mFraments;
    }
}
