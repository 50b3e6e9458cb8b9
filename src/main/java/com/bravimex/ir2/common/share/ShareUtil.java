/*
 * Builds a WeChat share request from chained setters and sends it through the WeChat SDK. Callers
 * set a scene and a content type, add the content, then call share(). share() dispatches to
 * shareWeiXin(), which fills a WXMediaMessage by type and then sends it through sendToWXmsg().
 * When an image URL is set, a background thread first downloads it with getBitmap() for a
 * thumbnail, and the send is posted back to the main thread. All setters write to one shared
 * instance, so values from an earlier share stay until they are overwritten.
 */
package com.bravimex.ir2.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.image.ImageCompressor;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Every setter returns this, so calls chain; nothing is validated until share().
 */
public class ShareUtil {
    /**
     * Held from the first getInstance call only; contexts passed to later calls are ignored.
     */
    private Context mContext;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile ShareUtil mShareUtil = null;
    //分享给好友
    private int mShareTo = 0;
    //分享的类型
    private int mShareType = -1;
    //分享标题
    private String mTitle;
    //分享的描述
    private String mDescription;
    //图片地址
    private String imageUrl;
    //bitmap
    private Bitmap mImageBitmap;
    //分享的文本
    private String mShareText;
    //分享链接
    private String mUrl;
    //文件
    private File mFile;
    //微信api
    private IWXAPI iwxapi;
    /**
     * Set by the type branch in shareWeiXin and used as the request's transaction prefix; it keeps
     * the last type's value between shares.
     */
    private String transaction = "";

    private ShareUtil(Context context) {
        mContext = context;
    }

    /**
     * Only the first caller's context is stored; later calls return the same object whatever
     * context they pass.
     */
    public static ShareUtil getInstance(Context context) {
        if (mShareUtil == null) {
            synchronized (ShareUtil.class) {
                if (mShareUtil == null) {
                    mShareUtil = new ShareUtil(context);
                }
            }
        }
        return mShareUtil;
    }


    /**
     * 设置分享的场景
     *
     * @param where SendMessageToWX.Req.WXSceneSession 微信好友
     *              SendMessageToWX.Req.WXSceneTimeline 微信朋友圈
     * @return
     */
    public ShareUtil setWhere(int where) {
        mShareTo = where;
        return this;
    }

    /**
     * 设置需要分享的内容类型
     * 0 文本, 1 图片, 2 视频, 3 音乐, 4 网页, 5 文件
     *
     * @param type
     * @return
     */
    public ShareUtil setType(int type) {
        mShareType = type;
        return this;
    }

    /**
     * 图片路径
     *
     * @param url
     * @return
     */
    public ShareUtil addImage(String url) {
        // imageUrl and mImageBitmap are kept exclusive: setting one clears the other, so
        // shareWeiXin only ever sees one image source.
        imageUrl = url;
        mImageBitmap = null;
        return this;
    }

    /**
     * 添加Title
     *
     * @param title
     * @return
     */
    public ShareUtil addTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 添加描述
     *
     * @param des
     * @return
     */
    public ShareUtil addDescription(String des) {
        mDescription = des;
        return this;
    }

    /**
     * @param url
     * @return
     */
    public ShareUtil addUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 图片bitmap
     *
     * @param bitmap
     * @return
     */
    public ShareUtil addImage(Bitmap bitmap) {
        // The bitmap is recycled by the next share() that has no imageUrl, so the caller must not
        // use it afterwards.
        mImageBitmap = bitmap;
        imageUrl = null;
        return this;
    }

    /**
     * 添加文本
     *
     * @param text
     * @return
     */
    public ShareUtil addShareText(String text) {
        mShareText = text;
        return this;
    }

    public ShareUtil addFile(File file) {
        mFile = file;
        return this;
    }

    /**
     * 执行分享
     */
    public void share() {
        // mShareType starts at -1, so share() fails fast until setType has been called.
        if (mShareType < 0) {
            throw new NullPointerException("you should set share type first.");
        }
        // Any other scene value returns silently without sending anything.
        if (mShareTo == SendMessageToWX.Req.WXSceneSession || mShareTo == SendMessageToWX.Req.WXSceneTimeline) {
            shareWeiXin();
        }
    }

