package com.bravimex.ir2.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseWebViewActivity;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.jsplugin.JsInterface;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.host.WeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    static WebActivity open(String url, String title) throws InterruptedException {
        ToWebActivityHelper.jsOpenWebActivity(url, "1", title);
        return Flow.next(WebActivity.class);
    }

    /** What the page calls: the bridge registered on the screen's web view. */
    static JsInterface bridge(BaseWebViewActivity activity) {
        WebView webView = activity.findViewById(R.id.common_webveiw);
        return (JsInterface) shadowOf(webView).getJavascriptInterface(BaseWebViewActivity.JS_OBJECT_NAME);
    }

    static String lastScript(BaseWebViewActivity activity) {
        WebView webView = activity.findViewById(R.id.common_webveiw);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void loadsPageAndFollowsTheBridge() throws Exception {
        String page = TestApp.server().url() + "ir_resource/ir/cooking";
        WebActivity activity = open(page, "烹饪技巧");
        assertEquals(page, lastScript(activity));
        TextView title = activity.findViewById(R.id.bar_title);
        assertEquals("烹饪技巧", title.getText().toString());

        JsInterface js = bridge(activity);
        js.postMessage("{\"className\":\"IROpenWebPlugin\",\"funcName\":\"setTitle\",\"parameter\":{\"navTitle\":\"新标题\"}}");
        assertEquals("新标题", title.getText().toString());

        SpHelper.getInstance("ir_login").put("token", "tok-web");
        js.postMessage("{\"className\":\"IRGetTokenPlugin\",\"funcName\":\"getToken\",\"parameter\":{},"
                + "\"callBack\":{\"callBackFunc\":\"app.onToken\",\"callBackID\":\"7\"}}");
        assertEquals("javascript:app.onToken({\"callBackID\":\"7\",\"msg\":\"成功\",\"obj\":\"tok-web\",\"status\":200})",
                lastScript(activity));

        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"showLoading\",\"parameter\":{}}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"dismissLoading\",\"parameter\":{}}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"playVideo\",\"parameter\":{\"url\":\"http://127.0.0.1/v.mp4\"}}");
        assertEquals(View.GONE, activity.findViewById(R.id.view_web).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_container).getVisibility());
        activity.findViewById(R.id.dialog_video_close).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_web).getVisibility());

        js.postMessage("{\"className\":\"IROpenWebPlugin\",\"funcName\":\"backAction\",\"parameter\":{}}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageOpensAnotherPage() throws Exception {
        WebActivity activity = open(TestApp.server().url() + "ir_resource/ir/index", "");
        bridge(activity).postMessage("{\"className\":\"IROpenWebPlugin\",\"funcName\":\"openWebView\","
                + "\"parameter\":{\"url\":\"http://127.0.0.1/a\",\"haveNav\":\"1\",\"navTitle\":\"详情\"}}");
        Intent next = Flow.nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", next.getStringExtra("weburl"));
        assertEquals("详情", next.getStringExtra("webtitle"));
    }

    @Test
    public void pageOpensRecipePicturesAndFiles() throws Exception {
        JsInterface js = bridge(open(TestApp.server().url() + "ir_resource/ir/index", ""));
        js.postMessage("{\"className\":\"IRSmartRecipesPlugin\",\"funcName\":\"cookRecipes\",\"parameter\":"
                + "{\"type\":1,\"title\":\"红烧肉\",\"url\":\"http://127.0.0.1/r\",\"recipesID\":\"r9\","
                + "\"collectionCount\":\"1.5k\",\"isSmart\":1,\"desc\":\"d\"}}");
        Intent detail = Flow.nextStarted();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("URC", detail.getStringExtra("type"));
        assertEquals(1500, detail.getIntExtra("collectionCount", 0));
        assertTrue(detail.getBooleanExtra("isSmart", false));
        assertEquals("r9", detail.getStringExtra("recipesID"));

        js.postMessage("{\"className\":\"IRSmartRecipesPlugin\",\"funcName\":\"checkBigImage\",\"parameter\":"
                + "{\"index\":1,\"source\":[{\"desc\":\"切块\",\"imageUrl\":\"\"},{\"desc\":\"翻炒\",\"fire\":\"800\",\"time\":\"00:05:00\",\"imageUrl\":\"\"}]}}");
        PictureActivity pictures = Flow.next(PictureActivity.class);
        android.support.v4.view.ViewPager pager = pictures.findViewById(R.id.photo_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"checkFile\",\"parameter\":"
                + "{\"url\":\"http://127.0.0.1/doc.pdf\",\"title\":\"说明书\"}}");
        CheckFileActivity file = Flow.next(CheckFileActivity.class);
        assertEquals("http://127.0.0.1/doc.pdf", lastScript(file));
        assertEquals("说明书", ((TextView) file.findViewById(R.id.bar_title)).getText().toString());
    }

    @Test
    public void pageAlertRepliesWhenConfirmed() throws Exception {
        WebActivity activity = open(TestApp.server().url() + "ir_resource/ir/index", "");
        bridge(activity).postMessage("{\"className\":\"IRTipsAlertPlugin\",\"funcName\":\"showAlert\","
                + "\"parameter\":{\"title\":\"提示\",\"message\":\"确定吗\",\"cancel\":\"取消\",\"other\":[\"好的\"]},"
                + "\"callBack\":{\"callBackFunc\":\"onAlert\",\"callBackID\":\"3\"}}");
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        TextView right = alert.findViewById(com.bravimex.ir2.common.R.id.rightBtn);
        assertEquals("好的", right.getText().toString());
        right.performClick();
        assertEquals("javascript:onAlert({\"callBackID\":\"3\",\"msg\":\"成功\",\"obj\":\"1\",\"status\":200})",
                lastScript(activity));
    }

    @Test
    public void pageSavesPictureToGallery() throws Exception {
        WebActivity activity = open(TestApp.server().url() + "ir_resource/ir/index", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = new File(ResourcePaths.dcimDir);
        gallery.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String data = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        bridge(activity).postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"saveImageToLibray\","
                + "\"parameter\":{\"imageData\":\"" + data + "\"}}");
        File[] saved = gallery.listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: a recycled one can't be drawn again
    public void pageSharesAPictureThenALinkToWeChat() throws Exception {
        WeChat.install();
        JsInterface js = bridge(open(TestApp.server().url() + "ir_resource/ir/index", ""));
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String data = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"share\","
                + "\"parameter\":{\"channl\":1,\"type\":2,\"imageData\":\"" + data + "\"}}");
        Intent picture = Flow.nextStarted();
        assertEquals("com.tencent.mm", picture.getComponent().getPackageName());
        assertTrue(new SendMessageToWX.Req(picture.getExtras()).message.mediaObject instanceof WXImageObject);

        js.postMessage("{\"className\":\"IRCommonPlugin\",\"funcName\":\"share\",\"parameter\":"
                + "{\"channl\":1,\"type\":3,\"title\":\"红烧肉\",\"desc\":\"好吃\",\"url\":\"http://127.0.0.1/r?id=7\"}}");
        Intent link = Flow.nextStarted();
        assertEquals("com.tencent.mm", link.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(link.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("红烧肉", req.message.title);
        assertEquals("http://127.0.0.1/r?id=7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void badMessagesChangeNothing() throws Exception {
        String page = TestApp.server().url() + "ir_resource/ir/index";
        WebActivity activity = open(page, "");
        JsInterface js = bridge(activity);
        // no such plugin
        js.postMessage("{\"className\":\"IRNoSuchPlugin\",\"funcName\":\"getToken\",\"parameter\":{},"
                + "\"callBack\":{\"callBackFunc\":\"f\",\"callBackID\":\"1\"}}");
        assertEquals(page, lastScript(activity));
        // no parameter
        js.postMessage("{\"className\":\"IRGetTokenPlugin\",\"funcName\":\"getToken\","
                + "\"callBack\":{\"callBackFunc\":\"f\",\"callBackID\":\"1\"}}");
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());
        // no callBack: the call runs, with nothing to answer to
        js.postMessage("{\"className\":\"IRGetTokenPlugin\",\"funcName\":\"getToken\",\"parameter\":{}}");
        assertEquals("javascript:void(0)", lastScript(activity));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchLoadsItsDocument() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(lastScript(activity).startsWith("https://view.officeapps.live.com/op/view.aspx?src="));
    }
}
