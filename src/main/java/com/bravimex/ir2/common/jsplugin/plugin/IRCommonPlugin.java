/*
 * Static handlers that carry out native actions for requests from web pages. Each one takes the
 * request's data string, turns it into a bean or a JSON object, and then either acts itself or
 * hands a type code and payload to the caller's PluginJSCallBack. Acting itself covers sharing,
 * saving an image, launching a mini program through MiniProgramLauncher and routing with ARouter.
 * getUserInfo builds its reply with PluginHelper.callback and sends it back under JS. No state is
 * kept here; share is the only handler that stores anything, placing its parsed ShareData in
 * BaseApplication.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.util.Base64;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.DownloadHelper;
import com.bravimex.ir2.common.helper.MiniProgramLauncher;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBack;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.jsplugin.Data.SmallProgramData;
import com.bravimex.ir2.common.jsplugin.PluginHelper;
import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;
import com.bravimex.ir2.common.share.QQShareUtil;
import com.bravimex.ir2.common.share.ShareUtil;
import com.bravimex.ir2.common.share.WeiboShareUtil;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IRCommonPlugin {

    /**
     * 获取用户信息
     */
    public static void getUserInfo(String data, PluginJSCallBack pluginJSCallBack) {
        // The request carries the JS function name and callback ID, and both are echoed into the
        // reply so the page can match it. If parseObject returns null, the getter calls below
        // throw NullPointerException.
        PluginCallBack pluginCallBack = DataParseUtil.parseObject(data, PluginCallBack.class);
        // The keys of this map become the JSON property names the page reads, so renaming a key
        // changes the shape of the reply.
        Map<String, Object> param = new HashMap<>();
        param.put("bravimexID", ReadLocalFileUtils.getBravimexId());
        param.put("userType", ReadLocalFileUtils.getType());
        param.put("ADAID", ReadLocalFileUtils.getAda());
        param.put("OpenID", ReadLocalFileUtils.getOpenId());
        param.put("UnionID", ReadLocalFileUtils.getUnionId());
        param.put("signupDate", ReadLocalFileUtils.getSignupDate());
        param.put("role", ReadLocalFileUtils.getRole());
        //gson转化成字符串的json
        Gson gson = new Gson();
        // With default settings Gson leaves out null map values, so a stored field that is missing
        // drops its key instead of sending null.
        String json = gson.toJson(param);
        // The reply packs the function name, the callback ID, status 200, the message and the JSON
        // payload into one string for the listener.
        String callData = PluginHelper.callback(
                pluginCallBack.getCallBackFunc(), pluginCallBack.getCallBackID(), 200
                , "成功", json);
        // The listener is optional: when it is null the reply is built but never delivered.
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.JS, callData);
        }
    }

    /**
     * 显示加载框
     */
    public static void showLoading(PluginJSCallBack pluginJSCallBack) {
        if (pluginJSCallBack != null) {
            // Sends only the LOADING code with no payload, and the listener decides how to show
            // it.
            pluginJSCallBack.onCallBack(PluginJSCallBack.LOADING, null);
        }
    }

    /**
     * 关闭加载框
     */
    public static void dismissLoading(PluginJSCallBack pluginJSCallBack) {
        if (pluginJSCallBack != null) {
            // Sends only the DISMISSLOADING code, which is the counterpart of showLoading.
            pluginJSCallBack.onCallBack(PluginJSCallBack.DISMISSLOADING, null);
        }
    }

    /**
     * 显示自定义视图
     */
    public static void showShareView(String data, PluginJSCallBack pluginJSCallBack) {
        if (pluginJSCallBack != null) {
            // The raw data string goes through unchanged, so the listener has to parse it.
            pluginJSCallBack.onCallBack(PluginJSCallBack.SHOWSHAREVIEW, data);
        }
    }

    /**
     * 播放视频
     */
    public static void playVideo(String data, PluginJSCallBack pluginJSCallBack) {
        // url stays null if data is not valid JSON, and PLAYVIDEO is still sent with that null.
        // When the key is missing, optString gives an empty string, not null.
        String url = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            url = jsonObject.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (pluginJSCallBack != null) {
            pluginJSCallBack.onCallBack(PluginJSCallBack.PLAYVIDEO, url);
        }

    }


    /**
     * 分享
     */
    public static void share(Context s, String data, PluginJSCallBack pluginJSCallBack) {
        // channl picks the target and type picks the content. For example, channl 3 with type 3
        // builds a QQShareUtil web share with setWhere(2) and setType(4). Type 1, other types,
        // other channels and an empty imageData send nothing.
        ShareData shareData = DataParseUtil.parseObject(data, ShareData.class);
        switch (shareData.getChannl()) {
            // Channels 1 and 2 both use ShareUtil and differ only in setWhere(0) versus
            // setWhere(1).
            case 1://微信分享
                if (shareData.getType() == 1) {//纯文本 不支持
                } else if (shareData.getType() == 2) {//纯图片分享
                    if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {

                    } else {
                        Bitmap bmp = base64ToBitmap(shareData.getImageData());
                        // The page's type 2 reaches the builder as setType(1), and type 3 below as
                        // setType(4).
                        ShareUtil.getInstance(s).setWhere(0).setType(1).addImage(bmp).share();
                    }
                } else if (shareData.getType() == 3) {//网页分享
                    ShareUtil.getInstance(s).setWhere(0).setType(4)
                            .addTitle(shareData.getTitle())
                            .addDescription(shareData.getDesc())
                            .addUrl(shareData.getUrl())
                            .share();

                } else {
                    //其他不支持
                }
                break;
            case 2://微信分享
                if (shareData.getType() == 1) {//纯文本 不支持
                } else if (shareData.getType() == 2) {//纯图片分享
                    if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {

                    } else {
                        Bitmap bmp = base64ToBitmap(shareData.getImageData());
                        ShareUtil.getInstance(s).setWhere(1).setType(1).addImage(bmp).share();
                    }
                } else if (shareData.getType() == 3) {//网页分享
                    ShareUtil.getInstance(s).setWhere(1).setType(4).addTitle(shareData.getTitle())
                            .addDescription(shareData.getDesc()).addUrl(shareData.getUrl())
                            .share();
                } else {
                    //其他不支持
                }
                break;
            // Channels 3 and 4 both use QQShareUtil, with setWhere(2) and setWhere(3).
            case 3://QQ分享
                if (shareData.getType() == 1) {//纯文本 不支持
                } else if (shareData.getType() == 2) {//纯图片分享
                    if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {

                    } else {
                        Bitmap bmp = base64ToBitmap(shareData.getImageData());
                        QQShareUtil.getInstance(s).setWhere(2).setType(1).addImage(bmp).share();
                    }
                } else if (shareData.getType() == 3) {//网页分享
                    QQShareUtil.getInstance(s).setWhere(2).setType(4).addTitle(shareData.getTitle())
                            .addDescription(shareData.getDesc()).addUrl(shareData.getUrl())
                            .share();
                } else {
                    //其他不支持
                }
                break;
            case 4://QQ分享
                if (shareData.getType() == 1) {//纯文本 不支持
                } else if (shareData.getType() == 2) {//纯图片分享
                    if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {
                        //不支持
                    } else {
                        Bitmap bmp = base64ToBitmap(shareData.getImageData());
                        QQShareUtil.getInstance(s).setWhere(3).setType(1).addImage(bmp).share();
                    }
                } else if (shareData.getType() == 3) {//网页分享
                    QQShareUtil.getInstance(s).setWhere(3).setType(4).addTitle(shareData.getTitle())
                            .addDescription(shareData.getDesc()).addUrl(shareData.getUrl())
                            .share();
                } else {
                    //其他不支持
                }
                break;
            // WeiboShareUtil is given no setWhere; only the type and the content are set.
            case 5://微博分享
                if (shareData.getType() == 1) {//纯文本 不支持
                } else if (shareData.getType() == 2) {//纯图片分享
                    if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {
                        //不支持
                    } else {
                        Bitmap bmp = base64ToBitmap(shareData.getImageData());
                        WeiboShareUtil.getInstance(s).setType(1).addImage(bmp).share();
                    }
                } else if (shareData.getType() == 3) {//网页分享
                    WeiboShareUtil.getInstance(s).setType(4).addTitle(shareData.getTitle())
                            .addDescription(shareData.getDesc()).addUrl(shareData.getUrl())
                            .share();
                } else {
                    //其他不支持
                }
                break;
            default:
                break;
        }
        // This line runs for every channl value, including ones that shared nothing, so
        // BaseApplication holds the most recent request.
        BaseApplication.getInstance().setShareData(shareData);

    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToLibray(Context s, String data, PluginJSCallBack pluginJSCallBack) {
        // There are two sources for the image. With no imageData, the file at imageUrl is
        // downloaded; otherwise the Base64 data is decoded and written as JPEG. Both paths end
        // with a toast and a media scan so that the gallery lists the file.
        ShareData shareData = DataParseUtil.parseObject(data, ShareData.class);
        String fileName = getPhotoFileName();
        // The download branch passes only fileName, so the scan in its listener relies on
        // DownloadHelper saving that name under ResourcePaths.dcimDir.
        String imageFilePath = ResourcePaths.dcimDir + fileName;
        Bitmap bitmap;
        if (shareData.getImageData() == null || shareData.getImageData().length() == 0) {
            // The method returns before the file exists, and the toast and scan run later in
            // onSuccess.
            DownloadHelper.downloadImage(shareData.getImageUrl(), fileName, new DownloadHelper.DownloadListener() {
                @Override
                public void onSuccess() {
                    ToastUtils2.postShort("已保存到相册");
                    MediaScannerConnection.scanFile(s, new String[]{new File(imageFilePath).getAbsolutePath()}, null, null);
                }

                @Override
                public void onProgress(long total, long current, long percent) {
                }

                @Override
                public void onFailed(String message) {
                }
            });
            return;
        } else {
            bitmap = base64ToBitmap(shareData.getImageData());
            // A null bitmap means the Base64 could not be decoded, so the method ends without
            // writing a file or showing a toast.
            if (bitmap == null) {
                return;
            }
            File file = new File(imageFilePath);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 100 is the highest JPEG quality. try-with-resources closes the stream even when
                // writing fails, and a write error returns before the toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        ToastUtils2.showShort("已保存到相册");
        // Passing null MIME types lets the scanner work out the type from the .jpg extension.
        MediaScannerConnection.scanFile(s, new String[]{new File(imageFilePath).getAbsolutePath()}, null, null);
    }

    /**
     * 获取照片名字
     */
    private static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is a literal, giving names of the form IMG_yyyyMMdd_HHmmss.jpg. Locale.US
        // keeps the digits ASCII, and saves made within the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss", Locale.US);
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * 跳转小程序
     */
    public static void jumpSmallProgram(Context context,String data){
        SmallProgramData smallProgramData = DataParseUtil.parseObject(data, SmallProgramData.class);
        // A new launcher is made on each call, and nothing is sent back to the page.
        MiniProgramLauncher miniProgramLauncher = new MiniProgramLauncher();
        miniProgramLauncher.launchMiniProgram(context,smallProgramData.getNameID(),smallProgramData.getPath(),smallProgramData.getProgramType(),smallProgramData.getUrl());
    }

    /**
     * 检验文档
     */
    public static void checkFile(String data){
        //跳转到CheckFileActivity,传入要被检查的文档
        Postcard routeRequest = ARouter.getInstance().build("/home/CheckFileActivity");
        // The whole data string is passed on unparsed as the "result" extra. navigation() called
        // with no context uses ARouter's application context.
        routeRequest.withString("result", data);
        routeRequest.navigation();
    }

    /**
     * Base64转Bitmap
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Base64.DEFAULT accepts line breaks. A decode error is caught and null is returned,
            // and decodeByteArray also returns null for bytes that are not an image.
            byte[] bytes = Base64.decode(base64Data,Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
