/*
 * A class in the plugin data package with no fields or methods.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class IRCustomMenuData {
}
