/*
 * Stands in for DanmakuFlameMaster's DrawingCacheHolder (master.flame.danmaku, not served by any
 * registry): a bitmap and the canvas that draws on it; splitWith cuts it into tiles no larger than
 * the cache limits when it is bigger than they allow.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class DrawingCacheHolder {

    public Canvas canvas;
    public Bitmap bitmap;
    public Bitmap[][] tiles;

    void build(int width, int height, int density) {
        if (bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            bitmap.eraseColor(0);
            return;
        }
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.setDensity(density);
        canvas = new Canvas(bitmap);
        tiles = null;
    }

    public void splitWith(int displayWidth, int displayHeight, int maxCacheWidth, int maxCacheHeight) {
        if (bitmap == null || (bitmap.getWidth() <= maxCacheWidth && bitmap.getHeight() <= maxCacheHeight)) {
            tiles = null;
            return;
        }
        int columns = (bitmap.getWidth() + maxCacheWidth - 1) / maxCacheWidth;
        int rows = (bitmap.getHeight() + maxCacheHeight - 1) / maxCacheHeight;
        tiles = new Bitmap[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                Rect part = new Rect(c * maxCacheWidth, r * maxCacheHeight,
                        Math.min((c + 1) * maxCacheWidth, bitmap.getWidth()), Math.min((r + 1) * maxCacheHeight, bitmap.getHeight()));
                tiles[r][c] = Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height());
            }
        }
    }
}
