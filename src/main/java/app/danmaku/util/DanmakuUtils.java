/*
 * Helpers for danmaku items: a collision test between two items, a same-text check, rendering an
 * item into a reusable drawing cache, a total ordering for sorting, text assignment with line
 * splitting, and a bitmap size estimate. The collision test runs in three layers. isCollision
 * filters by type and timing. For ordinary types it calls collidesAt at two moments. collidesAt
 * fetches each item's rect at that moment and hands both to overlapsRegion, which compares rect
 * edges for types 1 and 6 only. Every method is static and keeps no state of its own; the only
 * side effects are writes to the passed items and caches.
 */
package app.danmaku.util;

import android.text.TextUtils;

import master.flame.danmaku.danmaku.model.AbsDisplayer;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DrawingCache;
import master.flame.danmaku.danmaku.model.android.DrawingCacheHolder;

public class DanmakuUtils {

    //** 两条弹幕是否碰撞
    public static boolean isCollision(IDisplayer displayer, BaseDanmaku item1,
                                      BaseDanmaku item2, long maxLimitTime, long currTime) {
        // Items of different types never collide, so a mismatch ends the test before any timing or
        // geometry work.
        if (item1.getType() != item2.getType()) {
            return false;
        }
        // An item that has already timed out cannot block anything.
        if (item1.isTimeOut()) {
            return false;
        }
        // A gap of zero or less means item2 starts no later than item1, and that counts as a
        // collision before the limit and outside checks run. Example: both items have actual time
        // 1000, so the gap is 0 and the result is true.
        long deltaDuration = item2.getActualTime() - item1.getActualTime();
        if (deltaDuration <= 0) {
            return true;
        }
        // A gap at or above the limit is too far apart to matter. Example: with limit 3000, item1
        // at 1000 and item2 at 4000, the gap is 3000 and the result is false.
        if (Math.abs(deltaDuration) >= maxLimitTime || item1.isOutside() || item2.isOutside()) {
            return false;
        }
        boolean result;
        switch (item1.getType()) {
            // 类型4、5只要时间相近即视为碰撞
            case 5:
            case 4: {
                result = true;
                break;
            }
            default: {
                // The rects are checked first at the current time and then, if they do not
                // overlap, at the moment item1 ends. Example: actual time 1000 with duration 4000
                // gives a second check at 5000.
                result = collidesAt(displayer, item1, item2, currTime);
                if (!result) {
                    result = collidesAt(displayer, item1, item2, item1.getActualTime() + item1.getDuration());
                }
            }
        }
        return result;
    }

    //** 是否相同内容弹幕
    public static final boolean isSameContent(BaseDanmaku item1, BaseDanmaku item2) {
        // The same object is never reported as having the same content as itself.
        if (item1 == item2) {
            return false;
        }
        // The reference check covers both texts being null; otherwise equals decides.
        return item1.text == item2.text || (item1.text != null && item1.text.equals(item2.text));
    }

    //** 两个danmaku是否在某一个时间点发生碰撞
    private static boolean collidesAt(IDisplayer displayer, BaseDanmaku item1, BaseDanmaku item2, long time) {
        float[] rect1 = item1.getRectAtTime(displayer, time);
        float[] rect2 = item2.getRectAtTime(displayer, time);
        // If either item has no rect at that time, it cannot overlap.
        if (rect1 == null || rect2 == null) {
            return false;
        }
        return overlapsRegion(item1.getType(), item2.getType(), rect1, rect2);
    }

    private static boolean overlapsRegion(int type1, int type2, float[] rect1, float[] rect2) {
        boolean result;
        if (type1 != type2) {
            return false;
        }
        switch (type1) {
            case 1:
            case 6: {
                // For type 1 the test is whether element 0 of rect2 is less than element 2 of
                // rect1. Example: rect1[2]=300 and rect2[0]=250 gives true. Type 6 uses the
                // mirrored comparison on the opposite elements.
                if (type1 == 1 && rect2[0] < rect1[2]) {
                    result = true;
                    break;
                }
                if (type1 == 6 && rect2[2] > rect1[0]){
                    result = true;
                    break;
                }
                result = false;
                break;
            }
            // Every other type returns false here. Since types 4 and 5 are settled earlier, a type
            // such as 7 never collides through the default path of isCollision.
            default:
                result = false;
                break;
        }
        return result;
    }

