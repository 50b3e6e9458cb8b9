package com.tk.mediapicker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 录像：交给系统相机录一段视频，返回视频文件
 */
public class RECResultActivity extends BaseActivity {

    private static final int REQUEST_RECORD = 1;

    private static final String KEY_VIDEO = "video";

    private File video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savedPath = savedInstanceState == null ? null : savedInstanceState.getString(KEY_VIDEO);
        if (savedPath != null) {
            video = new File(savedPath);
            return;
        }
        getPermissions("录像需要相机权限，请在设置中开启", true, this::record, true, Manifest.permission.CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (video != null) {
            outState.putString(KEY_VIDEO, video.getAbsolutePath());
        }
    }

    private void record() {
        video = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", video));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(video.getAbsolutePath());
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(MediaPicker.RESULT_DATA, paths));
        }
        finish();
    }
}
