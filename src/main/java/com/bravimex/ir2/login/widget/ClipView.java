/*
 * Shows an image loaded from a file path with a draggable circular window, then saves the circled
 * part of the decoded file as a round PNG. setImagePath decodes the file into square and records
 * its size. On the first draw, onDraw works out the image-to-view scale and a circle whose
 * diameter is the image's shorter side as displayed, centered in the view. Drags move the circle
 * center. saveBitmap maps the circle back to image pixels through that scale and writes it to the
 * path given by setCroppath.
 */
package com.bravimex.ir2.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("AppCompatCustomView")
public class ClipView extends ImageView {
    private float mImgWidth = 0, mImgHeight = 0;
    private RectF mImageRect;
    private float circleCenterPX;
    private float circleCenterPY;
    private float radius;
    private float lastx;
    private float lasty;
    private Matrix mMatrix = null;
    /**
     * Full-resolution image decoded from imagePath; the saved circle is cut from it.
     */
    private Bitmap square;
    private int height;
    private int width;
    /**
     * Circle diameter in view pixels.
     */
    private int shortWidth;
    /**
     * True until the first draw has done its one-time sizing.
     */
    private boolean isInit = true;
    private Drawable drawable;
    /**
     * Image pixels per view pixel, fixed on the first draw.
     */
    private float scale;
    private float imgScale, curScale;
    private int imgHeight, imgWidth;

    private int mOverlayColor;                  // 阴影区域颜色
    private Paint mShadePaint;
    private Paint mAreaPaint;
    private final static int TRANSLUCENT_BLACK = 0xBB000000;// 半透明
    private String croppath;
    private static final String TAG = "id97";
    private String imagePath;

    public ClipView(Context context) {
        super(context);
    }

