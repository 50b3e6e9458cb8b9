package com.tk.mediapicker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.base.BaseActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照：交给系统相机拍一张，按需剪辑，返回照片文件
 */
public class CameraResultActivity extends BaseActivity {

    private static final int REQUEST_CAPTURE = 1;

    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("photo") != null) {
            photo = new File(savedInstanceState.getString("photo"));
            return;
        }
        getPermissions("拍照需要相机权限，请在设置中开启", true, this::capture, true, Manifest.permission.CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo", photo.getAbsolutePath());
        }
    }

    private void capture() {
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            int aspectX = getIntent().getIntExtra("aspectX", 0);
            int aspectY = getIntent().getIntExtra("aspectY", 0);
            if (getIntent().getBooleanExtra("camera_crop", false)) {
                UCrop uCrop = UCrop.of(Uri.fromFile(photo),
                        Uri.fromFile(new File(getCacheDir(), "crop_" + photo.getName())));
                if (aspectX > 0 && aspectY > 0) {
                    uCrop = uCrop.withAspectRatio(aspectX, aspectY);
                }
                uCrop.start(this);
            } else {
                finishWith(photo.getAbsolutePath());
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            finishWith(UCrop.getOutput(data).getPath());
        }
    }

    private void finishWith(String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(MediaPicker.RESULT_DATA, paths));
        finish();
    }
}
