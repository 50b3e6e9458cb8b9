/*
 * Makes each lazy lifecycle hook of LazyFragment final. Each hook runs the parent behaviour first
 * and then forwards to a matching onMBase hook that does nothing by default. Subclasses override
 * the onMBase hooks instead, so they cannot skip or reorder the super call.
 */
package com.bravimex.ir2.common.base.fragment;

import android.os.Bundle;

/**
 * 最外层的基类，不要做任何业务逻辑
 */
public class MotherFragment extends LazyFragment {
    @Override
    @Deprecated
    protected final void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        onMBaseCreateView(savedInstanceState);
    }

    @Override
    @Deprecated
    protected final void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        onMBaseDestroyView();
    }

    @Override
    @Deprecated
    protected final void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        onMBaseFragmentStart();
    }

    @Override
    @Deprecated
    protected final void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        onMBaseFragmentStop();
    }

    @Override
    @Deprecated
    protected final void onPauseLazy() {
        super.onPauseLazy();
        onMBasePause();
    }

    @Override
    @Deprecated
    protected final void onResumeLazy() {
        super.onResumeLazy();
        onMBaseResume();
    }

    /**
     * Runs after LazyFragment has finished its own lazy view creation. Override this instead of
     * onCreateViewLazy.
     */
    protected void onMBaseCreateView(Bundle savedInstanceState) {
    }

    protected void onMBaseDestroyView() {
    }

    protected void onMBaseFragmentStart() {
    }

    protected void onMBaseFragmentStop() {
    }

    protected void onMBasePause() {
    }

    protected void onMBaseResume() {
    }
}
