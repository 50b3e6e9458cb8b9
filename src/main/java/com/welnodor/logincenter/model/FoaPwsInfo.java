package com.welnodor.logincenter.model;

/**
 * Whether the FOA account has a password set.
 */
public class FoaPwsInfo {

    private boolean hasPassword;

    public boolean isHasPassword() {
        return hasPassword;
    }
}
