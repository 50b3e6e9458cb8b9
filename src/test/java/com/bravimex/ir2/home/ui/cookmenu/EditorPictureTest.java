package com.bravimex.ir2.home.ui.cookmenu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.ui.selectfile.SelectImageAndVideoActivity;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.QueryOnlyProvider;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.MyTestSupport;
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
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** In the recipe editor a picture chosen from the gallery is cropped 16:9, uploaded and shown in the main picture field. */
@RunWith(RobolectricTestRunner.class)
public class EditorPictureTest {

    private static File png(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void galleryPictureIsCroppedUploadedAndShown() throws Exception {
        MyTestSupport.signIn("1", "1");
        WriteLocalFileUtils.putUploadToken("");
        WriteLocalFileUtils.putExprise("");
        String picture = png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dish.png"), 64, 48).getPath();
        // MediaStore's images: the one picture the test made
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new QueryOnlyProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                MatrixCursor cursor = new MatrixCursor(projection);
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    cursor.addRow(new Object[]{picture, "image/png"});
                }
                return cursor;
            }
        });
        EditCookMenuActivity.intentInto("pic1", "凉拌黄瓜", CookMenuType.NORMAL.getType());
        EditCookMenuActivity edit = Flow.next(EditCookMenuActivity.class);
        View field = edit.findViewById(com.bravimex.ir2.home.R.id.uploadview);
        field.findViewById(R.id.tv_show_text).performClick();

        SelectImageAndVideoActivity picker = Flow.next(SelectImageAndVideoActivity.class);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        Activity galleryScreen = Robolectric.buildActivity(PictureSelectorActivity.class, gallery.intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) galleryScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        shadowOf(picker).receiveResult(gallery.intent, shadowOf(galleryScreen).getResultCode(), shadowOf(galleryScreen).getResultIntent());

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

        // stored under the recipe's id on the upload stand-in, then loaded back into the field (its
        // own placeholder is a shape, the loaded picture a bitmap)
        ImageView shown = field.findViewById(R.id.iv_processview);
        Flow.until(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals("正在上传100%", ((TextView) edit.getmBaseWaitDialog().findViewById(R.id.wait_tv)).getText().toString());
        byte[] stored = TestApp.server().objects.entrySet().stream()
                .filter(e -> e.getKey().startsWith("pic1/")).findFirst().get().getValue();
        assertArrayEquals(cropped, stored);
        Flow.until(() -> !new File(output.getPath()).exists());
        assertEquals(View.GONE, field.findViewById(R.id.tv_show_text).getVisibility());
        assertEquals(View.VISIBLE, field.findViewById(R.id.iv_icon_edit).getVisibility());

        // the edit icon offers to choose again (the picker opens) or to delete (the field is empty again)
        edit(field, 0);
        assertEquals(SelectImageAndVideoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        edit(field, 1);
        assertEquals(View.VISIBLE, field.findViewById(R.id.tv_show_text).getVisibility());
        assertEquals(View.GONE, field.findViewById(R.id.iv_icon_edit).getVisibility());
    }

    private static void edit(View field, int item) {
        field.findViewById(R.id.iv_icon_edit).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
    }
}
