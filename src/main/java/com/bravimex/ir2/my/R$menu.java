/*
 * Holds the single menu resource ID, ucrop_menu_activity, as a compile-time constant.
 */
package com.bravimex.ir2.my;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131492865;

    private R$menu() {
    }
}
