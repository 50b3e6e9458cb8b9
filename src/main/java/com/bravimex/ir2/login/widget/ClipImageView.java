/*
 * Lets the user drag a fixed-size circle over the displayed image and saves the circled part as a
 * round PNG. On the first draw, onDraw reads the image's on-screen rectangle from the image matrix
 * and centers the circle in it. Every draw then shades everything outside the circle. Touch events
 * move the circle center, and moveToCircle keeps it inside that rectangle. saveBitmap maps the
 * circle's bounding square back to bitmap pixels with the matrix scale, crops it, masks it round
 * and writes it, so it needs a BitmapDrawable and a completed first draw.
 */
package com.bravimex.ir2.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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
import android.graphics.drawable.BitmapDrawable;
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

/**
 * 裁剪圆形头像
 */
@SuppressLint("AppCompatCustomView")
public class ClipImageView extends ImageView {
    private float mImgWidth = 0, mImgHeight = 0;
    /**
     * On-screen bounds of the image, set once on the first draw; it is null until then, and that
     * null is what triggers the setup.
     */
    private RectF mImageRect;
    private float circleCenterPX;
    private float circleCenterPY;
    /**
     * Circle radius in view pixels, fixed on the first draw.
     */
    private float radius;
    /**
     * Touch position of the previous event, so the circle moves by the difference between events.
     */
    private float lastx;
    private float lasty;
    private Matrix mMatrix = null;
    /**
     * The drawable's bitmap, stored by getBitmapRect and cropped by getCropBitmap.
     */
    private Bitmap square;
    private int height;
    private int width;
    private int shortWidth;
    private boolean isInit = true;
    private Drawable drawable;
    private int mOverlayColor;                  // 阴影区域颜色
    private Paint mShadePaint;
    private Paint mAreaPaint;
    private final static int TRANSLUCENT_BLACK = 0xBB000000;// 半透明


    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mOverlayColor = TRANSLUCENT_BLACK;
        mShadePaint = getPaint(Color.BLUE, Paint.Style.FILL, 180, 0);
        mAreaPaint = getPaint(Color.GRAY, Paint.Style.STROKE, 30, 0);
    }

    /**
     * Shades the image rectangle outside the circle, then outlines the circle, using the center
     * and radius set in onDraw and moveToCircle.
     */
    private void drawOverlay(Canvas canvas) {

        // 透明区域
        Path path = new Path();
        path.addCircle(circleCenterPX, circleCenterPY, radius, Path.Direction.CCW);
        canvas.save();
        // XOR against the current clip leaves everything except the circle drawable, so the
        // rectangle below shades only outside it; save and restore keep this clip from hiding the
        // outline drawn afterwards.
        canvas.clipPath(path, Region.Op.XOR);

        // 阴影区域
        mShadePaint = new Paint();
        // A new default Paint is black, so alpha 127 gives a roughly half-opaque dark shade.
        mShadePaint.setAlpha(127);
        RectF r = mImageRect;
        canvas.drawRect(r.left, r.top, r.right, r.bottom, mShadePaint);
        // 恢复canvas的画布
        canvas.restore();


        // 区域
        mAreaPaint = new Paint();
        mAreaPaint.setStyle(Paint.Style.STROKE);
        mAreaPaint.setAntiAlias(true);
        mAreaPaint.setStrokeWidth(1.0f);
        // The 1px outline is drawn after restore, so the XOR clip no longer excludes the circle.
        canvas.drawCircle(circleCenterPX, circleCenterPY, radius, mAreaPaint);


    }

    /**
     * 根据图片的缩放比例以及图片的位移，计算出最后图片的实际区域
     *
     * @return 图片的实际显示区域
     */
    private RectF getBitmapRect() {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return new RectF();
        }
        // The cast requires a BitmapDrawable; the bitmap is kept in square for getCropBitmap.
        square = (((BitmapDrawable) drawable).getBitmap());
        // 得到当前imageview的显示矩阵，9个参数分别代表什么意思可以看看Matrix的api,
        // 获取缩放系数，获取x,y方向的位移
        float[] floatArray = new float[9];
        getImageMatrix().getValues(floatArray);
        float scaleX = floatArray[Matrix.MSCALE_X];
        float scaleY = floatArray[Matrix.MSCALE_Y];
        float translateX = floatArray[Matrix.MTRANS_X];
        float translateY = floatArray[Matrix.MTRANS_Y];

        // 原始宽高
        int oriW = drawable.getIntrinsicWidth();
        int oriH = drawable.getIntrinsicHeight();
        // 当前bitmap宽高
        int currW = Math.round(oriW * scaleX);
        int currH = Math.round(oriH * scaleY);
        // 等到bitmapRect
        float left = Math.max(translateX, 0);
        float top = Math.max(translateY, 0);
        float right = Math.min(currW + left, getWidth());
        float bottom = Math.min(currH + top, getHeight());
        RectF bitmapRect = new RectF(left, top, right, bottom);


        return bitmapRect;
    }

    /**
     * 得到圆形图片
     *
     * @return
     */
    private Bitmap getCircularBitmap() {
        // The crop runs first because getCropBitmap reads square, which is recycled right after.
        Bitmap sqBitmap = getCropBitmap();


        square.recycle();
        Bitmap output = Bitmap.createBitmap(sqBitmap.getWidth(), sqBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //设置矩形大小
        Rect rect = new Rect(0, 0, sqBitmap.getWidth(), sqBitmap.getHeight());
        Canvas canvas = new Canvas(output);
        //去锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);


        canvas.drawCircle(sqBitmap.getWidth() / 2, sqBitmap.getHeight() / 2, sqBitmap.getWidth(), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(sqBitmap, rect, rect, paint);
        return sqBitmap;
    }

    /**
     * 按照所得Rect截取bitmap
     *
     * @return 截取后的bitmap
     */
    private Bitmap getCropBitmap() {

        // Bounding square of the circle in view pixels. Subtracting the image rect's origin and
        // dividing by the matrix scale converts it to bitmap pixels. Example: center (270, 300),
        // radius 200, image rect starting at (20, 100) and scale 0.5 give a crop at (100, 0) of
        // size 800x800.
        Rect showRect = new Rect((int) (circleCenterPX - radius), (int) (circleCenterPY - radius), (int) (circleCenterPX + radius), (int) (circleCenterPY + radius));
        // 得到当前imageview的显示矩阵，9个参数分别代表什么意思可以看看Matrix的api,
        // 获取缩放系数，获取x,y方向的位移
        float[] floatArray = new float[9];
        getImageMatrix().getValues(floatArray);
        Log.d("id6532", "getCropBitmap()  showRect left=" + showRect.left + "top==" + showRect.top + " width==" + showRect.width() + " =height=" + showRect.height());
        float scaleX = floatArray[Matrix.MSCALE_X];
        float scaleY = floatArray[Matrix.MSCALE_Y];
        //裁剪起点x，y，最后的裁剪大小x，y
        float cropX = (showRect.left - mImageRect.left) / scaleX;
        float cropY = (showRect.top - mImageRect.top) / scaleY;
        float cropW = showRect.width() / scaleX;
        float cropH = showRect.height() / scaleY;

        Log.d("id6532", "getCropBitmap()  crop left=" + cropX + "top==" + cropY + " width==" + cropW + " =height=" + cropH);
        Log.d("id6532", "getCropBitmap()  bit left=" + mImageRect.left + "top==" + mImageRect.top + " width==" + mImageRect.width() + " =height=" + mImageRect.height());

        // Needs square from getBitmapRect. The int casts truncate, and Bitmap.createBitmap throws
        // IllegalArgumentException if the region reaches outside the bitmap.
        return Bitmap.createBitmap(square, (int) cropX, (int) cropY, (int) cropW, (int) cropH);
    }

    /**
     * 计算在原图中的裁剪区域（起点及大小）
     *
     * @return 裁剪区域
     */
    private Rect getCropRect() {
        // Uses the same view-to-bitmap mapping as getCropBitmap, but the last two Rect values hold
        // the crop width and height rather than right and bottom coordinates.
        Rect showRect = new Rect((int) (circleCenterPX - radius), (int) (circleCenterPY - radius), (int) (circleCenterPX + radius), (int) (circleCenterPY + radius));
        // 得到当前imageview的显示矩阵，9个参数分别代表什么意思可以看看Matrix的api,
        // 获取缩放系数，获取x,y方向的位移
        float[] floatArray = new float[9];
        getImageMatrix().getValues(floatArray);
        float scaleX = floatArray[Matrix.MSCALE_X];
        float scaleY = floatArray[Matrix.MSCALE_Y];

        //裁剪起点x，y，最后的裁剪大小x，y
        float cropX = (showRect.left - mImageRect.left) / scaleX;
        float cropY = (showRect.top - mImageRect.top) / scaleY;
        float cropW = showRect.width() / scaleX;
        float cropH = showRect.height() / scaleY;
        return new Rect((int) cropX, (int) cropY, (int) cropW, (int) cropH);
    }

    /**
     * 创建 Paint
     */
    private Paint getPaint(int color, Paint.Style style, int alpha, int lineWidth) {
        // A lineWidth of 0 sets a 5px stroke; any other value leaves the Paint's default stroke
        // width.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setAlpha(alpha);
        if (lineWidth == 0) {
            paint.setStrokeWidth(5.0f);
        }
        return paint;
    }

    /**
     * 将dp转換為px。
     */
    public int dp2px(float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 50dp at density 2.75 is
        // 137.5, which gives 138.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 移动期间裁剪圆圈
     *
     * @param x 触摸事件X坐标
     * @param y 触摸事件Y坐标
     */
    private void moveToCircle(float x, float y) {
        // The allowed center range keeps the whole circle inside mImageRect. The center moves by
        // the finger's travel since the last event and is then clamped. Example: rect left 20,
        // radius 200, center 230 and a move of -30 give 200, which is raised to the minimum 220.
        float MINX, MINY, MAXX, MAXY;


        MINX = mImageRect.left + radius;//最左边的位置
        MINY = mImageRect.top + radius;//最上边的位置
        MAXX = mImageRect.right - radius;
        MAXY = mImageRect.bottom - radius;


        circleCenterPX += x - lastx;
        if (circleCenterPX < MINX) {
            circleCenterPX = MINX;
        }
        // If the rect is narrower than the circle, MINX exceeds MAXX and this later check wins,
        // pinning the center at MAXX.
        if (circleCenterPX > MAXX) {
            circleCenterPX = MAXX;
        }

        circleCenterPY += y - lasty;
        if (circleCenterPY < MINY) {
            circleCenterPY = MINY;
        }

        if (circleCenterPY > MAXY) {
            circleCenterPY = MAXY;
        }

    }

    /**
     * 从bitmap中获取相应的圆形的Bitmap
     *
     * @param bitmap 原始Bitmap
     * @return 圆形的Bitmap
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        // Corner radii equal to the width give a white circle filling the bitmap when the input is
        // square. SRC_IN then keeps source pixels only where that shape is opaque, so the corners
        // stay transparent in the ARGB_8888 output.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rect = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        float roundPx = bitmap.getWidth();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, paint);

        return output;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs only on the first draw, after layout has fixed the image matrix. Diameter is the
        // shorter image side minus 50dp, e.g. 600 - 138 gives radius 231.
        if (mImageRect == null) {
            mImageRect = getBitmapRect();
            circleCenterPX = (mImageRect.right + mImageRect.left) / 2;
            circleCenterPY = (mImageRect.top + mImageRect.bottom) / 2;
            radius = (Math.min(mImageRect.width(), mImageRect.height()) - dp2px(50)) / 2;
        }
        // Drawn after super.onDraw so the overlay sits on top of the image.
        drawOverlay(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN only records the start point. MOVE shifts the circle and then records the new
        // point, so each move is measured from the previous event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastx = event.getX();
                lasty = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                moveToCircle(event.getX(), event.getY());
                lastx = event.getX();
                lasty = event.getY();

                break;

        }

        // Every event redraws, and returning true keeps the rest of the gesture's events coming to
        // this view.
        invalidate();
        return true;

    }


    /**
     * 将裁剪后的圆形图片保存到指定路径
     *
     * @return false when the file cannot be opened or the image is not written
     */
    public boolean saveBitmap(String filePath) {
        File file = new File(filePath);
        FileOutputStream fileOutputStream = null;


        // Parent folders and the file are created first. A failure to create the file is only
        // logged, because opening the stream below either creates it or fails with
        // FileNotFoundException.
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
            return false;
        }


        boolean saved;
        try {
            // Crops the circle's square from the bitmap and masks it round, which needs mImageRect
            // and square from the first draw. PNG keeps the transparent corners and ignores the
            // quality value.
            Bitmap bitmap = getCircleBitmap(getCropBitmap());
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return saved;
    }
}
