package com.tk.mediapicker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.R;
import com.tk.mediapicker.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件列表：浏览系统存储（as_system）或应用自己的文件目录，点目录进入，点文件返回
 */
public class FileListActivity extends BaseActivity {

    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        title = findViewById(R.id.tv_title);
        ListView listView = findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                show(file);
            } else {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(MediaPicker.RESULT_DATA, paths));
                finish();
            }
        });
        File root = getIntent().getBooleanExtra("as_system", false)
                ? Environment.getExternalStorageDirectory() : getExternalFilesDir(null);
        getPermissions("浏览文件需要存储权限，请在设置中开启", true, () -> show(root), true,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void show(File dir) {
        title.setText(dir.getName());
        files.clear();
        File[] list = dir.listFiles();
        if (list != null) {
            Arrays.sort(list);
            files.addAll(Arrays.asList(list));
        }
        adapter.clear();
        for (File file : files) {
            adapter.add(file.getName());
        }
    }
}
