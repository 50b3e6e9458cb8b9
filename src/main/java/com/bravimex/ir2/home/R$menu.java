/*
 * Holds the single menu resource ID, 0x7F0C0001, for ucrop_menu_activity.
 */
package com.bravimex.ir2.home;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131492865;

  private R$menu() {
  }
}
