/*
 * Stands in for DanmakuFlameMaster's AbsDisplayer (master.flame.danmaku, not served by any
 * registry): a displayer that draws one item onto a canvas.
 */
package master.flame.danmaku.danmaku.model;

import android.graphics.Canvas;

public abstract class AbsDisplayer implements IDisplayer {

    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread);
}
