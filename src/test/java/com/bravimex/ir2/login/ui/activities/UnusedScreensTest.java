package com.bravimex.ir2.login.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UnusedScreensTest {

    @Test
    public void passwordPictureAndCropScreensDoTheirWork() throws Exception {
        SettingPasswordActivity password = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent().putExtra("phone", "13800000021")).setup().get();
        assertFalse(password.findViewById(R.id.btn_complete).isEnabled());
        ((EditText) password.findViewById(R.id.setting_password)).setText("123456");
        password.findViewById(R.id.btn_complete).performClick();
        assertEquals(UserInfoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());

        File photo = ProfileTest.albumPicture("roll.png");
        SelectPicActivity pictures = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        Flow.settle();
        RecyclerView grid = pictures.findViewById(R.id.select_pic_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 400);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(photo.getAbsolutePath(), shadowOf(pictures).getResultIntent().getStringExtra("path"));

        File cropped = new File(photo.getParent(), "cropped.png");
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent()
                .putExtra("path", photo.getAbsolutePath()).putExtra("croppath", cropped.getAbsolutePath())).setup().get();
        View clip = crop.findViewById(R.id.crop_img);
        clip.draw(new Canvas(Bitmap.createBitmap(clip.getWidth(), clip.getHeight(), Bitmap.Config.ARGB_8888)));
        crop.findViewById(R.id.btn_bar_right).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(3, shadowOf(crop).getResultCode());
        assertTrue(BitmapFactory.decodeFile(cropped.getAbsolutePath()) != null);

        // A file stands where the folder should be, so the crop cannot be written.
        CropActivity unsaved = Robolectric.buildActivity(CropActivity.class, new Intent()
                .putExtra("path", photo.getAbsolutePath()).putExtra("croppath", new File(cropped, "again.png").getAbsolutePath())).setup().get();
        unsaved.findViewById(R.id.btn_bar_right).performClick();
        assertTrue(unsaved.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unsaved).getResultCode());
    }
}
