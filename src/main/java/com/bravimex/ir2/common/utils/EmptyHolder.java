/*
 * Declares an empty package-private class with no members.
 */
package com.bravimex.ir2.common.utils;

class EmptyHolder {
}
