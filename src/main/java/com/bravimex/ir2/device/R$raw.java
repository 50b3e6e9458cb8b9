/*
 * Two raw constants, dong and music, that are inlined into callers at compile time.
 */
package com.bravimex.ir2.device;

public final class R$raw {
    public static final int dong = 2131623936;
    public static final int music = 2131623937;

    private R$raw() {
    }
}
