/*
 * Holds two int identifiers for xml resources in a final class that cannot be instantiated.
 */
package com.bravimex.ir2.common;

public final class R$xml {
	private R$xml() {}

	public static final int file_paths = 2131886080;

	public static final int util_code_provider_paths = 2131886081;
}
