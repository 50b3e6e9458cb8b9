package com.bravimex.ir2.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.bravimex.ir2.common.base.BaseFragment;

@Route(path = "/mall/MallFragment")
public class MallFragment extends BaseFragment {

  /**
   * Takes no arguments; every call returns a new, unshared instance.
   */
  public static MallFragment newInstance() {
    return new MallFragment();
  }

  @Override
  protected void onMBaseCreateView(Bundle savedInstanceState) {
    super.onMBaseCreateView(savedInstanceState);
    setContentView(R.layout.fragment_mall);
  }
}
