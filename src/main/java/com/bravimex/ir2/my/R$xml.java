/*
 * Holds integer IDs for the XML resources file_paths and util_code_provider_paths.
 */
package com.bravimex.ir2.my;

public final class R$xml {
    public static final int file_paths = 2131886080;
    public static final int util_code_provider_paths = 2131886081;

    private R$xml() {
    }
}
