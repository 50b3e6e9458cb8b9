package com.bravimex.ir2.common.base;

/**
 * Model side of a contract; init prepares its data source.
 */
public interface BaseModel {
    void init();
}
