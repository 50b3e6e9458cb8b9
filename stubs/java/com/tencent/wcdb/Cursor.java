/*
 * Stand-in for WCDB's Cursor (com.tencent.wcdb, wcdb-android), whose native library cannot load on
 * this JVM host: the rows of a query, as android.database.Cursor gives them.
 */
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
