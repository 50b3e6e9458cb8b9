package com.bravimex.ir2.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.share.ShareDialogFragment;
import com.bravimex.ir2.common.share.ShareModel;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.WeChat;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ShareDialogHelperTest {

    private static ShareDialogFragment show(FragmentActivity activity) {
        ShareDialogHelper.showShareDialog(activity.getSupportFragmentManager(), "红烧肉", "好吃", null,
                "https://pages.example/recipe?id=7");
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG);
    }


    @Test
    public void wechatFriendAndMomentsGetTheWebpageWithItsLinkAndTitle() throws Exception {
        WeChat.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] items = {R.id.view_wechat, R.id.view_wechatmoments};
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        for (int i = 0; i < items.length; i++) {
            show(activity).getView().findViewById(items[i]).performClick();
            Intent toWeChat = Flow.nextStarted();
            assertNotNull(toWeChat);
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals("红烧肉", req.message.title);
            assertEquals("好吃", req.message.description);
            assertEquals("https://pages.example/recipe?id=7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
    }

    @Test
    public void aTextShareFromTheSheetCarriesItsText() throws Exception {
        WeChat.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialogFragment dialog = show(activity);
        dialog.setData(new Gson().fromJson("{\"title\":\"红烧肉\",\"content\":\"好吃\",\"shareType\":0}", ShareModel.class));
        dialog.getView().findViewById(R.id.view_wechat).performClick();
        Intent toWeChat = Flow.nextStarted();
        assertNotNull(toWeChat);
        assertEquals("好吃", ((WXTextObject) new SendMessageToWX.Req(toWeChat.getExtras()).message.mediaObject).text);
    }

    @Test
    public void eachMissingClientIsReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] items = {R.id.view_qq, R.id.view_qzone, R.id.view_wechat, R.id.view_sinaweibo};
        String[] apps = {"QQ", "QQ", "微信", "微博"};
        for (int i = 0; i < items.length; i++) {
            show(activity).getView().findViewById(items[i]).performClick();
            assertEquals("您还未安装" + apps[i] + "客户端，请先安装.", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