    public ClipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mOverlayColor = TRANSLUCENT_BLACK;
        mShadePaint = getPaint(Color.BLUE, Paint.Style.FILL, 180, 0);
        mAreaPaint = getPaint(Color.GRAY, Paint.Style.STROKE, 30, 0);
    }

    private void drawOverlay(Canvas canvas) {

        // 透明区域
        Path path = new Path();
        // Radius follows shortWidth, so it stays fixed after the first draw.
        radius = shortWidth / 2.0f;
        path.addCircle(circleCenterPX, circleCenterPY, radius, Path.Direction.CCW);
        canvas.save();
        // XOR with the current clip excludes the circle, so the full-view rectangle below shades
        // only outside it.
        canvas.clipPath(path, Region.Op.XOR);

        // 阴影区域
        mShadePaint = new Paint();
        mShadePaint.setAlpha(127);
        // A default black paint at alpha 127 gives a half-dark shade over the view size captured
        // in onDraw.
        canvas.drawRect(0, 0, width, height, mShadePaint);

        // 恢复canvas的画布
        canvas.restore();


        // 区域
        mAreaPaint = new Paint();
        mAreaPaint.setStyle(Paint.Style.STROKE);
        mAreaPaint.setAntiAlias(true);
        mAreaPaint.setStrokeWidth(1.0f);
        canvas.drawCircle(circleCenterPX, circleCenterPY, radius, mAreaPaint);


    }


    /**
     * 得到圆形图片
     *
     * @return 圆形图片，没有图片时为null
     */
    private Bitmap getCircularBitmap() {
        // square is null when no image was set or the file could not be decoded.
        if (square == null) {

            return null;
        }

        // The output side is the shorter image side, the circle's diameter in image pixels.
        int sqWidth = imgWidth > imgHeight ? imgHeight : imgWidth;
        Bitmap output = Bitmap.createBitmap(sqWidth, sqWidth, Bitmap.Config.ARGB_8888);
        //设置矩形大小
        Rect rect = new Rect(0, 0, sqWidth, sqWidth);
        // The circle's area in image pixels: the image is shown centered at 1 / scale, as onDraw
        // sizes it.
        int left = (int) ((circleCenterPX - (width - imgWidth / scale) / 2) * scale) - sqWidth / 2;
        int top = (int) ((circleCenterPY - (height - imgHeight / scale) / 2) * scale) - sqWidth / 2;
        // Example: a 2000x3000 image in a 1080x1200 view (scale 2.5, sqWidth 2000) with the circle
        // at the view center (540, 600) gives left (540 - 140) * 2.5 - 1000 = 0 and top 600 * 2.5
        // - 1000 = 500, so src is (0, 500, 2000, 2500).
        Rect src = new Rect(left, top, left + sqWidth, top + sqWidth);
        Canvas canvas = new Canvas(output);
        //去锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        float cr = sqWidth / 2;
        // The opaque circle is the mask. SRC_IN draws the source square only over it, at 1:1
        // because src and rect are the same size.
        canvas.drawCircle(cr, cr, cr, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(square, src, rect, paint);
        return output;
    }

    /**
     * 创建 Paint
     */
    private Paint getPaint(int color, Paint.Style style, int alpha, int lineWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setAlpha(alpha);
        if (lineWidth == 0) {
            paint.setStrokeWidth(5.0f);
        }
        return paint;
    }


    private float getScale() {
        imgScale = imgHeight / imgWidth;
        curScale = height / width;
        return imgHeight / imgWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizing runs once and divides by the image size, so setImagePath must have set that size
        // before the first draw.
        if (isInit) {

            width = getWidth();
            height = getHeight();
            imgScale = (float) imgHeight / imgWidth;
            curScale = (float) height / width;
            if (imgScale > curScale) {

                // The first branch fits the height, the second the width; shortWidth is the shorter
                // side as shown. Example: a 2000x3000 image in a 1080x1200 view gives scale 2.5
                // and shortWidth 800.
                scale = (float) imgHeight / height;
                shortWidth = (int) (Math.min(imgWidth, imgHeight) / scale);
            } else {
                scale = (float) imgWidth / width;
                shortWidth = (int) (Math.min(imgWidth, imgHeight) / scale);
            }

            circleCenterPX = width / 2.0f;
            circleCenterPY = height / 2.0f;
            isInit = false;
        }
        // The overlay goes on after the image drawn by super.onDraw.
        drawOverlay(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The center moves by the finger's travel since the last recorded point. Only moves
        // trigger a redraw, and returning true keeps the gesture's events coming here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last(event.getX(), event.getY());
                Log.i(TAG, "按下");
                break;
            case MotionEvent.ACTION_MOVE:
                circleCenterPX += event.getX() - lastx;
                circleCenterPY += event.getY() - lasty;
                last(event.getX(), event.getY());
                invalidate();
                Log.i(TAG, "移动");
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "抬起");
                break;
        }
        return true;
    }

    private void last(float x, float y) {
        lastx = x;
        lasty = y;
    }


    /**
     * 将圆形图片保存到裁剪路径
     */
    public void saveBitmap() {
        // Creates parent folders and the file before opening the stream. If the stream cannot be
        // opened, the error is logged and the method returns without writing.
        File file = new File(croppath);
        FileOutputStream fileOutputStream = null;


        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }


        // The circle is cut from the decoded full-size image, not from what the view shows;
        // getCircularBitmap returns null when no image was loaded.
        Bitmap bitmap = getCircularBitmap();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Decodes at once on the calling thread and then redraws. The first draw reads the resulting
     * size only once, so a later call does not redo the sizing.
     */
    public void setImagePath(String path) {

        imagePath = path;
        init();
        invalidate();
    }


    // 读取图片的宽高和像素
    private void init() {
        // The first decode fills only outWidth and outHeight; the second loads the pixels into
        // square.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        square = BitmapFactory.decodeFile(imagePath, options);

        imgHeight = options.outHeight;
        imgWidth = options.outWidth;
        options.inJustDecodeBounds = false;
        square = BitmapFactory.decodeFile(imagePath, options);


    }

    /**
     * Target file for saveBitmap; it must be set before saving.
     */
    public void setCroppath(String croppath) {
        this.croppath = croppath;
    }
}
