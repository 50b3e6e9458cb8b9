/*
 * Queries the external image store through the activity's LoaderManager and hands back a list of
 * path-and-name records, newest first. The constructor starts loader 0. Its callbacks build a
 * CursorLoader over the media provider and, once a cursor arrives, walk every row into a fresh
 * list before passing that list to the callback. A null or empty cursor produces no callback at
 * all.
 */
package com.bravimex.ir2.login.image;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bravimex.ir2.common.data.bean.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageListLoader {

    private List<Image> images;
    private Context context;
    private ImageListCallback callback = null;

    public ImageListLoader(Activity context, ImageListCallback callback) {
        this.context = context;
        this.callback = callback;
        // Replaced on each non-empty load, so a second onLoadFinished starts from an empty list.
        images = new ArrayList<>();
        // initLoader reuses an existing loader with id 0 on this activity, so the callbacks may
        // fire with data that is already loaded.
        context.getLoaderManager().initLoader(0, null, new ImageCursorCallback());
    }

    class ImageCursorCallback implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * Order matters: onLoadFinished reads the path from index 0 and the display name from
         * index 1.
         */
        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID};


        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            CursorLoader cursorLoader = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // On a null or empty cursor the previous list stays as it was and the callback is not
            // called.
            if (cursor != null && cursor.getCount() > 0) {
                images = new ArrayList<>();
                // Rewinds first because a delivered cursor may already have been moved; without
                // this, rows read earlier would be skipped.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));

                    Image image = new Image(path, displayName);
                    images.add(image);
                }

                if (callback != null) {
                    callback.onImagesLoaded(images);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    }

    public interface ImageListCallback {
        void onImagesLoaded(List<Image> imageList);
    }
}
