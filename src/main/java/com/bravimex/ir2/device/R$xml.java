/*
 * Two consecutive xml constants, which javac copies into every class that uses them.
 */
package com.bravimex.ir2.device;

public final class R$xml {
    public static final int file_paths = 2131886080;
    public static final int util_code_provider_paths = 2131886081;

    private R$xml() {
    }
}
