/*
 * Stand-in for the Tencent LiteAV player kit's play request (a closed SDK that no registry serves).
 */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public String url;
    public String placeholderImage;
}
