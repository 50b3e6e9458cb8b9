/*
 * A generic message that carries a method string with either a data payload of type T or a
 * Fragment class plus Bundle. The constructor used decides which of these is filled, and the rest
 * stay null.
 */
package com.welnodor.logincenter.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class LoginEven<T> {
    private String method;
    private T data;
    private Class<? extends Fragment> fragmentClass;
    private Bundle bundle;

    public LoginEven(String method) {
        this.method = method;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public T getData() {
        return data;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getMethod() {
        return method;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFragmentClass(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Sets method, fragmentClass and bundle but leaves data null.
     */
    public LoginEven(String method, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        this.method = method;
        this.fragmentClass = fragmentClass;
        this.bundle = bundle;
    }

    /**
     * Sets method and data only, so getFragmentClass and getBundle return null.
     */
    public LoginEven(String method, T data) {
        this.method = method;
        this.data = data;
    }
}
