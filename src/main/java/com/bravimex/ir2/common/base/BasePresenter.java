package com.bravimex.ir2.common.base;

/**
 * Presenter side of a contract; start begins its work.
 */
public interface BasePresenter {
    void start();
}
