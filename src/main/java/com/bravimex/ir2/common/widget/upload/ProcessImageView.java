package com.bravimex.ir2.common.widget.upload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The upload field's image: while drawing is on, the part not yet uploaded is shaded and the
 * percentage shown; progress 100 shows the plain image, -1 (failed) shades it all.
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint shade = new Paint();
    private final Paint text = new Paint();
    private int progress = 0;
    private boolean draw = false;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.parseColor("#70000000"));
        text.setColor(Color.WHITE);
        text.setTextSize(36);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.draw = true;
        postInvalidate();
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!draw || progress >= 100) {
            return;
        }
        if (progress < 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), shade);
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, shade);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, text);
    }
}