    /**
     * 微信分享
     */
    private void shareWeiXin() {
        // The API is created and registered again on every share.
        iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        final WXMediaMessage message = new WXMediaMessage();
        // Empty titles and descriptions are skipped, so a value left from an earlier share can
        // still end up on the message.
        if (!TextUtils.isEmpty(mTitle)) {
            message.title = mTitle;
        }
        if (!TextUtils.isEmpty(mDescription)) {
            message.description = mDescription;
        }

        // Type 0 replaces any description set through addDescription with the share text.
        if (mShareType == 0) {
            transaction = "text";
            message.description = mShareText;
            WXTextObject textObject = new WXTextObject();
            textObject.text = mShareText;
            message.mediaObject = textObject;
        } else if (mShareType == 1) {
            transaction = "img";
            // The check is for null only, so an empty imageUrl passes it and leaves the message
            // without a media object.
            if (mImageBitmap == null && imageUrl == null) {
                throw new NullPointerException("bitmap is null.");
            }
            // A bitmap is used directly, and a non-network path is handed to the SDK as a file
            // path; a network URL sets no media object here and is resolved in the download thread
            // below.
            if (mImageBitmap != null) {
                message.mediaObject = new WXImageObject(mImageBitmap);
            } else if (imageUrl != null && imageUrl.length() != 0 && !URLUtil.isNetworkUrl(imageUrl)) {
                WXImageObject imageObject = new WXImageObject();
                imageObject.setImagePath(imageUrl);
                message.mediaObject = imageObject;
            }
        } else if (mShareType == 2) {
            transaction = "video";
            WXVideoObject videoObject = new WXVideoObject();
            videoObject.videoUrl = mUrl;
            message.mediaObject = videoObject;
        } else if (mShareType == 3) {
            transaction = "music";
            WXMusicObject musicObject = new WXMusicObject();
            musicObject.musicUrl = mUrl;
            message.mediaObject = musicObject;
        } else if (mShareType == 4) {
            transaction = "webpage";
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mUrl;
            message.mediaObject = webpageObject;
        } else if (mShareType == 5) {
            // A type above 5 matches no branch: no media object is set, and transaction keeps its
            // previous value, which on a fresh instance is empty and makes sendToWXmsg throw.
            transaction = "file";
            if (mFile == null) {
                throw new NullPointerException("file is null.");
            }
            WXFileObject wxFileObject = new WXFileObject();
            wxFileObject.filePath = mFile.getPath();
            message.mediaObject = wxFileObject;
        }

        // Any remembered imageUrl starts a thumbnail download, whatever the share type. The
        // network work runs on a new thread, and the send is then posted to the main thread.
        if (imageUrl != null) {
            // Computed before the thread starts, so only an image share of a network URL gets its
            // media object replaced by the downloaded bitmap.
            final boolean remoteImage = mShareType == 1 && URLUtil.isNetworkUrl(imageUrl);
            new Thread(() -> {
                // A null result, from a failed download or an undecodable stream, leaves thumbData
                // unset, but the message is still sent.
                Bitmap bmp = getBitmap(imageUrl);
                if (bmp != null) {
                    if (remoteImage) {
                        message.mediaObject = new WXImageObject(bmp);
                    }
                    // The thumbnail is always scaled to 80 by 80; getBitmap has already cropped
                    // the image square, so it is not distorted.
                    message.thumbData = ImageCompressor.bitmapToBytes(Bitmap.createScaledBitmap(bmp, 80, 80, true));
                }
                // sendToWXmsg may show a toast, which needs a Looper, so it runs on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> sendToWXmsg(iwxapi, message, transaction));
            }).start();
        } else {
            // This branch runs with no imageUrl, so any bitmap came from addImage(Bitmap); it is
            // scaled, recycled and cleared, so each bitmap serves one share only.
            if (mImageBitmap != null) {
                Bitmap bitmap = Bitmap.createScaledBitmap(mImageBitmap, 80, 80, true);
                mImageBitmap.recycle();
                mImageBitmap = null;
                message.thumbData = ImageCompressor.bitmapToBytes(bitmap);
            }
            sendToWXmsg(iwxapi, message, transaction);
        }

    }

    /**
     * 通过Url获取bitmap，缩小后裁剪为居中的正方形
     *
     * @param url
     * @return
     */
    private Bitmap getBitmap(String url) {
        InputStream is = null;
        InputStream is2 = null;
        HttpURLConnection conn = null;
        HttpURLConnection conn2 = null;
        Bitmap sMap = null;
        try {
            // A string that is not a valid URL throws MalformedURLException, an IOException, so
            // the method returns null.
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            // This pass reads only the image bounds into opt and returns no bitmap, which consumes
            // the first stream.
            BitmapFactory.decodeStream(is, null, opt);

            // A second connection downloads the image again, because the first stream has already
            // been read.
            conn2 = (HttpURLConnection) url1.openConnection();
            opt.inJustDecodeBounds = false;
            // The decoder rounds this down to a power of two, so 5 acts as 4: a 1000 by 600 image
            // decodes at 250 by 150.
            opt.inSampleSize = 5;
            is2 = conn2.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is2, null, opt);
            if (bitmap != null) {
                // The shorter side sets the square's size: for 250 by 150, len is 150 and the
                // centre is (125, 75), so the crop starts at (50, 0) and is 150 by 150.
                int len = bitmap.getWidth() < bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
                int x = bitmap.getWidth() / 2;
                int y = bitmap.getHeight() / 2;
                sMap = Bitmap.createBitmap(bitmap, x - len / 2, y - len / 2, len, len);
            }
        } catch (IOException e) {
            // Errors are only logged; the caller sees a null bitmap.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is2 != null) {
                try {
                    is2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
            if (conn2 != null) {
                conn2.disconnect();
            }
        }
        // Null when the download failed or the stream could not be decoded.
        return sMap;
    }

    /**
     * //微信
     *
     * @param iwxapi
     * @param message
     * @param transaction
     */
    private void sendToWXmsg(IWXAPI iwxapi, WXMediaMessage message, String transaction) {
        // Runs before the transaction check, so with WeChat missing only a toast is shown and
        // nothing throws.
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtils2.showShort("您还未安装微信客户端，请先安装.");
            return;
        }
        if (TextUtils.isEmpty(transaction)) {
            throw new NullPointerException("you should set share type first.");
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is appended to the type name, for example "img"
        // followed by that number, so each request gets a distinct transaction.
        req.transaction = transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
        req.message = message;
        // The scene comes from setWhere.
        req.scene = mShareTo;
        iwxapi.sendReq(req);
    }

}