    //**  构建弹幕缓存 *//
    public static DrawingCache buildDrawingCache(BaseDanmaku item, IDisplayer displayer, DrawingCache drawingCache) {
        // A passed-in cache is reused and rebuilt; a new one is created only when none is given.
        if (drawingCache == null) {
            drawingCache = new DrawingCache();
        }

        // Rounding up keeps fractional paint sizes from clipping. Example: a width of 120.3
        // becomes 121.
        int w = (int) Math.ceil(item.paintWidth);
        int h = (int) Math.ceil(item.paintHeight);
        drawingCache.build(w, h, displayer.getDensity(), false);
        DrawingCacheHolder cache = drawingCache.get();
        // If the cache yields no holder, nothing is drawn and the cache is returned unchanged.
        if (cache != null) {
            // The displayer must also be an AbsDisplayer, otherwise this cast throws.
            AbsDisplayer renderer = (AbsDisplayer) displayer;
            // The item is drawn at the canvas origin, so the cache holds only this one item.
            renderer.drawDanmaku(item, cache.canvas, 0, 0, true);
            // Splitting is bounded by the displayer's size and maximum cache dimensions, and
            // happens only when hardware acceleration is on.
            if (displayer.isHardwareAccelerated()) {
                cache.splitWith(displayer.getWidth(), displayer.getHeight(), displayer.getMaximumCacheWidth(), displayer.getMaximumCacheHeight());
            }
        }
        return drawingCache;
    }

    ///////////////////////// 排序 ///////////////////////////////////////////////
    public static final int compareDanmaku(BaseDanmaku obj1, BaseDanmaku obj2) {
        // Sort order is nulls first, then time, type, text, text colour and index. An item with
        // null text sorts before an item with text.
        if (obj1 == obj2)
            return 0;
        if (obj1 == null)
            return -1;
        if (obj2 == null)
            return 1;
        // The long difference is used only for its sign, so large time gaps cannot wrap an int
        // result.
        long dValue = obj1.getTime() - obj2.getTime();
        if (dValue > 0)
            return 1;
        else if (dValue < 0)
            return -1;
        int result = obj1.getType() - obj2.getType();
        if (result > 0) {
            return 1;
        } else if (result < 0) {
            return -1;
        }
        if (obj1.text == null) {
            if (obj2.text != null) {
                return -1;
            }
        } else if (obj2.text == null) {
            return 1;
        } else {
            String text1 = obj1.text.toString(), text2 = obj2.text.toString();
            // The String compareTo value is returned as is and can be outside -1..1, unlike the
            // colour and index steps, which return -1 or 1.
            result = text1.compareTo(text2);
            if (result != 0) {
                return result;
            }
        }
        result = obj1.textColor - obj2.textColor;
        if (result != 0) {
            return result < 0 ? -1 : 1;
        }
        result = obj1.index - obj2.index;
        if (result != 0) {
            return result < 0 ? -1 : 1;
        }
        // The last tie-break separates distinct objects whose compared fields all match; it
        // returns 0 only when their hash codes are equal.
        return Integer.compare(obj1.hashCode(), obj2.hashCode());
    }

    //**  设置弹幕内容 *//
    public static void setText(BaseDanmaku item, CharSequence text) {
        // The text is stored even when empty. In that case, or when no "/n" marker is present,
        // item.lines keeps its previous value.
        item.text = text;
        if (TextUtils.isEmpty(text))
            return;
        String string = text.toString();
        if (string.contains("/n")) {
            // The split is on the two literal characters "/n", not a newline, and the limit -1
            // keeps trailing empty parts. Example: "a/nb/n" becomes ["a","b",""].
            String[] lines = string.split("/n", -1);
            if (lines.length > 1) {
                item.lines = lines;
            }
        }
    }

    public static int bitmapByteSize(int width, int height) {
        // Four bytes per pixel. Example: 100 x 50 gives 20000.
        return width * height * 4;
    }
}
