/*
 * Holds the single menu constant, a literal that is inlined wherever callers read it.
 */
package com.bravimex.ir2.device;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131492865;

    private R$menu() {
    }
}
