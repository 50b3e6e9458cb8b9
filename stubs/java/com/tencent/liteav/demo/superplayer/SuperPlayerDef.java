/*
 * Stand-in for the Tencent LiteAV player kit's definitions (a closed SDK that no registry serves).
 */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
