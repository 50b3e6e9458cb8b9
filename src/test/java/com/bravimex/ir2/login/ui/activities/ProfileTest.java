package com.bravimex.ir2.login.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.server.LoginRoutes;
import com.tk.mediapicker.ui.activity.AlbumActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private LoginRoutes.User user;

    /** A first-time user is signed in, as a login leaves it. */
    @Before
    public void signIn() {
        user = LoginActivityTest.routes().account("P-" + UUID.randomUUID(), "x");
        String token = UUID.randomUUID().toString();
        TestApp.server().tokens.add(token);
        LoginActivityTest.routes().byToken.put(token, user);
        WriteLocalFileUtils.putToke(token);
    }

    /** A picture in the device's album, as a camera app leaves it: listed by the media store, file written. */
    static File albumPicture(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void albumPictureIsCroppedSquareAndShownAsAvatar() throws Exception {
        File photo = albumPicture("photo.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertTrue(!info.findViewById(R.id.btn_next).isEnabled());
        info.findViewById(R.id.user_info_icon).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.listView))
                .performItemClick(null, 0, 0);

        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(com.tk.mediapicker.R.id.recyclerview);
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 400);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertTrue(picker.isFinishing());

        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(info.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void nicknameIsSavedThenChosenTagsAreSavedAndMainOpens() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.user_info_nickname)).setText("小厨");
        info.findViewById(R.id.btn_next).performClick();
        ChooseTagActivity tags = Flow.next(ChooseTagActivity.class);
        assertEquals("小厨", user.nickName);
        assertEquals("小厨", ReadLocalFileUtils.getNickName());

        Flow.settle();
        RecyclerView grid = tags.findViewById(R.id.choose_tag_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 800);
        ((CheckBox) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_choose_tag)).setChecked(true);
        tags.findViewById(R.id.btn_choose_complete).performClick();

        assertEquals("com.bravimex.ir2.main.MainNavigationActivity", Flow.nextStarted().getComponent().getClassName());
        assertEquals(1, user.labels.size());
        assertEquals("烘焙", user.labels.get(0).get("labelName"));
        assertTrue(ReadLocalFileUtils.getMyLabels().contains("烘焙"));
    }
}
