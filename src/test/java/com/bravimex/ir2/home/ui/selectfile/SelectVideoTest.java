package com.bravimex.ir2.home.ui.selectfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.widget.upload.SelectGalleryFileType;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.ui.VideoGetImageActivity;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.QueryOnlyProvider;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoTest {
    private final String[] picked = new String[2];

    /** A video file of the given length in seconds, as MediaPlayer and MediaMetadataRetriever see it. */
    private static String video(String name, int seconds, int megabytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[megabytes * 1024 * 1024 + 1]);
        }
        String path = file.getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        for (int s = 0; s <= seconds; s++) {
            ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.parse(path), s * 1000_000L,
                    Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        }
        return path;
    }

    /** Opens the picker for videos of at most 15 s, as the food screen asks, and picks the file. */
    private SelectImageAndVideoActivity pick(String path) {
        SelectFileResultSubject.getInstance().attach(new SelectFileObserverImpl() {
            @Override
            public void selectVideoCallBack(String videoPath, String videoCoverPath) {
                picked[0] = videoPath;
                picked[1] = videoCoverPath;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageAndVideoActivity.class)
                .putExtra("select_type_bundle_key", SelectGalleryFileType.VIDEO_AND_IMAGE.getType())
                .putExtra("select_video_time_bundle_key", 15);
        SelectImageAndVideoActivity picker = Robolectric.buildActivity(SelectImageAndVideoActivity.class, intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(path, 0, "video/mp4"));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        return picker;
    }

    @Test
    public void shortVideoGetsCoverAndIsCompressedWhenOverTenMegabytes() throws Exception {
        String path = video("clip.mp4", 9, 11);
        SelectImageAndVideoActivity picker = pick(path);

        VideoGetImageActivity cover = Flow.next(VideoGetImageActivity.class);
        VideoView player = cover.findViewById(R.id.video_loader);
        shadowOf(player).setDuration(9000);
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer());
        Flow.settle();
        cover.findViewById(R.id.right_tv).performClick();
        for (int i = 0; i < 50 && picked[1] == null; i++) {
            Flow.settle();
        }
        assertTrue(picked[1].startsWith(ResourcePaths.appDir + "clip_"));
        assertEquals(new File(path).length(), new File(picked[1]).length());
        assertTrue(new File(picked[0]).isFile());
        assertTrue(cover.isFinishing());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void videoOverTheLimitIsRefused() throws Exception {
        SelectImageAndVideoActivity picker = pick(video("long.mp4", 20, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该视频超出规定时长，不可选。", ((TextView) dialog.findViewById(com.bravimex.ir2.common.R.id.message)).getText().toString());
        dialog.findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void videoListOffersOnlyClipsUpToSixtyOneSeconds() throws Exception {
        ContentProvider store = new QueryOnlyProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DISPLAY_NAME});
                cursor.addRow(new Object[]{"/sdcard/long.mp4", 90_000L, "2", "long.mp4"});
                cursor.addRow(new Object[]{"/sdcard/short.mp4", 61_000L, "1", "short.mp4"});
                return cursor;
            }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        SelectVideoActivity list = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView rows = ((EasyRecyclerView) list.findViewById(R.id.recycler_view)).getRecyclerView();
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() == 0; i++) {
            Flow.settle();
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("/sdcard/short.mp4", shadowOf(list).getResultIntent().getStringExtra(SelectVideoActivity.SELECT_VIDEO_PATH));
    }
}
