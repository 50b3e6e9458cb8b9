/*
 * Stands in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku, not served by any
 * registry): one comment item with its text, paint size, start time and duration. Its motion (where
 * it is at a time, whether it has left the screen or timed out) belongs to each kind of item.
 */
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {

    public CharSequence text;
    public String[] lines;
    public int textColor;
    public int index;
    public float paintWidth;
    public float paintHeight;
    public long time;
    public long duration;

    public long getTime() {
        return time;
    }

    /** The time the item really starts; items here start at their own time. */
    public long getActualTime() {
        return time;
    }

    public long getDuration() {
        return duration;
    }

    public abstract int getType();

    public abstract boolean isTimeOut();

    public abstract boolean isOutside();

    /** The item's rectangle (left, top, right, bottom) at that time, or null when it is not shown. */
    public abstract float[] getRectAtTime(IDisplayer displayer, long time);
}
