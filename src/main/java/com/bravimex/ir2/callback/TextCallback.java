/*
 * Receives the text from CallbackDispatcher.dispatch when registered last.
 */
package com.bravimex.ir2.callback;

public interface TextCallback {
    void onMessage(String message);
}
