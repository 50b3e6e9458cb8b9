/*
 * Fragment base that passes every activity result it receives on to its host activity, so
 * BaseActivity's request-code hook runs. The host must be a BaseActivity, or the cast throws
 * ClassCastException.
 */
package com.tk.mediapicker.base;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.orhanobut.logger.Logger;

public class BaseFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("BaseFragment --> onActivityResult");
        ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
