/*
 * Holds two int identifiers for raw resources in a final class that cannot be instantiated.
 */
package com.bravimex.ir2.common;

public final class R$raw {
	private R$raw() {}

	public static final int dong = 2131623936;

	public static final int music = 2131623937;
}
