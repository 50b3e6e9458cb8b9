/*
 * Holds the raw resource IDs dong and music, type byte 0x0E.
 */
package com.bravimex.ir2.home;

public final class R$raw {
  public static final int dong = 2131623936;

  public static final int music = 2131623937;

  private R$raw() {
  }
}
