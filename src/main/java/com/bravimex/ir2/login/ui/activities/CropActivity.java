package com.bravimex.ir2.login.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.bravimex.ir2.login.R;
import com.bravimex.ir2.login.widget.ClipImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Shows the image from the "path" extra in a ClipImageView. Done saves the clipped bitmap to the
 * "croppath" extra and returns REQUEST_CODE as the result code, or no result when the save fails.
 */
public class CropActivity extends BaseLoginActivity {
    private TextView title, barright;
    private ClipImageView img;
    private TextView barleft;
    private static final int REQUEST_CODE = 3;


    private String croppath;


    private void bindEvent() {

        barright.setOnClickListener((v) -> {
            if (img.saveBitmap(croppath)) {
                setResult(REQUEST_CODE);
            }
            finish();
        });
        barleft.setOnClickListener((v) -> {
            finish();
        });
    }




    /**
     * Re-encodes as JPEG, lowering quality by 10 each pass, until the output is at most desSize
     * bytes or quality 0 has been used. The first two checks both use quality 100, then 90, 80 and so on. A null image
     * returns null.
     */
    private static Bitmap compressImage(Bitmap image, int desSize) {

        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length > desSize && quality >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }




    private void diaplayimg(String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);

        img.setImageBitmap(bm);

    }


    /**
     * Decodes only the bounds first, then decodes again with a sample size so the full image is
     * never loaded at once.
     */
    public static Bitmap getimage(String srcPath, int desSize) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        // 缩放比
        int be = 1;//be=1表示不缩放
        // Any width over 800 takes the width branch, e.g. 1920x1080 gives 1920/480 = 4. The height
        // branch needs width of 800 or less, a portrait shape and height over 800, e.g. 600x1600
        // gives 2.
        if (w > hh && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // The sample size is kept at 1 or more.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return compressImage(bitmap, desSize);//压缩好比例大小后再进行质量压缩
    }


    private void initDatas() {
        barright.setText("完成");
        title.setText("调整头像");
        barleft.setText("取消");
        barleft.setBackgroundColor(getResources().getColor(R.color.white));
        Intent intent = getIntent();
        final String path = intent.getStringExtra("path");
        croppath = intent.getStringExtra("croppath");
        diaplayimg(path);
    }


    private void initViews() {
        title = (TextView) findViewById(R.id.bar_title);
        barright = (TextView) findViewById(R.id.btn_bar_right);
        barleft = (TextView) findViewById(R.id.btn_bar_left);
        img = (ClipImageView) findViewById(R.id.crop_img);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        initViews();
        initDatas();
        bindEvent();
    }
}
