/*
 * Empty presenter contract that DeviceView is parameterised with.
 */
package com.bravimex.ir2.device;

import com.bravimex.ir2.common.base.BasePresenter;

public interface DevicePresenter extends BasePresenter {
}
