/*
 * Holds integer IDs for the two raw resources, dong and music.
 */
package com.bravimex.ir2.my;

public final class R$raw {
    public static final int dong = 2131623936;
    public static final int music = 2131623937;

    private R$raw() {
    }
}
