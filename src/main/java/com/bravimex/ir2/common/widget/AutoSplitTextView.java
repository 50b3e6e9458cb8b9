package com.bravimex.ir2.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 按可用宽度逐字断行的TextView：中英文混排时每行排满再换行，避免按单词换行留下的大段空白
 */
public class AutoSplitTextView extends TextView {
    private boolean splitting;
    private String rawText;
    private String splitText;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (!splitting && available > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            String current = getText().toString();
            String raw = current.equals(splitText) ? rawText : current;
            String split = autoSplit(raw, getPaint(), available);
            rawText = raw;
            splitText = split;
            if (!split.equals(current)) {
                splitting = true;
                setText(split);
                splitting = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static String autoSplit(String text, Paint paint, float width) {
        StringBuilder sb = new StringBuilder();
        String[] lines = text.split("\n", -1);
        for (int n = 0; n < lines.length; n++) {
            String line = lines[n];
            int start = 0;
            while (start < line.length()) {
                int count = paint.breakText(line, start, line.length(), true, width, null);
                if (count <= 0) {
                    count = 1;
                }
                sb.append(line, start, start + count);
                start += count;
                if (start < line.length()) {
                    sb.append('\n');
                }
            }
            if (n < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
