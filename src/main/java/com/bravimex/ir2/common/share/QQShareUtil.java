/*
 * A process-wide singleton that collects QQ share content through chained setters and then sends
 * it through the Tencent SDK. Callers obtain it with getInstance, which also replaces the shared
 * static context. They then set destination, type, text and one form of image, and call share(),
 * which picks one private sender by destination and type. Each sender builds a fresh Bundle and
 * casts the stored context to Activity, so the last getInstance call must have received an
 * Activity. Results arrive at the static QQShareUiListener, which reads the same static context.
 */
package com.bravimex.ir2.common.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.config.AppConstants;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.image.ImageCompressor;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * QQ分享工具类
 */
public class QQShareUtil {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile QQShareUtil mQQShareUtil;

    private Tencent mTencent;
    /**
     * Static and shared with QQShareUiListener; overwritten on every getInstance and set to null
     * by clear().
     */
    private static Context mContext;

    private String APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Defaults to ShareTo.QQ_SHARE_TO_QQ, so a caller that skips setWhere shares to a QQ friend.
     */
    private int mShareTo = 2;
    /**
     * -1 means no type has been chosen yet; share() throws until setType supplies a value of 0 or
     * more.
     */
    private int mShareType = -1;
    /**
     * Used as a local path by the image senders, under "imageLocalUrl", and as the link preview
     * image by the link senders, under "imageUrl".
     */
    private String imageUrl;
    private String mTitle;
    private String mDescription;
    private String mUrl;
    private Bitmap mImageBitmap;

    private Bundle params;

    public static QQShareUiListener shareUiListener = new QQShareUiListener();

    private QQShareUtil(Context context) {
        mContext = context;
        this.mTencent = Tencent.createInstance(APP_ID, context);
    }

    /**
     * Drops the instance, listener and context together; the next getInstance builds a new
     * instance and listener, so settings made before clear() are lost.
     */
    public static void clear() {
        shareUiListener = null;
        mQQShareUtil = null;
        mContext = null;
    }

    /**
     * 单例模式增加QQ分享相关功能
     */
    public static QQShareUtil getInstance(Context context) {

        if (null == mQQShareUtil) {
            synchronized (QQShareUtil.class) {
                if (null == mQQShareUtil) {
                    mQQShareUtil = new QQShareUtil(context);
                }
            }
        }
        // The share starts from, and its result returns to, the screen that asked for it.
        mContext = context;

        if(null == shareUiListener){
            shareUiListener = new QQShareUiListener();
        }

        return mQQShareUtil;
    }

    /**
     * 声明带图片的Bitmap
     */
    public QQShareUtil addImage(Bitmap imageBitmap) {
        // Each addImage overload clears the other image field, so only one image form is held at a
        // time; for an image share, share() picks the bitmap when it is non-null.
        mImageBitmap = imageBitmap;
        imageUrl = null;
        return this;
    }

    /**
     * 实例图片的url
     */
    public QQShareUtil addImage(String imageUrl) {
        this.imageUrl = imageUrl;
        mImageBitmap = null;
        return this;
    }

    /**
     * 实例标题
     */
    public QQShareUtil addTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 实例描述
     */
    public QQShareUtil addDescription(String description) {
        mDescription = description;
        return this;
    }

    /**
     * 实例分享的链接
     */
    public QQShareUtil addUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 设置分享的app
     */
    public QQShareUtil setWhere(@ShareTo int where) {
        mShareTo = where;
        return this;
    }

    /**
     * 设置分享的类型
     */
    public QQShareUtil setType(@ShareType int type) {

        mShareType = type;
        return this;
    }

    /**
     * 分享至QQ
     */
    public void share() {

        // The missing-client check runs first, so without QQ the user only sees a toast even when
        // no type was set.
        if (!AppUtils.isQqInstalled()) {
            ToastUtils2.showShort("您还未安装QQ客户端，请先安装.");

            return;
        }

        if (mShareType < 0) {
            throw new NullPointerException("you should set share type first.");
        }

        // Destinations other than QQ_SHARE_TO_QQ and QQ_SHARE_TO_QZONE, such as the WeChat values,
        // match no branch and nothing is sent. Every type other than TYPE_IMAGE goes down the
        // link-share path.
        if (mShareTo == ShareTo.QQ_SHARE_TO_QQ) {

            if (mShareType == ShareType.TYPE_IMAGE) {
                if (mImageBitmap != null) {
                    shareBitmapToQQ();
                } else {
                    shareImgToQQ();
                }
            } else {
                shareToQQ();
            }
        } else if (mShareTo == ShareTo.QQ_SHARE_TO_QZONE) {

            if (mShareType == ShareType.TYPE_IMAGE) {
                if (mImageBitmap != null) {
                    shareBitmapToQQZone();
                } else {
                    shareImgToQQZone();
                }
            } else {
                shareToQZone();
            }
        }
    }
    /**
     * These public path-based senders skip the client and type checks in share() and send whatever
     * path they are given.
     */
    public void shareImgToQQ(String imagePath) {
        params = new Bundle();

        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);

