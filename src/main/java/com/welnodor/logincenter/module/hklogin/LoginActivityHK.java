package com.welnodor.logincenter.module.hklogin;

import com.welnodor.logincenter.module.login.activity.LoginActivity;

/**
 * The login host of the HK area (registration area 2): LoginActivity with the area choice of
 * SelectNumberFragmentHK (CODEAREA, HKAREA, MCAREA).
 */
public abstract class LoginActivityHK extends LoginActivity {

    protected int selectType;
    protected int areaCodeIndex;

    public void selectCodeNumber(int selectType, int index) {
        this.selectType = selectType;
        this.areaCodeIndex = index;
    }
}
