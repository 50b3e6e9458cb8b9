/*
 * Stand-in for WCDB's SQLiteCipherSpec (com.tencent.wcdb.database): the cipher settings of a
 * database. With no key (the app passes none) the file is plain SQLite, so the settings are only
 * kept.
 */
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 1024;
    public int sqlCipherVersion;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public SQLiteCipherSpec setSQLCipherVersion(int version) {
        sqlCipherVersion = version;
        return this;
    }
}
