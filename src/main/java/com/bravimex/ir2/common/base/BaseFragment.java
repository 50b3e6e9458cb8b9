package com.bravimex.ir2.common.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;

import com.bravimex.ir2.common.base.fragment.MotherFragment;

/**
 * Base of the app's pages: keeps the host activity in mContext and hands the Bluetooth prompts to
 * the host, which must be a BaseActivity.
 */
@Keep
public class BaseFragment extends MotherFragment {

    public Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    /**
     * 检查定位权限后提示开启蓝牙
     */
    public void showBluetoothONDialog() {
        ((BaseActivity) getActivity()).showBluetoothONDialog();
    }
}
