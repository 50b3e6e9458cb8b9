package com.welnodor.logincenter.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnodor.logincenter.model.ModalDirection;

/**
 * Base of the SDK's fragments: inflates attachLayoutRes into mRootView, then calls initViews.
 * A modal fragment is pushed over the host's content and pops itself.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(attachLayoutRes(), container, false);
        initViews();
        return mRootView;
    }

    protected <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    public void showLoading() {
        ((BaseActivity) activity).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) activity).hideLoading();
    }

    /**
     * Shows fragment over the host's content; its layout places its panel (at the bottom).
     */
    protected void pushModalFragment(ModalDirection direction, int height, Fragment fragment) {
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    protected void popModalFragment() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
