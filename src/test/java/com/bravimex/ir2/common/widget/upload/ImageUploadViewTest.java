package com.bravimex.ir2.common.widget.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadViewTest {

    /** Holds an upload field, as the recipe editor does (the editor's own path: EditorPictureTest). */
    public static class UploadHost extends BaseActivity {
        ImageUploadView uploadView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.bravimex.ir2.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            uploadView = new ImageUploadView(this);
            setContentView(uploadView);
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

    @Test
    public void failedUploadIsRetried() throws Exception {
        TestApp.server().tokens.remove(signIn());
        File picture = png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "retry.png"), 16, 9);
        UploadHost host = Robolectric.buildActivity(UploadHost.class).setup().get();
        host.uploadView.uploadFile(host, picture.getPath());
        View again = host.uploadView.findViewById(R.id.tv_upload_again);
        Flow.until(() -> again.getVisibility() == View.VISIBLE);
        assertFalse(host.uploadView.isUploadSuccess());

        TestApp.server().tokens.add(signIn());
        again.performClick();
        Flow.until(host.uploadView::isUploadSuccess);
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
                host.uploadView.setUploadVideo(imagePath, videoPath);
            }

            @Override
            public void onDeleteFile() {
            }
        });
        host.uploadView.uploadVideo(host, frame.getPath(), video.getPath());
        Flow.until(host.uploadView::isUploadSuccess);
        String server = TestApp.server().url();
        assertTrue(urls[0].startsWith(server + "77/"));
        assertTrue(urls[1].startsWith(server + "ir2/video/"));
        assertEquals(200_000, TestApp.server().objects.get(urls[1].substring(server.length())).length);
        assertTrue(TestApp.server().objects.containsKey(urls[0].substring(server.length())));
        // shown for preview in the player, as the editor does with both addresses
        assertEquals(View.VISIBLE, host.uploadView.findViewById(R.id.superVodPlayerView).getVisibility());
    }
}
