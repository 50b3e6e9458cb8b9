/*
 * Declares no fields or methods, so an instance carries only what Object provides.
 */
package com.bravimex.ir2.common.data.bean.home;

public class SearchHome {
}
