package com.bravimex.ir2.my.ui.setting;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.choose;
import static com.bravimex.ir2.my.MyTestSupport.confirm;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.host.QueryOnlyProvider;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.LoginRoutes;
import com.tk.mediapicker.ui.activity.AlbumActivity;
import com.tk.mediapicker.ui.activity.CameraResultActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class UserInfoSettingActivityTest {

    private static UserInfoSettingActivity open() {
        ARouter.getInstance().build("/my/UserInfoSettingActivity").navigation();
        return started(UserInfoSettingActivity.class);
    }

    @Test
    public void refreshesFromTheServerAndSavesTheNickname() throws Exception {
        LoginRoutes.User user = signIn("1", "2");
        user.nickName = "新名字";
        UserInfoSettingActivity activity = open();
        EditText nick = activity.findViewById(R.id.nick_setting);
        until(() -> "新名字".equals(nick.getText().toString()));

        nick.setText("  ");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        nick.setText("阿明");
        activity.findViewById(R.id.btn_save).performClick();
        until(() -> "阿明".equals(ReadLocalFileUtils.getNickName()));
        assertEquals("阿明", user.nickName);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagsOpenTheirPickerAndTheAlbumAvatarIsCroppedSquareUploadedAndSaved() throws Exception {
        LoginRoutes.User user = signIn("1", "2");
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new QueryOnlyProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{photo.getPath()});
                return cursor;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoSettingActivity activity = open();
        activity.findViewById(R.id.alter_label_my_setting).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.bravimex.ir2.login.ui.activities.ChooseTagActivity",
                chooser.intent.getComponent().getClassName());
        assertEquals(5, chooser.requestCode);
        assertTrue(chooser.intent.getBooleanExtra("isMyUserInfo", false));

        activity.findViewById(R.id.profile_setting).performClick();
        choose(0);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(666, album.requestCode);
        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class, album.intent).setup().get();
        RecyclerView grid = picker.findViewById(com.tk.mediapicker.R.id.recyclerview);
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 400);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // uCrop crops in native code, which this host cannot load: its square request is checked
        // and its output written as the crop would
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        byte[] cropped = Files.readAllBytes(new File(output.getPath()).toPath());
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        activity.findViewById(R.id.btn_save).performClick();
        until(() -> user.headIcon != null && user.headIcon.equals(ReadLocalFileUtils.getHeadIcon()));
        String key = user.headIcon.substring(TestApp.server().url().length());
        assertTrue(key.startsWith("head/" + user.userId + "/"));
        assertArrayEquals(cropped, TestApp.server().objects.get(key));
    }

    @Test
    public void cameraPhotoIsCroppedSquareAndUploadedAsTheAvatar() throws Exception {
        LoginRoutes.User user = signIn("1", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoSettingActivity activity = open();
        activity.findViewById(R.id.profile_setting).performClick();
        choose(1);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        CameraResultActivity shot = Robolectric.buildActivity(CameraResultActivity.class, camera.intent).setup().get();

        // the camera app writes its photo where it is asked to
        Intent capture = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                new File(shot.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()));
        shadowOf(shot).receiveResult(capture, Activity.RESULT_OK, null);

        Intent crop = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri input = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(new File(input.getPath()).toPath(), new File(output.getPath()).toPath());
        shadowOf(shot).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(shot).getResultIntent());

        activity.findViewById(R.id.btn_save).performClick();
        until(() -> user.headIcon != null && user.headIcon.equals(ReadLocalFileUtils.getHeadIcon()));
        assertArrayEquals(Files.readAllBytes(new File(output.getPath()).toPath()),
                TestApp.server().objects.get(user.headIcon.substring(TestApp.server().url().length())));
    }

    @Test
    public void wechatIsUnboundAfterConfirmingAndBindingNeedsWechat() throws Exception {
        LoginRoutes.User user = signIn("1", "2");
        user.openId = "wx-code1";
        WriteLocalFileUtils.putUnionId("wx-code1");
        UserInfoSettingActivity activity = open();
        TextView wx = activity.findViewById(R.id.bind_wx_user_info);
        until(() -> "微信用户".equals(wx.getText().toString()));

        activity.findViewById(R.id.bind_wx_layout).performClick();
        confirm();
        until(() -> "去绑定".equals(wx.getText().toString()));
        assertNull(user.openId);
        assertEquals("", ReadLocalFileUtils.getUnionId());
        // Binding again needs WeChat, which this machine lacks.
        activity.findViewById(R.id.bind_wx_layout).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
