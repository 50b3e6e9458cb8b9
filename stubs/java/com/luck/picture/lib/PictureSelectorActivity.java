// Stands in for PictureSelector's (com.luck.picture.lib, not served) gallery screen: lists the images (and, when asked,
// the videos) MediaStore holds, newest first; a tap hands the picked file back as the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    private final ArrayList<LocalMedia> medias = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mimeType = intent.getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE, PictureMimeType.ofAll());
        boolean gif = intent.getBooleanExtra(PictureSelectionModel.EXTRA_GIF, false);
        if (mimeType != PictureMimeType.ofVideo()) {
            load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, gif);
        }
        if (mimeType != PictureMimeType.ofImage()) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, gif);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(intent.getIntExtra(PictureSelectionModel.EXTRA_SPAN_COUNT, 4));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public Object getItem(int position) {
                return medias.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LocalMedia media = medias.get(position);
                if (media.getMimeType() != null && media.getMimeType().startsWith("video")) {
                    TextView text = new TextView(parent.getContext());
                    text.setText(media.getPath().substring(media.getPath().lastIndexOf('/') + 1));
                    return text;
                }
                ImageView image = new ImageView(parent.getContext());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                image.setImageBitmap(BitmapFactory.decodeFile(media.getPath(), options));
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<LocalMedia> picked = new ArrayList<>();
                picked.add(medias.get(position));
                setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
                finish();
            }
        });
        setContentView(grid);
    }

    private void load(Uri uri, boolean video, boolean gif) {
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String mime = cursor.getString(1);
                if (!gif && "image/gif".equals(mime)) {
                    continue;
                }
                medias.add(new LocalMedia(cursor.getString(0), video ? cursor.getLong(2) : 0, mime));
            }
        } finally {
            cursor.close();
        }
    }
}
