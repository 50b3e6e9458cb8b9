package com.bravimex.ir2.common.widget.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.home.ui.selectfile.SelectFileObserverImpl;
import com.bravimex.ir2.home.ui.selectfile.SelectImageAndVideoActivity;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.host.QueryOnlyProvider;
import com.luck.picture.lib.PictureSelectorActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadViewTest {

    /** Holds an upload field and hands it what the picker chose, as the recipe editor does. */
    public static class UploadHost extends BaseActivity {
        ImageUploadView uploadView;
        private final SelectFileObserverImpl observer = new SelectFileObserverImpl() {
            @Override
            public void selectImageCallBack(String imagePath) {
                uploadView.uploadFile(UploadHost.this, imagePath);
            }
        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.bravimex.ir2.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            uploadView = new ImageUploadView(this, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.ImageUploadView_is_crop, "true").build());
            setContentView(uploadView);
            SelectFileResultSubject.getInstance().attach(observer);
        }
    }

    /** MediaStore's images: the one picture the test made. */
    static class Gallery extends QueryOnlyProvider {
        final String picture;

        Gallery(String picture) {
            this.picture = picture;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{picture, "image/png"});
            }
            return cursor;
        }
    }

    private static File png(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static String signIn() {
        String token = UUID.randomUUID().toString();
        TestApp.server().tokens.add(token);
        WriteLocalFileUtils.putToke(token);
        WriteLocalFileUtils.putUploadToken("");
        WriteLocalFileUtils.putExprise("");
        WriteLocalFileUtils.putCookMenuId("77");
        return token;
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Flow.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void galleryPictureIsCroppedUploadedAndShown() throws Exception {
        signIn();
        File picture = png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dish.png"), 64, 48);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery(picture.getPath()));
        UploadHost host = Robolectric.buildActivity(UploadHost.class).setup().get();
        host.uploadView.findViewById(R.id.tv_show_text).performClick();

        SelectImageAndVideoActivity picker = Flow.next(SelectImageAndVideoActivity.class);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        Activity galleryScreen = Robolectric.buildActivity(PictureSelectorActivity.class, gallery.intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) galleryScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(galleryScreen).getResultCode());
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, shadowOf(galleryScreen).getResultIntent());

        // uCrop's own screen crops in native code, which this host cannot load: its 16:9 request is
        // checked and its output written as the crop would
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(16f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(9f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] cropped = Files.readAllBytes(png(new File(output.getPath()), 64, 36).toPath());
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertTrue(picker.isFinishing());

        until(host.uploadView::isUploadSuccess);
        Map.Entry<String, byte[]> stored = TestApp.server().objects.entrySet().stream()
                .filter(e -> e.getKey().startsWith("77/") && e.getKey().endsWith(".png")).findFirst().get();
        assertArrayEquals(cropped, stored.getValue());
        TextView waitText = host.getmBaseWaitDialog().findViewById(R.id.wait_tv);
        assertEquals("正在上传100%", waitText.getText().toString());
        assertFalse(host.getmBaseWaitDialog().isShowing());
        Flow.settle();
        assertEquals(View.GONE, host.uploadView.findViewById(R.id.tv_show_text).getVisibility());
        assertEquals(View.VISIBLE, host.uploadView.findViewById(R.id.iv_icon_edit).getVisibility());
        until(() -> !new File(output.getPath()).exists());
    }

    @Test
    public void failedUploadIsRetried() throws Exception {
        TestApp.server().tokens.remove(signIn());
        File picture = png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "retry.png"), 16, 9);
        UploadHost host = Robolectric.buildActivity(UploadHost.class).setup().get();
        host.uploadView.uploadFile(host, picture.getPath());
        View again = host.uploadView.findViewById(R.id.tv_upload_again);
        until(() -> again.getVisibility() == View.VISIBLE);
        assertFalse(host.uploadView.isUploadSuccess());

        TestApp.server().tokens.add(signIn());
        again.performClick();
        until(host.uploadView::isUploadSuccess);
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void videoGoesUpAfterItsFirstFrame() throws Exception {
        signIn();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File frame = png(new File(dir, "frame.png"), 16, 9);
        File video = new File(dir, "clip.mp4");
        Files.write(video.toPath(), new byte[200_000]);
        UploadHost host = Robolectric.buildActivity(UploadHost.class).setup().get();
        String[] urls = new String[2];
        host.uploadView.setOnUploadCallBack(new ImageUploadView.OnUploadCallBack() {
            @Override
            public void onUploadSuccess(String path) {
            }

            @Override
            public void onVideoUploadSuccess(String imagePath, String videoPath) {
                urls[0] = imagePath;
                urls[1] = videoPath;
            }

            @Override
            public void onDeleteFile() {
            }
        });
        host.uploadView.uploadVideo(host, frame.getPath(), video.getPath());
        until(host.uploadView::isUploadSuccess);
        String server = TestApp.server().url();
        assertTrue(urls[0].startsWith(server + "77/"));
        assertTrue(urls[1].startsWith(server + "ir2/video/"));
        assertEquals(200_000, TestApp.server().objects.get(urls[1].substring(server.length())).length);
        assertTrue(TestApp.server().objects.containsKey(urls[0].substring(server.length())));
    }
}
