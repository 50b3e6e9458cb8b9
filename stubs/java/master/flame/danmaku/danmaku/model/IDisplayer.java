/*
 * Stands in for DanmakuFlameMaster's IDisplayer (master.flame.danmaku, not served by any registry):
 * the surface items are drawn on, with its size, density and cache limits.
 */
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    int getWidth();

    int getHeight();

    int getDensity();

    boolean isHardwareAccelerated();

    int getMaximumCacheWidth();

    int getMaximumCacheHeight();
}