        mTencent.shareToQQ((Activity) mContext, params, shareUiListener);

    }

    /**
     * Even for QZone the image goes through shareToQQ; the extra "cflag" of 1 is the only
     * difference from shareImgToQQ(String).
     */
    public void shareImgToQQZone(String imagePath) {
        params = new Bundle();

        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        params.putInt("cflag", 1);

        mTencent.shareToQQ((Activity) mContext, params, shareUiListener);

    }

    /**
     * 分享bitmap到qq
     */
    private void shareBitmapToQQ() {
        // The bitmap is written to disk first because the request carries only a file path; the
        // millisecond timestamp gives each share its own file name. If saving fails, nothing is
        // sent and no message is shown.
        String tempPath = AppConstants.tempDir + "image_" + System.currentTimeMillis() + ".jpg";
        boolean hasSaved = ImageCompressor.saveBitmap(mImageBitmap, tempPath);
        if (hasSaved) {
            params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", tempPath);
            mTencent.shareToQQ((Activity) mContext, params, shareUiListener);
        }
    }

    /**
     * 分享bitmap到qzone
     */
    private void shareBitmapToQQZone() {
        String tempPath = AppConstants.tempDir + "image_" + System.currentTimeMillis() + ".jpg";
        boolean hasSaved = ImageCompressor.saveBitmap(mImageBitmap, tempPath);
        if (hasSaved) {
            params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", tempPath);
            params.putInt("cflag", 1);
            mTencent.shareToQQ((Activity) mContext, params, shareUiListener);
        }
    }

    /**
     * 上传本地图片分享到QQ
     */
    private void shareImgToQQ() {

        params = new Bundle();

        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageUrl);

        mTencent.shareToQQ((Activity) mContext, params, shareUiListener);

    }

    /**
     * 上传本地图片分享到Qzone
     */
    private void shareImgToQQZone() {

        params = new Bundle();

        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageUrl);
        params.putInt("cflag", 1);

        mTencent.shareToQQ((Activity) mContext, params, shareUiListener);

    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {

        params = new Bundle();

        params.putInt("req_type", 1);
        params.putString("title", mTitle);
        params.putString("summary", mDescription);
        params.putString("targetUrl", mUrl);

        if (!TextUtils.isEmpty(imageUrl)) {
            params.putString("imageUrl", imageUrl);
        } else {
            // With no imageUrl, the app icon is written once to shareDefaultIcon.jpg in the temp
            // directory and reused by later link shares to QQ or QZone.
            String path = AppConstants.tempDir + "shareDefaultIcon.jpg";
            File shareDefaultIcon = new File(path);
            if (!shareDefaultIcon.exists()) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.appicon);
                ImageCompressor.saveBitmap(bitmap, path);
            }
            params.putString("imageLocalUrl", path);
        }

        params.putString("appName", "示例应用");

        mTencent.shareToQQ((Activity) mContext, params, shareUiListener);

    }

    /**
     * 分享到Qzone
     */
    private void shareToQZone() {

        params = new Bundle();

        params.putInt("req_type", 1);
        params.putString("title", mTitle);
        params.putString("summary", mDescription);
        params.putString("targetUrl", mUrl);

        // Unlike shareToQQ, the QZone link share sends images as a list under "imageUrl" and calls
        // shareToQzone; a missing imageUrl yields a one-item list holding the default icon path.
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            list.add(imageUrl);
        } else {
            String path = AppConstants.tempDir + "shareDefaultIcon.jpg";
            File shareDefaultIcon = new File(path);
            if (!shareDefaultIcon.exists()) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.appicon);
                ImageCompressor.saveBitmap(bitmap, path);
            }
            list.add(path);
        }

        params.putStringArrayList("imageUrl", list);

        mTencent.shareToQzone((Activity) mContext, params, shareUiListener);
    }

    /**
     * QQ分享的UiListener
     */
    public static class QQShareUiListener implements IUiListener {

        private QQShareUiListener() {
        }

        @Override
        public void onComplete(Object o) {

            if (null != mContext) {

                // A completed share counts as successful only when the SDK's response JSON has at
                // least one key, and the cast expects the result to be a JSONObject. Toast and
                // analytics are skipped once clear() has set the context to null.
                if (((JSONObject) o).length() > 0) {
                    ToastUtils2.showShort("分享成功！");
                    AnalyticsHelper.trackShare(mContext);
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    }
}
