package com.bravimex.ir2.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.ui.setting.RelationSettingActivity;
import com.bravimex.ir2.server.TrackingRoutes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {

    private static JsonObject arrived(String name) throws InterruptedException {
        TrackingRoutes tracking = TrackingRoutes.of(TestApp.server());
        JsonObject event = null;
        for (int i = 0; i < 200 && event == null; i++) {
            Thread.sleep(25);
            event = tracking.last(name);
        }
        assertNotNull("no " + name + " arrived", event);
        return event;
    }

    @Test
    public void pageViewReachesTheCollectorWithItsProperties() throws Exception {
        Robolectric.buildActivity(RelationSettingActivity.class).setup();
        JsonObject event = arrived("皇后锅_联系我们");
        assertEquals("cus", event.get("et").getAsString());
        JsonObject properties = event.getAsJsonObject("pr");
        assertEquals("页面浏览", properties.get("事件类型").getAsString());
        assertEquals("我的", properties.get("页面类别").getAsString());
        assertEquals("联系我们", properties.get("页面详情").getAsString());
    }

    @Test
    public void shareEventCarriesChannelPageAndContent() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        app.setShareChannel("QQ好友");
        app.setSharePage("皇后锅_菜谱详情页");
        ShareData data = new ShareData();
        data.setContentName("红烧肉");
        data.setContentTag("家常菜");
        app.setShareData(data);
        AnalyticsHelper.trackShare(app);
        JsonObject properties = arrived("皇后锅_分享事件_菜谱详情页").getAsJsonObject("pr");
        assertEquals("QQ好友", properties.get("分享渠道").getAsString());
        assertEquals("分享", properties.get("行为类型").getAsString());
        assertEquals("皇后锅_菜谱详情页", properties.get("页面名称").getAsString());
        assertEquals("红烧肉", properties.get("内容名称").getAsString());
    }
}
