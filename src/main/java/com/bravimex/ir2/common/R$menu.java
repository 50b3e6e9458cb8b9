/*
 * Holds one int identifier for a menu resource in a final class that cannot be instantiated.
 */
package com.bravimex.ir2.common;

public final class R$menu {
	private R$menu() {}

	public static final int ucrop_menu_activity = 2131492865;
}
