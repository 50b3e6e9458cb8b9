/*
 * Supplies the base URL; ApiEndpoints asks for it afresh for every endpoint it builds.
 */
package com.bravimex.ir2.common.endpoint;

/**
 * ============================================================
 * File description:
 * BaseUrlProvider：基础URL提供者
 * ============================================================
 */
public interface BaseUrlProvider {

    public String getBaseUrl();
}
