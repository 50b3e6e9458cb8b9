/*
 * Stands in for DanmakuFlameMaster's DrawingCache (master.flame.danmaku, not served by any
 * registry): holds one item's drawn bitmap, rebuilt at the asked size.
 */
package master.flame.danmaku.danmaku.model.android;

public class DrawingCache {

    private final DrawingCacheHolder holder = new DrawingCacheHolder();

    /** Makes the bitmap width by height (cleared when it already has that size). */
    public void build(int width, int height, int density, boolean checkSizeEquals) {
        holder.build(width, height, density);
    }

    public DrawingCacheHolder get() {
        return holder.bitmap == null ? null : holder;
    }
}
