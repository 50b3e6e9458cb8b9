package com.bravimex.ir2.my.ui.setting;

import static com.bravimex.ir2.my.MyTestSupport.choose;
import static com.bravimex.ir2.my.MyTestSupport.confirm;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static com.bravimex.ir2.my.MyTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.LoginRoutes;
import com.tk.mediapicker.ui.activity.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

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
    public void tagsAndAvatarOpenTheirPickers() {
        signIn("1", "2");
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
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(666, album.requestCode);
        assertTrue(album.intent.getBooleanExtra("album_crop", false));
        assertEquals(1, album.intent.getIntExtra("aspectX", 0));
        assertEquals(1, album.intent.getIntExtra("aspectY", 0));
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
