/*
 * Holds the XML resource IDs under type byte 0x12; the two values are consecutive.
 */
package com.bravimex.ir2.home;

public final class R$xml {
  public static final int file_paths = 2131886080;

  public static final int util_code_provider_paths = 2131886081;

  private R$xml() {
  }
}
