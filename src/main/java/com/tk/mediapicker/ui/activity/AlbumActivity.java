package com.tk.mediapicker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tk.mediapicker.MediaPicker;
import com.tk.mediapicker.R;
import com.tk.mediapicker.base.BaseActivity;
import com.tk.mediapicker.bean.MediaBean;
import com.tk.mediapicker.utils.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出媒体库的图片（和视频），选中后按需剪辑，返回所选文件
 */
public class AlbumActivity extends BaseActivity {

    private static final int REQUEST_CAMERA = 1;

    private final List<MediaBean> medias = new ArrayList<>();
    private boolean crop;
    private boolean cameraIndex;
    private boolean video;
    private int limit;
    private int aspectX;
    private int aspectY;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        crop = extras.getBoolean("album_crop");
        cameraIndex = extras.getBoolean("camera_index");
        video = extras.getBoolean("video_content");
        limit = extras.getInt("check_limit", 1);
        aspectX = extras.getInt("aspectX");
        aspectY = extras.getInt("aspectY");

        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        View ok = findViewById(R.id.tv_ok);
        ok.setVisibility(limit > 1 ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaBean bean : medias) {
                if (bean.isChecked()) {
                    paths.add(bean.getPath());
                }
            }
            finishWith(paths);
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MediaAdapter();
        recyclerView.setAdapter(adapter);

        getPermissions("读取相册需要存储权限，请在设置中开启", true, this::load, true,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void load() {
        medias.clear();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (video) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        adapter.notifyDataSetChanged();
    }

    private void query(Uri uri, boolean isVideo) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            medias.add(new MediaBean(cursor.getString(0), isVideo));
        }
        cursor.close();
    }

    private void onItemClick(int position) {
        if (cameraIndex && position == 0) {
            Intent intent = new Intent(this, CameraResultActivity.class);
            intent.putExtra("camera_crop", crop);
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            startActivityForResult(intent, REQUEST_CAMERA);
            return;
        }
        MediaBean bean = medias.get(cameraIndex ? position - 1 : position);
        if (limit <= 1) {
            pick(bean.getPath());
            return;
        }
        int checked = 0;
        for (MediaBean m : medias) {
            checked += m.isChecked() ? 1 : 0;
        }
        if (bean.isChecked() || checked < limit) {
            bean.setChecked(!bean.isChecked());
            adapter.notifyItemChanged(position);
        }
    }

    private void pick(String path) {
        if (crop && !FileUtils.isVideo(path)) {
            UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)),
                    Uri.fromFile(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg")));
            if (aspectX > 0 && aspectY > 0) {
                uCrop = uCrop.withAspectRatio(aspectX, aspectY);
            }
            uCrop.start(this);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            finishWith(paths);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(MediaPicker.RESULT_DATA, paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(UCrop.getOutput(data).getPath());
            finishWith(paths);
        } else if (requestCode == REQUEST_CAMERA) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return cameraIndex && position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    viewType == 0 ? R.layout.album_camera_layout : R.layout.album_multi_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
            if (getItemViewType(position) == 0) {
                return;
            }
            MediaBean bean = medias.get(cameraIndex ? position - 1 : position);
            ImageView picture = holder.itemView.findViewById(R.id.iv_picture);
            Glide.with(picture).load(bean.getPath()).into(picture);
            CheckBox check = holder.itemView.findViewById(R.id.check);
            check.setVisibility(limit > 1 ? View.VISIBLE : View.GONE);
            check.setChecked(bean.isChecked());
        }

        @Override
        public int getItemCount() {
            return medias.size() + (cameraIndex ? 1 : 0);
        }
    }
}
