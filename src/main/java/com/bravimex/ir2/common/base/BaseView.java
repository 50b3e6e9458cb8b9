package com.bravimex.ir2.common.base;

/**
 * View side of a contract; the presenter hands itself over through setPresenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
