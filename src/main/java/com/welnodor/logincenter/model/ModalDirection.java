package com.welnodor.logincenter.model;

/**
 * Side a modal fragment is pushed from.
 */
public enum ModalDirection {
    BOTTOM
}
