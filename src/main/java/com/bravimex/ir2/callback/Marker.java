/*
 * Declares no methods; CallbackDispatcher is the one class here implementing it.
 */
package com.bravimex.ir2.callback;

public interface Marker {

}
